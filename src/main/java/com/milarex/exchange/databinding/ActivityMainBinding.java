/*
 * Binds the two children of the activity_main layout, a fragment container and a bottom navigation
 * bar. bind finds them by ID in that order, throws a NullPointerException naming the first one
 * missing, and otherwise builds a binding that keeps the root and the navigation bar.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final BottomNavigationView mainBottomNavigationViewNavigation;

    /**
     * The bar arrives as bottomNavigation and is stored under the longer field name
     * mainBottomNavigationViewNavigation; frameLayoutMain must be found by bind but is not kept as
     * a field.
     */
    public ActivityMainBinding(ConstraintLayout rootView,
            FragmentContainerView frameLayoutMain,
            BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.mainBottomNavigationViewNavigation = bottomNavigation;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View rootView) {
        // The ID looked up last is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.frameLayout_main;
            FragmentContainerView frameLayoutMain = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutMain == null) {
                break missingId;
            }

            id = R.id.main_bottomNavigationView_navigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException after
            // both lookups have succeeded.
            return new ActivityMainBinding((ConstraintLayout) rootView, frameLayoutMain, bottomNavigation);
        }
        // If frameLayout_main is missing, id was never moved on to the navigation ID, so the error
        // names frameLayout_main.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
