/*
 * Binds a coin entry on the home screen, made of one image and three text views. Both inflate
 * overloads hand the inflated view to bind. bind checks the image, percent change, price and
 * symbol views in that order, and throws a NullPointerException naming the first missing id.
 * getRoot returns the same ConstraintLayout that bind received.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ItemHomeCoinsListBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Filled from home_coins_item_img_first_coin_image. The three text fields likewise come from
     * the matching first_coin ids.
     */
    public final ImageView coinImage;
    public final MaterialTextView percentChangeText;
    public final MaterialTextView priceText;
    public final MaterialTextView symbolText;

    public ItemHomeCoinsListBinding(ConstraintLayout root, ImageView imgFirstCoinImage, MaterialTextView tvFirstCoinPercentChange, MaterialTextView tvFirstCoinPrice, MaterialTextView tvFirstCoinSymbol) {
        this.root = root;
        this.coinImage = imgFirstCoinImage;
        this.percentChangeText = tvFirstCoinPercentChange;
        this.priceText = tvFirstCoinPrice;
        this.symbolText = tvFirstCoinSymbol;
    }

    public static ItemHomeCoinsListBinding bind(View rootView) {
        // The image is checked first and the symbol last. For example, if only
        // home_coins_item_tv_first_coin_price is missing, the lookups for the image and percent
        // change succeed and the message names the price id.
        int viewId = R.id.home_coins_item_img_first_coin_image;
        ImageView imgFirstCoinImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (imgFirstCoinImage != null) {
            viewId = R.id.home_coins_item_tv_first_coin_percent_change;
            MaterialTextView tvFirstCoinPercentChange = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (tvFirstCoinPercentChange != null) {
                viewId = R.id.home_coins_item_tv_first_coin_price;
                MaterialTextView tvFirstCoinPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (tvFirstCoinPrice != null) {
                    viewId = R.id.home_coins_item_tv_first_coin_symbol;
                    MaterialTextView tvFirstCoinSymbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (tvFirstCoinSymbol != null) {
                        // Reached only when all four lookups return non-null. The root cast then
                        // requires a ConstraintLayout.
                        return new ItemHomeCoinsListBinding((ConstraintLayout) rootView, imgFirstCoinImage, tvFirstCoinPercentChange, tvFirstCoinPrice, tvFirstCoinSymbol);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public static ItemHomeCoinsListBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.item_home_coins_list, null, false);
        return bind(view);
    }

    public static ItemHomeCoinsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the row parent-derived layout params.
        // addView follows only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_home_coins_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
