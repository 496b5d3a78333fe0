/*
 * Binds the item_coin_list row, which holds a LineChart from the MPAndroidChart library and a
 * title text. inflate loads the layout without a parent, and bind checks both children before
 * building the binding. The binding keeps only the root ConstraintLayout.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCoinListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ItemCoinListBinding(ConstraintLayout root, LineChart chart, MaterialTextView tvTitle) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ItemCoinListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_coin_list, null, false));
    }

    /**
     * The chart is looked up first, so a layout missing both children reports
     * coin_list_lineChart_data; the title is checked only after the chart is found.
     */
    public static ItemCoinListBinding bind(View rootView) {
        int missingId = R.id.coin_list_lineChart_data;
        LineChart chart = (LineChart) ViewBindings.findChildViewById(rootView, R.id.coin_list_lineChart_data);
        if (chart != null) {
            missingId = R.id.coin_list_tv_title;
            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.coin_list_tv_title);
            if (tvTitle != null) {
                return new ItemCoinListBinding((ConstraintLayout) rootView, chart, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
