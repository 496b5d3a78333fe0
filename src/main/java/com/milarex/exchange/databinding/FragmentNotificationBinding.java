/*
 * Binds fragment_notification to its custom tab layout and toolbar. Both inflate overloads inflate
 * the layout and pass its root to bind, which requires both views and stores them together with
 * the root. A missing view stops bind with a NullPointerException naming its id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexTabLayout.MilarexTabLayout;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MilarexTabLayout tabLayout;

    public final DericoinToolbar toolbar;

    /**
     * Stores all three arguments as given, without null checks; the presence checks happen only in
     * bind.
     */
    public FragmentNotificationBinding(ConstraintLayout rootView,
                                       MilarexTabLayout tabLayout,
                                       DericoinToolbar toolbar) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_notification, null, false));
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand, so bind gets the inflated root rather than parent.
        // A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The tab layout is checked before the toolbar. If both are missing, the message names
     * milarexTabLayout. The root must be a ConstraintLayout, or the cast at the return throws.
     */
    public static FragmentNotificationBinding bind(View rootView) {
        int id;
        id = R.id.milarexTabLayout;
        MilarexTabLayout tabLayout = (MilarexTabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.toolbar;
            DericoinToolbar toolbar = (DericoinToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new FragmentNotificationBinding((ConstraintLayout) rootView, tabLayout, toolbar);
            }
        }
        // id holds whichever lookup failed. getResourceName expands it to the full resource name
        // for the message and throws Resources.NotFoundException for an id these resources do not
        // contain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
