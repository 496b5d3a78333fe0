/*
 * Binds a bottom-sheet list row made of a divider view and a title text. Both inflate overloads
 * end in bind, which checks the divider before the title and throws a NullPointerException naming
 * the first id it cannot find. The root, divider and title are then exposed through public fields.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ItemMilarexBottomSheetListBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Kept as a plain View, and bind applies no cast to it, so a view of any class with id divider
     * satisfies the lookup.
     */
    public final View divider;
    public final MaterialTextView tvTitle;

    public ItemMilarexBottomSheetListBinding(ConstraintLayout root, View viewDivider, MaterialTextView tvTitle) {
        this.root = root;
        this.divider = viewDivider;
        this.tvTitle = tvTitle;
    }

    public static ItemMilarexBottomSheetListBinding bind(View rootView) {
        // The divider is checked first, so if both views are missing the message names divider
        // rather than tvTitle.
        int viewId = R.id.divider;

        View viewDivider = ViewBindings.findChildViewById(rootView, viewId);
        if (viewDivider != null) {
            viewId = R.id.tvTitle;
            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (tvTitle != null) {
                return new ItemMilarexBottomSheetListBinding((ConstraintLayout) rootView, viewDivider, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public static ItemMilarexBottomSheetListBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.item_milarex_bottom_sheet_list, null, false);
        return bind(view);
    }

    public static ItemMilarexBottomSheetListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets layout params come from parent.
        // The row is added only when attachToParent is true, and in that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_milarex_bottom_sheet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
