/*
 * Binds a bottom-sheet list layout with a cancel button, a divider, a RecyclerView and a title.
 * Both inflate overloads build the tree and pass it to bind, which looks up the four children in
 * order and throws a NullPointerException naming the first ID it cannot find. The resulting
 * binding keeps the root, the cancel button, the list and the title as public fields.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetMilarexListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnCancel;

    public final RecyclerView rvList;

    public final MaterialTextView tvTitle;

    /**
     * The RecyclerView arrives as recyclerView and is stored as rvList; dividerTop must be found
     * by bind but is not kept.
     */
    public BottomSheetMilarexListBinding(ConstraintLayout rootView,
            MaterialButton btnCancel, View dividerTop,
            RecyclerView recyclerView, MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.rvList = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BottomSheetMilarexListBinding inflate(LayoutInflater inflater) {
        // The parent is null here, so layout attributes on the root that need a parent are not
        // applied.
        return bind(inflater.inflate(R.layout.bottom_sheet_milarex_list, null, false));
    }

    /**
     * The parent's layout parameters apply to the root, but attaching is left to the code below;
     * if attachToParent is true and parent is null, addView throws NullPointerException.
     */
    public static BottomSheetMilarexListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_milarex_list, parent, false);
        if (attachToParent) {
            // Adds the root only after inflation; bind runs whether or not the root was attached,
            // so a missing child still throws after the root has been added.
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetMilarexListBinding bind(View rootView) {
        // The ID looked up last is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.btnCancel;
            MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            // The divider needs only to exist; with no cast, a view of any type under dividerTop
            // passes.
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so another root type throws ClassCastException
            // after all four lookups succeeded.
            return new BottomSheetMilarexListBinding((ConstraintLayout) rootView, btnCancel, dividerTop,
                recyclerView, tvTitle);
        }
        // If rvList is the first child missing, the message names rvList, and the title is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
