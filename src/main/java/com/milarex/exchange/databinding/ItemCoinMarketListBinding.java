/*
 * Binds one coin-market list row. A layout is either inflated here or handed in, and bind looks up
 * each required child view by resource id and wraps the typed references in public fields that
 * list code reads. Both inflate overloads end in bind, and getRoot returns the same root view that
 * bind was given. The lookups run in a fixed order and stop at the first missing view, which is
 * reported as a NullPointerException carrying that view's resource name. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ItemCoinMarketListBinding implements ViewBinding {
    /**
     * Holds the View that bind was given, cast to ConstraintLayout, so getRoot returns that exact
     * object.
     */
    public final ConstraintLayout root;
    public final ImageView chartImage;
    public final ImageView deleteImage;
    public final ImageView logoImage;
    public final MaterialTextView lastPriceText;
    public final MaterialTextView marketText;
    public final MaterialTextView nameText;
    public final MaterialTextView priceChangeText;
    public final MaterialTextView symbolText;

    /**
     * Callers normally reach this through bind, which has already checked that every argument is
     * non-null. Called directly, the constructor assigns whatever it receives without any checks.
     */
    public ItemCoinMarketListBinding(ConstraintLayout root, ConstraintLayout pairCoinLayout, ImageView chartImage, ImageView deleteImage, ImageView logoImage, MaterialTextView lastPriceText, MaterialTextView marketText, MaterialTextView nameText, MaterialTextView priceChangeText, MaterialTextView symbolText, Guideline loginGuideLineVerticalFirst, Guideline loginGuideLineVerticalSecond, Guideline loginGuideLineVerticalThird) {
        this.root = root;
        this.chartImage = chartImage;
        this.deleteImage = deleteImage;
        this.logoImage = logoImage;
        this.lastPriceText = lastPriceText;
        this.marketText = marketText;
        this.nameText = nameText;
        this.priceChangeText = priceChangeText;
        this.symbolText = symbolText;
    }

    public static ItemCoinMarketListBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attach) {
        // Inflating against viewGroup with attachToRoot false lets the inflater build layout
        // params from the parent, while the add itself is left to the next step. When attach is
        // true, viewGroup must be non-null or addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.item_coin_market_list, viewGroup, false);
        if (attach) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemCoinMarketListBinding bind(View rootView) {
        // viewId always holds the id of the lookup in progress, so when a lookup returns null the
        // throw at the end names that view. For example, if clPairCoin is found but
        // coin_market_img_chart is not, viewId is R.id.coin_market_img_chart when the exception is
        // built.
        int viewId = R.id.clPairCoin;

        // Each found view is cast to its declared type. A view with the right id but a different
        // class therefore fails with a ClassCastException instead of the missing-view message.
        ConstraintLayout clPairCoin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (clPairCoin != null) {
            viewId = R.id.coin_market_img_chart;
            ImageView imgChart = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (imgChart != null) {
                viewId = R.id.coin_market_list_img_delete;
                ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (imgDelete != null) {
                    viewId = R.id.coin_market_list_img_logo;
                    ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (imgLogo != null) {
                        viewId = R.id.coin_market_list_tv_lastPrice;
                        MaterialTextView tvLastPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (tvLastPrice != null) {
                            viewId = R.id.coin_market_list_tv_market;
                            MaterialTextView tvMarket = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (tvMarket != null) {
                                viewId = R.id.coin_market_list_tv_name;
                                MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (tvName != null) {
                                    viewId = R.id.coin_market_list_tv_priceChange;
                                    MaterialTextView tvPriceChange = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (tvPriceChange != null) {
                                        viewId = R.id.coin_market_list_tv_symbol;
                                        MaterialTextView tvSymbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (tvSymbol != null) {
                                            // The three guidelines are checked last. A missing
                                            // guideline still makes bind throw, even when all nine
                                            // earlier views were found.
                                            viewId = R.id.login_guideLine_vertical_first;
                                            Guideline guideLineVerticalFirst = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                                            if (guideLineVerticalFirst != null) {
                                                viewId = R.id.login_guideLine_vertical_second;
                                                Guideline guideLineVerticalSecond = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                                                if (guideLineVerticalSecond != null) {
                                                    viewId = R.id.login_guideLine_vertical_third;
                                                    Guideline guideLineVerticalThird = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (guideLineVerticalThird != null) {
                                                        // Reached only after all twelve lookups succeed. The
                                                        // root itself is cast here, so a root that is not a
                                                        // ConstraintLayout fails at this point.
                                                        return new ItemCoinMarketListBinding((ConstraintLayout) rootView, clPairCoin, imgChart, imgDelete, imgLogo, tvLastPrice, tvMarket, tvName, tvPriceChange, tvSymbol, guideLineVerticalFirst, guideLineVerticalSecond, guideLineVerticalThird);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through every enclosing if to this line. getResourceName turns the
        // last attempted id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * Passes a null parent and no attach, so the inflater applies no parent-derived layout params
     * and the row is not placed in any hierarchy.
     */
    public static ItemCoinMarketListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
