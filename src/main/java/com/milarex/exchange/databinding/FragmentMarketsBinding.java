/*
 * Binds fragment_markets and exposes the top container, the tab layout, a nested toolbar binding,
 * a divider and a ViewPager2. bind looks the five children up in order and builds the toolbar
 * binding by calling WidgetDericoinMarketToolbarBinding.bind on the view found under
 * markets_toolbar. It constructs the object only when every lookup is non-null. Every constructor
 * argument is stored.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMarketsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View marketsVDivider;

    public final TabLayout tabLayout;

    public final ConstraintLayout topLayout;

    /**
     * Built by the nested layout's own bind from the view under markets_toolbar, rather than being
     * a view looked up directly.
     */
    public final WidgetDericoinMarketToolbarBinding marketsToolbar;

    public final ViewPager2 viewPager;

    /**
     * Parameter and field names differ: root becomes topLayout, toolbarBinding becomes
     * marketsToolbar, and dividerBody becomes marketsVDivider.
     */
    public FragmentMarketsBinding(ConstraintLayout rootView,
                                  ConstraintLayout root,
                                  TabLayout tabLayout,
                                  WidgetDericoinMarketToolbarBinding toolbarBinding,
                                  View dividerBody,
                                  ViewPager2 viewPager) {
        this.rootView = rootView;
        this.topLayout = root;
        this.tabLayout = tabLayout;
        this.marketsToolbar = toolbarBinding;
        this.marketsVDivider = dividerBody;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMarketsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_markets, null, false));
    }

    public static FragmentMarketsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The manual addView keeps the inflated root, not parent, as the view passed to bind. A
        // null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.fragment_markets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMarketsBinding bind(View rootView) {
        int id;
        id = R.id.markets_cl_top_layout;
        ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (topLayout != null) {
            id = R.id.markets_tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.markets_toolbar;
                View toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The toolbar's own bind runs before the divider and pager are checked, so any
                    // exception it raises leaves this method before those later lookups.
                    WidgetDericoinMarketToolbarBinding toolbarBinding = WidgetDericoinMarketToolbarBinding.bind(toolbar);
                    id = R.id.markets_v_divider;
                    View dividerBody = ViewBindings.findChildViewById(rootView, id);
                    if (dividerBody != null) {
                        id = R.id.markets_viewPager_fragments;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            // The root is cast to ConstraintLayout only after all five lookups; a
                            // root of another type throws ClassCastException here.
                            return new FragmentMarketsBinding((ConstraintLayout) rootView, topLayout, tabLayout, toolbarBinding, dividerBody, viewPager);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
