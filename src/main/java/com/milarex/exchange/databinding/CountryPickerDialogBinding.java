/*
 * Binds the country picker layout. bind() checks that the search field and the country list exist
 * under a LinearLayout root and wraps that root. inflate() builds the layout detached from any
 * parent and hands it to bind(). Callers reach the view tree through getRoot().
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the country picker layout; getRoot() returns its LinearLayout root.
 */
public final class CountryPickerDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public CountryPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText edtSearch, @NonNull RecyclerView recyclerCountryItem) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CountryPickerDialogBinding bind(@NonNull View rootView) {
        // i always holds the ID being looked up, so a failed lookup names that view in the
        // exception; with edtSearch found but recyclerCountryItem absent, the message ends in
        // id/recyclerCountryItem.
        int i = R.id.edtSearch;
        AppCompatEditText edtSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edtSearch);
        if (edtSearch != null) {
            i = R.id.recyclerCountryItem;
            RecyclerView recyclerCountryItem = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerCountryItem);
            if (recyclerCountryItem != null) {
                // The cast throws ClassCastException if the layout root is not a LinearLayout.
                return new CountryPickerDialogBinding((LinearLayout) rootView, edtSearch, recyclerCountryItem);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static CountryPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.country_picker_dialog, null, false));
    }
}
