/*
 * Binds the fragment_pnl_pie_chart layout to a cancel button, a loading ProgressBar and a pie
 * chart. The inflate overloads inflate the layout and defer to bind, which checks five children in
 * order and passes them, with the root, to the constructor.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPnlPieChartBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar pbLoading;

    /**
     * Takes six positional arguments and keeps four. The divider view and the
     * orders_filter_tv_title text must be found and passed but are discarded.
     */
    public FragmentPnlPieChartBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull View view, @NonNull MaterialTextView materialTextView, @NonNull ProgressBar progressBar, @NonNull PieChart pieChart) {
        this.rootView = constraintLayout;
        this.btnCancel = materialButton;
        this.pbLoading = progressBar;
        this.pieChart = pieChart;
    }

    @NonNull
    public static FragmentPnlPieChartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind((View) layoutInflater.inflate(R.layout.fragment_pnl_pie_chart, null, false));
    }

    /**
     * Uses parent only to build LayoutParams and adds the root by hand, so bind gets the layout
     * root. With attachToParent true, parent must not be null.
     */
    public static FragmentPnlPieChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pnl_pie_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nesting fixes the order btnCancel, divider, orders_filter_tv_title, pbLoading, pieChart.
     * The first null ends the chain and leaves its id in i.
     */
    @NonNull
    public static FragmentPnlPieChartBinding bind(@NonNull View root) {
        int i;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnCancel);
        if (materialButton != null) {
            // Checked only as a plain View, so any widget with the divider id passes, unlike the
            // typed casts around it.
            View view = (View) ViewBindings.findChildViewById(root, R.id.divider);
            if (view != null) {
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.orders_filter_tv_title);
                if (materialTextView != null) {
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.pbLoading);
                    if (progressBar != null) {
                        PieChart pieChart = (PieChart) ViewBindings.findChildViewById(root, R.id.pieChart);
                        if (pieChart != null) {
                            // The root cast to ConstraintLayout comes last, so a root of another
                            // type throws ClassCastException only after all five children were
                            // found.
                            return new FragmentPnlPieChartBinding((ConstraintLayout) root, materialButton, view, materialTextView, progressBar, pieChart);
                        }
                        i = R.id.pieChart;
                    } else {
                        i = R.id.pbLoading;
                    }
                } else {
                    i = R.id.orders_filter_tv_title;
                }
            } else {
                i = R.id.divider;
            }
        } else {
            i = R.id.btnCancel;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
