/*
 * Binds the email confirmation screen's layout to typed references. inflate builds the tree from
 * R.layout.fragment_confirm_email. bind then finds five children: the next and send-code buttons,
 * the code field, its TextInputLayout and the toolbar. All five go positionally to the
 * constructor, which keeps four of them as fields. The first child not found stops binding with a
 * NullPointerException naming its ID.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentConfirmEmailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnNext;
    public final MaterialButton btnSendCode;

    /**
     * Text field for the emailed code; it is looked up separately from its enclosing
     * TextInputLayout.
     */
    public final TextInputEditText etEmailCode;

    public final DericoinToolbar toolbar;

    public FragmentConfirmEmailBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, TextInputEditText textInputEditText, TextInputLayout textInputLayout, DericoinToolbar dericoinToolbar) {
        this.rootView = constraintLayout;
        this.btnNext = materialButton;
        this.btnSendCode = materialButton2;
        this.etEmailCode = textInputEditText;

        this.toolbar = dericoinToolbar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentConfirmEmailBinding bind(View view) {
        // i records the ID currently being checked, so the exception below always names the first
        // view not found.
        int i = R.id.btnNext;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.btnSendCode;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = R.id.etEmailCode;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                if (textInputEditText != null) {
                    // The TextInputLayout must exist for binding to succeed, though only the
                    // constructor receives it.
                    i = R.id.textInputLayoutEmailCode;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                    if (textInputLayout != null) {
                        i = R.id.toolbar;
                        DericoinToolbar dericoinToolbar = (DericoinToolbar) ViewBindings.findChildViewById(view, i);
                        if (dericoinToolbar != null) {
                            // The two MaterialButton arguments are positional: btnNext first,
                            // btnSendCode second, so swapping the lookups would swap the fields.
                            return new FragmentConfirmEmailBinding((ConstraintLayout) view, materialButton, materialButton2, textInputEditText, textInputLayout, dericoinToolbar);
                        }
                    }
                }
            }
        }
        // For example, a layout lacking the toolbar produces "Missing required view with ID:
        // com.milarex.exchange:id/toolbar".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentConfirmEmailBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_confirm_email, null, false));
    }

    /**
     * Inflates with parent for layout params and attaches manually only if attachToParent is true;
     * parent must then be non-null.
     */
    public static FragmentConfirmEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_confirm_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
