/*
 * Checks that a layout holds an ImageView and an AppCompatSpinner below a ConstraintLayout root,
 * then wraps that root. bind looks up both ids and throws naming the first one missing; inflate
 * supplies a freshly inflated, unattached root.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetDericoinSpinnerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public WidgetDericoinSpinnerBinding(ConstraintLayout rootView, ImageView imageView, AppCompatSpinner dericoinSpinner) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WidgetDericoinSpinnerBinding bind(View rootView) {
        int id;
        missingId:
        {

            // Checked before the spinner, so with both absent the message names this id.
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.widget_zbn_spinner;
            AppCompatSpinner dericoinSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (dericoinSpinner == null) {
                break missingId;
            }

            // Both lookups have passed here; the ConstraintLayout cast is the only step left that
            // can fail.
            return new WidgetDericoinSpinnerBinding((ConstraintLayout) rootView, imageView, dericoinSpinner);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Null parent and attachToRoot false: the caller attaches getRoot itself.
     */
    public static WidgetDericoinSpinnerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.widget_dericoin_spinner, null, false));
    }
}
