/*
 * Binds the fragment_reset_password layout, whose top element is a MaterialCardView. bind requires
 * seven child views, from the submit button to the text view with id
 * verify_tv_enter_otp_that_send_to_your_mobile_number, and throws at the first one missing. The
 * constructor then keeps only the root, so callers get rootView and getRoot and must find any
 * child through the card themselves.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentResetPasswordBinding implements ViewBinding {
    /**
     * The only field. The layout's children are validated during bind but not exposed.
     */
    public final MaterialCardView rootView;

    /**
     * Only rootView is assigned. The seven child arguments serve bind's presence check and are
     * then discarded.
     */
    public FragmentResetPasswordBinding(
            MaterialCardView rootView,
            MaterialButton resetPasswordBtnSubmit,
            TextInputEditText resetPasswordEtEmail,
            ImageView resetPasswordimgEdalat,
            TextInputLayout resetPasswordtextInputLayoutNationalCode,
            MaterialTextView resetPasswordTvEnterTitle,
            ImageView resetPasswordvCloseBackground,
            MaterialTextView verifyTvEnterOtpThatSendToYourMobileNumber
    ) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the card's layout_ attributes yield no LayoutParams
        // until the caller places the view.
        return bind(inflater.inflate(R.layout.fragment_reset_password, null, false));
    }

    public static FragmentResetPasswordBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so the error after the block reports the first missing
        // child in this order.
        missingId: {
            id = R.id.reset_password_btn_submit;
            MaterialButton resetPasswordBtnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.reset_password_btn_submit);
            if (resetPasswordBtnSubmit == null) {
                break missingId;
            }

            id = R.id.reset_password_et_email;
            TextInputEditText resetPasswordEtEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.reset_password_et_email);
            if (resetPasswordEtEmail == null) {
                break missingId;
            }

            id = R.id.reset_passwordimg_edalat;
            ImageView resetPasswordimgEdalat = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reset_passwordimg_edalat);
            if (resetPasswordimgEdalat == null) {
                break missingId;
            }

            id = R.id.reset_passwordtextInputLayout_national_code;
            // This id has no separator after reset_password, unlike reset_password_et_email, and
            // lookups must match ids exactly as the layout declares them.
            TextInputLayout resetPasswordtextInputLayoutNationalCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.reset_passwordtextInputLayout_national_code);
            if (resetPasswordtextInputLayoutNationalCode == null) {
                break missingId;
            }

            id = R.id.reset_passwordtv_enter_to_saadi;
            MaterialTextView resetPasswordTvEnterTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.reset_passwordtv_enter_to_saadi);
            if (resetPasswordTvEnterTitle == null) {
                break missingId;
            }

            id = R.id.reset_passwordv_close_background;
            ImageView resetPasswordvCloseBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reset_passwordv_close_background);
            if (resetPasswordvCloseBackground == null) {
                break missingId;
            }

            id = R.id.verify_tv_enter_otp_that_send_to_your_mobile_number;
            MaterialTextView verifyTvEnterOtpThatSendToYourMobileNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.verify_tv_enter_otp_that_send_to_your_mobile_number);
            if (verifyTvEnterOtpThatSendToYourMobileNumber == null) {
                break missingId;
            }

            // Casting to MaterialCardView throws ClassCastException if the root element has
            // another type, even when all seven children are present.
            return new FragmentResetPasswordBinding((MaterialCardView) rootView, resetPasswordBtnSubmit,
                    resetPasswordEtEmail, resetPasswordimgEdalat, resetPasswordtextInputLayoutNationalCode,
                    resetPasswordTvEnterTitle, resetPasswordvCloseBackground, verifyTvEnterOtpThatSendToYourMobileNumber
            );
        }
        // A layout that has the submit button but lacks reset_password_et_email breaks at the
        // second check, and the message ends in id/reset_password_et_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
