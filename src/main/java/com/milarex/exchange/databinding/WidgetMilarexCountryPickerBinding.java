/*
 * Binds the country picker layout, requiring a search EditText and a RecyclerView list under a
 * ConstraintLayout root and exposing all three as fields; the two inflate overloads differ only in
 * how the root relates to a parent.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetMilarexCountryPickerBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final EditText edtSearch;
    public final RecyclerView rvList;

    public WidgetMilarexCountryPickerBinding(ConstraintLayout rootView, EditText edtSearch, RecyclerView rvList) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.rvList = rvList;
    }

    public static WidgetMilarexCountryPickerBinding bind(View view) {
        // If edtSearch is missing, the rvList lookup is skipped and the exception names edtSearch.
        int i = R.id.edtSearch;
        EditText edtSearch = (EditText) ViewBindings.findChildViewById(view, i);
        if (edtSearch != null) {
            i = R.id.rvList;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (rvList != null) {
                return new WidgetMilarexCountryPickerBinding((ConstraintLayout) view, edtSearch, rvList);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static WidgetMilarexCountryPickerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.widget_milarex_country_picker, null, false));
    }

    /**
     * Passing parent to inflate lets the root's layout parameters be resolved against it, while
     * attaching is done separately by addView; parent must be non-null when attachToParent is
     * true.
     */
    public static WidgetMilarexCountryPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_milarex_country_picker, parent, false);
        if (attachToParent) {
            // addView runs before bind, so if a required child is missing the exception is thrown
            // after the root is already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
