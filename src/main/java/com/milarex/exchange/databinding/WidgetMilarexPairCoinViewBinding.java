/*
 * Binds the pair coin layout, which holds two coin images, a first-coin label, a market label and
 * a drop-down image inside nested ConstraintLayout containers. bind checks seven children in turn,
 * and any null sends control to a single throw naming the absent id. Five of them are stored for
 * direct use. inflate builds the layout without a parent and delegates to bind, and getRoot
 * returns the cast root.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for widget_milarex_pair_coin_view. The container layouts clCoinSymbols and clCoins are
 * required but not kept. The five child views stored as fields are the only ones reachable through
 * this object.
 */
public final class WidgetMilarexPairCoinViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView imgDropDown;
    public final MaterialTextView tvFirstCoin;
    public final ImageView imgFirstCoin;
    public final ImageView imgSecondCoin;
    public final MaterialTextView tvMarket;

    public WidgetMilarexPairCoinViewBinding(ConstraintLayout rootView, ConstraintLayout clCoinSymbols,
            ImageView imgDropDown, MaterialTextView tvFirstCoin, ImageView imgFirstCoin, ImageView imgSecondCoin,
            MaterialTextView tvMarket, ConstraintLayout clCoins, ConstraintLayout container) {
        this.rootView = rootView;
        this.imgDropDown = imgDropDown;
        this.tvFirstCoin = tvFirstCoin;
        this.imgFirstCoin = imgFirstCoin;
        this.imgSecondCoin = imgSecondCoin;
        this.tvMarket = tvMarket;
    }

    public static WidgetMilarexPairCoinViewBinding bind(View view) {
        // Both container layouts are required: clCoinSymbols is checked first and clCoins last, so
        // a layout lacking only clCoins passes six lookups before throwing with the cl_coins id in
        // i.
        int i = R.id.milarex_pair_coin_cl_coin_symbols;
        ConstraintLayout clCoinSymbols = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (clCoinSymbols != null) {
            i = R.id.milarex_pair_coin_img_drop_down;
            ImageView imgDropDown = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imgDropDown != null) {
                i = R.id.milarex_pair_coin_tv_first_coin;
                MaterialTextView tvFirstCoin = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                if (tvFirstCoin != null) {
                    i = R.id.milarex_pair_coin_tv_first_coin_img_first_coin;
                    ImageView imgFirstCoin = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imgFirstCoin != null) {
                        i = R.id.milarex_pair_coin_tv_first_coin_img_second_coin;
                        ImageView imgSecondCoin = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imgSecondCoin != null) {
                            i = R.id.milarex_pair_coin_tv_market;
                            MaterialTextView tvMarket = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                            if (tvMarket != null) {
                                i = R.id.milarex_pair_coin_view_cl_coins;
                                ConstraintLayout clCoins = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (clCoins != null) {
                                    // The root view is cast twice, once as rootView and once as
                                    // the container argument; both references point to the same
                                    // object.
                                    return new WidgetMilarexPairCoinViewBinding((ConstraintLayout) view, clCoinSymbols, imgDropDown, tvFirstCoin, imgFirstCoin, imgSecondCoin, tvMarket, clCoins, (ConstraintLayout) view);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; i still holds that lookup's id, which becomes
        // the resource name in the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static WidgetMilarexPairCoinViewBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent leaves the root unattached and without its XML layout
        // parameters.
        return bind(inflater.inflate(R.layout.widget_milarex_pair_coin_view, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
