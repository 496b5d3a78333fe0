/*
 * Binds the referral note editing dialog: a ConstraintLayout with cancel and confirm buttons, a
 * divider, a title, and a note field inside a TextInputLayout. bind() verifies six child IDs in a
 * fixed order and throws on the first one that is absent. The two inflate() overloads create the
 * layout, attach it to a parent if asked, and then delegate to bind().
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentEditReferralBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final MaterialButton btnConfirm;
    @NonNull
    public final TextInputEditText etNote;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order must match the call in bind(); swapping the two MaterialButton arguments
     * would compile but exchange btnCancel and btnConfirm.
     */
    public DialogFragmentEditReferralBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm, @NonNull View dividerTop, @NonNull TextInputEditText etNote, @NonNull TextInputLayout textInputLayoutNote, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etNote = etNote;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentEditReferralBinding bind(@NonNull View rootView) {
        // i tracks the ID under lookup. If btnConfirm is missing, the chain stops with i =
        // R.id.btnConfirm and the message names btnConfirm, even when later views are also absent.
        int i = R.id.btnCancel;
        MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        if (btnCancel != null) {
            i = R.id.btnConfirm;
            MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
            if (btnConfirm != null) {
                i = R.id.dividerTop;
                View dividerTop = ViewBindings.findChildViewById(rootView, R.id.dividerTop);
                if (dividerTop != null) {
                    i = R.id.etNote;
                    TextInputEditText etNote = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etNote);
                    if (etNote != null) {
                        i = R.id.textInputLayoutNote;
                        TextInputLayout textInputLayoutNote = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.textInputLayoutNote);
                        if (textInputLayoutNote != null) {
                            i = R.id.tvTitle;
                            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                            if (tvTitle != null) {
                                // Throws ClassCastException if the root element of the layout is
                                // not a ConstraintLayout.
                                return new DialogFragmentEditReferralBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, dividerTop, etNote, textInputLayoutNote, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogFragmentEditReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached to any parent, so the dialog must attach the root returned by getRoot() itself.
        return bind(inflater.inflate(R.layout.dialog_fragment_edit_referral, null, false));
    }

    public static DialogFragmentEditReferralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so the inflater can build LayoutParams for the
        // root from parent, while adding it is left to the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_fragment_edit_referral, parent, false);
        // parent must be non-null when attachToParent is true. bind() runs after addView, so a
        // missing child throws only after the root is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
