/*
 * Binds the coin market trade screen's layout, a list plus an included header row, to typed
 * references. inflate builds the tree from R.layout.fragment_coin_market_trade and bind finds the
 * two children by ID. The first one not found is named in a NullPointerException.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCoinMarketTradeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView coinMarketTradeRvItems;

    /**
     * Nested binding for the included titles view, created by ItemCoinMarketTradeListBinding.bind
     * during this class's bind.
     */
    public final ItemCoinMarketTradeListBinding coinMarketTradeViewTitles;

    public FragmentCoinMarketTradeBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ItemCoinMarketTradeListBinding itemCoinMarketTradeListBinding) {
        this.rootView = constraintLayout;
        this.coinMarketTradeRvItems = recyclerView;

        this.coinMarketTradeViewTitles = itemCoinMarketTradeListBinding;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentCoinMarketTradeBinding bind(View view) {
        // i tracks the current lookup's ID so the final exception names whichever view was not
        // found first.
        int i = R.id.coin_market_trade_rv_items;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);

        if (recyclerView != null) {
            i = R.id.coin_market_trade_view_titles;
            View titlesView = ViewBindings.findChildViewById(view, i);
            if (titlesView != null) {


                // The root is cast directly to ConstraintLayout; any other root type throws
                // ClassCastException before the binding is built.
                return new FragmentCoinMarketTradeBinding((ConstraintLayout) view, recyclerView, ItemCoinMarketTradeListBinding.bind(titlesView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentCoinMarketTradeBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_coin_market_trade, null, false));
    }

    /**
     * Inflates against parent for layout params but attaches only on request; with attachToParent
     * true, parent must not be null.
     */
    public static FragmentCoinMarketTradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coin_market_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
