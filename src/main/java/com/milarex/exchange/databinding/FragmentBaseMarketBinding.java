/*
 * Binds R.layout.fragment_base_market. inflate builds the layout without a parent, and bind
 * requires the RecyclerView base_market_rv_list before it wraps the ConstraintLayout root. With a
 * single required child, bind checks that child directly instead of using a labeled block.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBaseMarketBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentBaseMarketBinding(ConstraintLayout rootView, RecyclerView baseMarketRvList) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentBaseMarketBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_base_market, null, false));
    }

    public static FragmentBaseMarketBinding bind(View rootView) {
        RecyclerView baseMarketRvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.base_market_rv_list);
        if (baseMarketRvList == null) {
            // The constant is repeated here, not kept in a variable, so the message names the
            // list's full resource name.
            String missingId = rootView.getResources().getResourceName(R.id.base_market_rv_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
        return new FragmentBaseMarketBinding((ConstraintLayout) rootView, baseMarketRvList);
    }
}
