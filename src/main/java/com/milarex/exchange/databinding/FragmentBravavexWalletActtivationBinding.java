/*
 * Wraps an inflated wallet activation layout whose root is a ConstraintLayout, giving typed access
 * to its code input, timer text, OTP button and two text views. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each required child by id in a fixed order and
 * either builds the binding or throws. The constructor receives every looked-up view but keeps
 * only six of them as fields, and getRoot returns the stored root.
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
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_bravavex_wallet_acttivation. All eight child views must exist for bind to
 * succeed, including those that no field holds.
 */
public final class FragmentBravavexWalletActtivationBinding implements ViewBinding {
    public final TextInputEditText codeInput;
    public final MaterialTextView timerText;
    public final ConstraintLayout root;
    public final MaterialButton sendOtpButton;
    public final MaterialTextView cancelText;
    public final MaterialTextView sendCodeToMobileText;

    /**
     * Takes the root plus all eight children in bind's lookup order. codeLayout, titleText and
     * divider are accepted so that bind can require them, but they are not stored.
     */
    public FragmentBravavexWalletActtivationBinding(ConstraintLayout root,
                                                      MaterialButton sendOtpButton,
                                                      TextInputEditText codeInput,
                                                      TextInputLayout codeLayout,
                                                      MaterialTextView cancelText,
                                                      MaterialTextView sendCodeToMobileText,
                                                      MaterialTextView timerText,
                                                      MaterialTextView titleText,
                                                      View divider) {
        this.root = root;
        this.sendOtpButton = sendOtpButton;
        this.codeInput = codeInput;
        this.cancelText = cancelText;
        this.sendCodeToMobileText = sendCodeToMobileText;
        this.timerText = timerText;
    }

    public static FragmentBravavexWalletActtivationBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so that when a check fails the error can still
        // name the first view that was not found.
        int id;
        // Each nested check falls out of this block on a null result, and reaching the end of the
        // block means at least one required view is absent.
        missingId:
        {
            // Lookup order fixes which id is reported. If both tvTimer and vDivider are absent,
            // the chain stops at tvTimer, and the message names that one only.
            id = R.id.btnSendOTP;
            MaterialButton sendOtpButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (sendOtpButton != null) {
                id = R.id.textInputEditTextCode;
                TextInputEditText codeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (codeInput != null) {
                    id = R.id.textInputLayoutOTP;
                    TextInputLayout codeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (codeLayout != null) {
                        id = R.id.tvCancel;
                        MaterialTextView cancelText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                        if (cancelText != null) {
                            id = R.id.tvSendCodeToMobileNumber;
                            MaterialTextView sendCodeToMobileText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                            if (sendCodeToMobileText != null) {
                                id = R.id.tvTimer;
                                MaterialTextView timerText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                if (timerText != null) {
                                    id = R.id.tvTitle;
                                    MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = R.id.vDivider;
                                        View divider = ViewBindings.findChildViewById(rootView, id);
                                        if (divider != null) {
                                            // The cast assumes the layout's root is a
                                            // ConstraintLayout. Any other root type fails here
                                            // with ClassCastException rather than with the
                                            // missing-view error.
                                            return new FragmentBravavexWalletActtivationBinding((ConstraintLayout) rootView, sendOtpButton, codeInput, codeLayout, cancelText, sendCodeToMobileText, timerText, titleText, divider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so the message ends in something like
        // ":id/tvTimer" rather than a bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentBravavexWalletActtivationBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root has no parent to build LayoutParams from, so its
        // layout_ attributes are not applied until a caller attaches it somewhere.
        return bind(inflater.inflate(R.layout.fragment_bravavex_wallet_acttivation, null, false));
    }

    public static FragmentBravavexWalletActtivationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the root take LayoutParams from
        // parent without being added. The add happens explicitly below, so parent must not be null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_bravavex_wallet_acttivation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout that bind was given, typed as View.
        return root;
    }
}
