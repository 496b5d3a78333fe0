/*
 * Binds the coin market screen's layout to typed view references. inflate builds the view tree
 * from R.layout.fragment_coin_market and hands its root to bind. bind looks up each required child
 * by ID and passes them to the constructor. Lookups run in a fixed order and stop at the first
 * view that is not found, which is reported by resource name in a NullPointerException. The sort
 * strip is wrapped in its own nested binding.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCoinMarketBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton coinMarketBtnAddFavorites;
    public final ImageView coinMarketImgAddToFavorite;
    /**
     * Same object as rootView: bind passes the cast root for both of these constructor arguments.
     */
    public final ConstraintLayout rootLayout;
    public final RecyclerView coinMarketRvList;

    /**
     * Nested binding built from the included sort view, so the sort controls are reached through
     * this object rather than through fields here.
     */
    public final ViewCoinMarketSortBinding coinMarketViewSort;
    public final ProgressBar progressBarLoading;

    public FragmentCoinMarketBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ImageView imageView, ConstraintLayout constraintLayout2, RecyclerView recyclerView, ViewCoinMarketSortBinding viewCoinMarketSortBinding, ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.coinMarketBtnAddFavorites = materialButton;
        this.coinMarketImgAddToFavorite = imageView;
        this.rootLayout = constraintLayout2;
        this.coinMarketRvList = recyclerView;

        this.coinMarketViewSort = viewCoinMarketSortBinding;
        this.progressBarLoading = progressBar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentCoinMarketBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so when one returns null the exception
        // at the end names exactly that ID.
        int i = R.id.coin_market_btn_add_favorites;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.coin_market_img_add_to_favorite;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // The root itself is cast rather than searched for; a root that is not a
                // ConstraintLayout fails here with ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.coin_market_rv_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.coin_market_view_sort;
                    View sortView = ViewBindings.findChildViewById(view, i);
                    if (sortView != null) {
                        ViewCoinMarketSortBinding bind = ViewCoinMarketSortBinding.bind(sortView);
                        i = R.id.progressBarLoading;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                        if (progressBar != null) {
                            return new FragmentCoinMarketBinding(constraintLayout, materialButton, imageView, constraintLayout, recyclerView, bind, progressBar);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int ID into its
        // full name, e.g. a missing list yields "com.milarex.exchange:id/coin_market_rv_list".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentCoinMarketBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_coin_market, null, false));
    }

    /**
     * parent supplies layout params during inflation while attachment is deferred to addView,
     * which runs only when attachToParent is true; parent must then be non-null.
     */
    public static FragmentCoinMarketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coin_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
