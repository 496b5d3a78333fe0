package com.milarex.exchange.databinding;

import a0.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import d2.a_2;

/**
 * Only rootView is kept as a field, yet all five child views must still be present for binding to
 * succeed.
 */
public final class BottomSheetDialogDericoinBinding implements a_2 {
    public final ConstraintLayout rootView;

    public BottomSheetDialogDericoinBinding(ConstraintLayout rootView,
            MaterialButton btnCancel, MaterialButton btnConfirm,
            CheckBox radioButtonTerms, MaterialTextView tvTerms,
            MaterialTextView tvTitle) {
        this.rootView = rootView;
    }

    @Override
    public View a() {
        return rootView;
    }

    public static BottomSheetDialogDericoinBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller must add the root.
        return bind(inflater.inflate(R.layout.bottom_sheet_dialog_dericoin, null, false));
    }

    public static BottomSheetDialogDericoinBinding bind(View rootView) {
        // The ID looked up last is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.ResourceIds.dialog_dericoin_btn_cancel;
            MaterialButton btnCancel = (MaterialButton) b_2.k(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.ResourceIds.dialog_dericoin_btn_confirm;
            MaterialButton btnConfirm = (MaterialButton) b_2.k(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.ResourceIds.dialog_dericoin_radioButton_terms;
            // The view is cast to CheckBox despite its radioButton name. A RadioButton is not a
            // CheckBox, so that cast would throw.
            CheckBox radioButtonTerms = (CheckBox) b_2.k(rootView, id);
            if (radioButtonTerms == null) {
                break missingId;
            }

            id = R.ResourceIds.dialog_dericoin_tv_terms;
            MaterialTextView tvTerms = (MaterialTextView) b_2.k(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.ResourceIds.dialog_dericoin_tv_title;
            MaterialTextView tvTitle = (MaterialTextView) b_2.k(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new BottomSheetDialogDericoinBinding((ConstraintLayout) rootView, btnCancel,
                btnConfirm, radioButtonTerms, tvTerms, tvTitle);
        }
        // id is the first ID in lookup order whose view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
