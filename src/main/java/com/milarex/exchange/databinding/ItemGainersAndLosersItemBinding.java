/*
 * Binds a gainers-and-losers row. inflate builds the layout with no parent, and bind looks up four
 * text views and then two guidelines in a fixed order. bind stops at the first view that is
 * missing with a NullPointerException naming its id. On success, the four text views are exposed
 * through public fields next to the ConstraintLayout root.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ItemGainersAndLosersItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Filled from the view with id gainers_and_losers_item_item_tv_24_vol, which is the first view
     * bind checks.
     */
    public final MaterialTextView volumeText;
    public final MaterialTextView lastPriceText;
    public final MaterialTextView marketText;
    public final MaterialTextView symbolText;

    public ItemGainersAndLosersItemBinding(ConstraintLayout root, MaterialTextView tv24Vol, MaterialTextView tvLastPrice, MaterialTextView tvMarket, MaterialTextView tvSymbol, Guideline guideline30Horizontal, Guideline guideline60Horizontal) {
        this.root = root;
        this.volumeText = tv24Vol;
        this.lastPriceText = tvLastPrice;
        this.marketText = tvMarket;
        this.symbolText = tvSymbol;
    }

    public static ItemGainersAndLosersItemBinding bind(View rootView) {
        // viewId follows each lookup in turn: tv_24_vol, tv_lastPrice, tv_market, tv_symbol, then
        // the two guidelines. For example, if the first three text views are found but tv_symbol
        // is not, the exception names gainers_and_losers_item_item_tv_symbol.
        int viewId = R.id.gainers_and_losers_item_item_tv_24_vol;

        MaterialTextView tv24Vol = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tv24Vol != null) {
            viewId = R.id.gainers_and_losers_item_item_tv_lastPrice;
            MaterialTextView tvLastPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (tvLastPrice != null) {
                viewId = R.id.gainers_and_losers_item_item_tv_market;
                MaterialTextView tvMarket = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (tvMarket != null) {
                    viewId = R.id.gainers_and_losers_item_item_tv_symbol;
                    MaterialTextView tvSymbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (tvSymbol != null) {
                        // The guidelines are checked only after all four text views are found. If
                        // either guideline is missing, bind throws.
                        viewId = R.id.guideline_30_horizontal;
                        Guideline guideline30Horizontal = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                        if (guideline30Horizontal != null) {
                            viewId = R.id.guideline_60_horizontal;
                            Guideline guideline60Horizontal = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                            if (guideline60Horizontal != null) {
                                // The root is cast here, so a layout whose root is not a
                                // ConstraintLayout fails with a ClassCastException at this point.
                                return new ItemGainersAndLosersItemBinding((ConstraintLayout) rootView, tv24Vol, tvLastPrice, tvMarket, tvSymbol, guideline30Horizontal, guideline60Horizontal);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public static ItemGainersAndLosersItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, so the caller decides where the row goes.
        View view = layoutInflater.inflate(R.layout.item_gainers_and_losers_item, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
