/*
 * Binds a spinner item layout by finding its single MaterialTextView child and pairing it with the
 * ConstraintLayout root; inflate creates that root without a parent and calls bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetDericoinSpinnerItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView titleText;

    public WidgetDericoinSpinnerItemBinding(
            ConstraintLayout rootView,
            MaterialTextView titleText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WidgetDericoinSpinnerItemBinding bind(View rootView) {
        int id;
        missingId:
        {

            // The title must sit below rootView, not be rootView; when it is absent, id still
            // holds this value and the throw names it.
            id = R.id.dericoin_spinner_item_tv_title;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a missing title is reported even for a root
            // of another type.
            return new WidgetDericoinSpinnerItemBinding((ConstraintLayout) rootView, titleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static WidgetDericoinSpinnerItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.widget_dericoin_spinner_item, null, false));
    }
}
