/*
 * Wraps a layout whose root view is itself the MaterialTextView, so bind performs no child lookups
 * and has no missing-id path.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class WidgetDericoinSpinnerViewBinding implements ViewBinding {
    public final MaterialTextView rootView;

    public WidgetDericoinSpinnerViewBinding(MaterialTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WidgetDericoinSpinnerViewBinding bind(View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other type throws ClassCastException here.
        return new WidgetDericoinSpinnerViewBinding((MaterialTextView) rootView);
    }

    public static WidgetDericoinSpinnerViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.widget_dericoin_spinner_view, null, false));
    }
}
