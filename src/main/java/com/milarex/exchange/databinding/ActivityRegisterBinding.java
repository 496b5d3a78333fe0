/*
 * Binds the activity_register layout, whose only required child is a fragment container. bind
 * throws a NullPointerException naming that ID if it is missing; otherwise the binding keeps just
 * the root.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRegisterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityRegisterBinding(ConstraintLayout rootView,
            FragmentContainerView frameLayoutMain) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_register, null, false));
    }

    public static ActivityRegisterBinding bind(View rootView) {
        // The ID looked up last is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // frameLayout_main is the same ID name that activity_main uses; the search starts at
            // this layout's root, so only a view under that root can satisfy it.
            id = R.id.frameLayout_main;
            FragmentContainerView frameLayoutMain = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutMain == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityRegisterBinding((ConstraintLayout) rootView, frameLayoutMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
