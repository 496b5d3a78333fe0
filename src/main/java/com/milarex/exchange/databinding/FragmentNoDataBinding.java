/*
 * Binds fragment_no_data. Both inflate overloads hand the inflated root to bind, which requires an
 * image and a text and keeps neither, so the binding exposes only its root. A missing child
 * becomes a NullPointerException naming that id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNoDataBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The image and text are accepted but not stored, so getRoot is the only way to reach the
     * views.
     */
    public FragmentNoDataBinding(ConstraintLayout rootView,
                                 ImageView noDataImage,
                                 MaterialTextView noDataText) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentNoDataBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_no_data, null, false));
    }

    public static FragmentNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand so that bind receives the layout root; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The image is looked up first. If both views are missing, the message names
     * order_history_img_no_data, and the text lookup never runs.
     */
    public static FragmentNoDataBinding bind(View rootView) {
        int id;
        id = R.id.order_history_img_no_data;
        ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (noDataImage != null) {
            id = R.id.order_history_tv_no_data;
            MaterialTextView noDataText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (noDataText != null) {
                return new FragmentNoDataBinding((ConstraintLayout) rootView, noDataImage, noDataText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
