/*
 * Binds an interval list row. inflate creates the row without a parent, and bind requires the
 * interval_list_tv_title view to exist before it wraps the root. If that view is missing, bind
 * throws a NullPointerException with the id's name. Callers reach the row through the root field
 * or getRoot.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ItemIntervalListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ItemIntervalListBinding(ConstraintLayout root, MaterialTextView tvTitle) {
        this.root = root;
    }

    public static ItemIntervalListBinding bind(View rootView) {
        int viewId = R.id.interval_list_tv_title;

        MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
        // bind succeeds only when the title lookup returns non-null. The root cast that follows
        // also requires a ConstraintLayout.
        if (tvTitle != null) {
            return new ItemIntervalListBinding((ConstraintLayout) rootView, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public static ItemIntervalListBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means no parent layout params are applied and the row is not attached.
        View view = layoutInflater.inflate(R.layout.item_interval_list, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
