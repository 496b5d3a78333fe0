package com.milarex.exchange.databinding;

import a0.b_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexTabLayout.MilarexTabLayout;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import d2.a_2;

/**
 * Binding for fragment_notification. It holds a tab layout and a toolbar under a ConstraintLayout
 * root.
 */
public final class FragmentNotificationBinding implements a_2 {
    public final ConstraintLayout rootView;

    public final MilarexTabLayout tabLayout;

    public final DericoinToolbar toolbar;

    public FragmentNotificationBinding(ConstraintLayout rootView,
                                       MilarexTabLayout tabLayout,
                                       DericoinToolbar toolbar) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View a() {
        return rootView;
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_notification, null, false));
    }

    /**
     * The tab layout is checked before the toolbar. If both are missing, the message names
     * milarexTabLayout. The root must be a ConstraintLayout, or the cast at the return throws.
     */
    public static FragmentNotificationBinding bind(View rootView) {
        int id;
        id = R.ResourceIds.milarexTabLayout;
        MilarexTabLayout tabLayout = (MilarexTabLayout) b_2.k(rootView, id);
        if (tabLayout != null) {
            id = R.ResourceIds.toolbar;
            DericoinToolbar toolbar = (DericoinToolbar) b_2.k(rootView, id);
            if (toolbar != null) {
                return new FragmentNotificationBinding((ConstraintLayout) rootView, tabLayout, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
