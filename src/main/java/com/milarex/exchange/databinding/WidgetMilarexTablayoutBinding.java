/*
 * Binds a layout pairing a TabLayout with a ViewPager2 under a ConstraintLayout root; bind
 * requires both, and inflate creates the layout without a parent before binding.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for widget_milarex_tablayout. Both the TabLayout and the ViewPager2 are required and
 * stored.
 */
public final class WidgetMilarexTablayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public WidgetMilarexTablayoutBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static WidgetMilarexTablayoutBinding bind(View view) {
        // tabLayout is looked up first, so if both children are absent the exception names
        // tabLayout.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
        if (tabLayout != null) {
            i = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (viewPager != null) {
                // The root cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout.
                return new WidgetMilarexTablayoutBinding((ConstraintLayout) view, tabLayout, viewPager);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static WidgetMilarexTablayoutBinding inflate(LayoutInflater inflater) {
        // No parent is given, so attaching getRoot() to a container is left to the caller.
        return bind(inflater.inflate(R.layout.widget_milarex_tablayout, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
