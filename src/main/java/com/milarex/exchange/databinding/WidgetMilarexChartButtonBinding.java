/*
 * Binds the chart button layout: bind looks up imgColor and then tvChartType under the given root,
 * and inflate creates the layout without a parent before binding it.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for widget_milarex_chart_button. Both children are required and are kept as fields.
 */
public final class WidgetMilarexChartButtonBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView imgColor;
    public final MaterialTextView tvChartType;

    public WidgetMilarexChartButtonBinding(ConstraintLayout rootView, ImageView imgColor, MaterialTextView tvChartType) {
        this.rootView = rootView;
        this.imgColor = imgColor;
        this.tvChartType = tvChartType;
    }

    public static WidgetMilarexChartButtonBinding bind(View view) {
        // i tracks the id being tested so the exception names whichever child was missing first;
        // if imgColor is absent, tvChartType is never looked up.
        int i = R.id.imgColor;
        ImageView imgColor = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imgColor != null) {
            i = R.id.tvChartType;
            MaterialTextView tvChartType = (MaterialTextView) ViewBindings.findChildViewById(view, i);
            if (tvChartType != null) {
                // The cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout.
                return new WidgetMilarexChartButtonBinding((ConstraintLayout) view, imgColor, tvChartType);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static WidgetMilarexChartButtonBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is not attached and its XML layout parameters are not
        // applied.
        return bind(inflater.inflate(R.layout.widget_milarex_chart_button, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
