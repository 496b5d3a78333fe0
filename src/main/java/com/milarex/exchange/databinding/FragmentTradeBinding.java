/*
 * Binds the trade screen layout: a ConstraintLayout root holding a top layout, a TabLayout and a
 * ViewPager2. bind requires all three children in turn and throws, naming the first absent one.
 * Only the tab layout and pager are kept as fields; the top layout serves purely as a required
 * check.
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

public final class FragmentTradeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * topLayout is accepted to match bind's argument list but is not stored.
     */
    public FragmentTradeBinding(ConstraintLayout root, ConstraintLayout topLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentTradeBinding bind(View rootView) {
        int id;
        missingId:
        {
            // On failure, the reported id is that of the first of these three lookups that returns
            // null, so an absent top layout hides any later gaps.
            id = R.id.trade_cl_top_layout;
            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout != null) {
                id = R.id.trade_tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.trade_viewPager_fragments;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        // rootView must be a ConstraintLayout for this cast to succeed. The cast
                        // runs only after all three children were found.
                        return new FragmentTradeBinding((ConstraintLayout) rootView, topLayout,tabLayout, viewPager);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentTradeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_trade, null, false));
    }

    public static FragmentTradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only. The view is attached solely by the explicit addView
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
