/*
 * Binds a bottom-sheet dialog layout with cancel and confirm buttons, a terms checkbox and two
 * texts. bind looks up all five by ID in a fixed order and throws a NullPointerException naming
 * the first ID it cannot find. The constructor keeps only the root as a field, so callers reach
 * the children through getRoot() and their own lookups.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetDialogDericoinBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Accepts all five children but keeps only rootView, so the children are not exposed as fields
     * of the binding.
     */
    public BottomSheetDialogDericoinBinding(ConstraintLayout rootView,
            MaterialButton btnCancel, MaterialButton btnConfirm,
            CheckBox radioButtonTerms, MaterialTextView tvTerms,
            MaterialTextView tvTitle) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BottomSheetDialogDericoinBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and not attached; the dialog code is left to
        // place getRoot().
        return bind(inflater.inflate(R.layout.bottom_sheet_dialog_dericoin, null, false));
    }

    public static BottomSheetDialogDericoinBinding bind(View rootView) {
        // The ID looked up last is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // Every ID here carries the same dialog_dericoin prefix; the cancel button is checked
            // first, so its absence is reported ahead of any other.
            id = R.id.dialog_dericoin_btn_cancel;
            MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.dialog_dericoin_btn_confirm;
            MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.dialog_dericoin_radioButton_terms;
            // The view found under this ID must be a CheckBox or a subclass, or the cast throws
            // ClassCastException before the null check can run.
            CheckBox radioButtonTerms = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (radioButtonTerms == null) {
                break missingId;
            }

            id = R.id.dialog_dericoin_tv_terms;
            MaterialTextView tvTerms = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.dialog_dericoin_tv_title;
            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // after all five lookups succeeded.
            return new BottomSheetDialogDericoinBinding((ConstraintLayout) rootView, btnCancel,
                btnConfirm, radioButtonTerms, tvTerms, tvTitle);
        }
        // id names the first child missing in lookup order, for example dialog_dericoin_tv_terms
        // when the buttons and checkbox exist but the terms text does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
