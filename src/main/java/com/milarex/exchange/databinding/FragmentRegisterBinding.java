/*
 * Binds the registration form layout. bind looks up eighteen views under the root in a fixed
 * order, from the pattern validator view to the close-background image, and fails at the first id
 * not found. The constructor copies them into public fields, renaming several to register-prefixed
 * names and storing the same button and progress bar twice, while two text views are required but
 * kept in no field. Both inflate variants lead to bind, and getRoot returns the ConstraintLayout
 * root.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexTextPatternValidatorView.MilarexTextPatternValidatorView;

import androidx.viewbinding.ViewBinding;

public final class FragmentRegisterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MilarexTextPatternValidatorView milarexTextPatternValidatorView;

    /**
     * Same MaterialButton instance as registerBtnRegister, since both are set from one lookup of
     * register_btn_register. A listener or state change made through either field affects the
     * other.
     */
    public final MaterialButton btnRegister;

    public final TextInputEditText registerEtEmail;

    public final TextInputEditText registerEtPassword;

    public final TextInputEditText etReferralId;

    public final ImageView imgEdalat;

    public final ImageView imgHideText;

    public final ImageView registerImgScanner;

    /**
     * Same ProgressBar instance as registerPbRegister, both taken from the single lookup of
     * register_pb_register.
     */
    public final ProgressBar pbRegister;

    /**
     * Holds the CheckBox found by id register_radioButton_terms.
     */
    public final CheckBox radioButtonTerms;

    /**
     * Found by id register_textInputLayout_mobileNumber.
     */
    public final TextInputLayout tilMobileNumber;

    /**
     * Found by id register_textInputLayout_national_code.
     */
    public final TextInputLayout tilNationalCode;

    public final TextInputLayout tilReferralId;

    public final MaterialTextView tvLogin;

    public final MaterialTextView tvTerms;

    /**
     * ImageView found by id register_v_close_background, stored from the vCloseBackground
     * parameter.
     */
    public final ImageView registerVCloseBackground;

    /** The button and progress bar under the names their ids give, as the shared result observer reads them. */
    public final MaterialButton registerBtnRegister;

    public final ProgressBar registerPbRegister;

    /**
     * bind checks that tvCreateAccount and tvEnterTitle exist, but they are stored in no field, so
     * they are reachable only through rootView.
     */
    public FragmentRegisterBinding(
            ConstraintLayout rootView,
            MilarexTextPatternValidatorView milarexTextPatternValidatorView,
            MaterialButton btnRegister,
            TextInputEditText etEmail,
            TextInputEditText etPassword,
            TextInputEditText etReferralId,
            ImageView imgEdalat,
            ImageView imgHideText,
            ImageView imgScanner,
            ProgressBar pbRegister,
            CheckBox radioButtonTerms,
            TextInputLayout tilMobileNumber,
            TextInputLayout tilNationalCode,
            TextInputLayout tilReferralId,
            MaterialTextView tvCreateAccount,
            MaterialTextView tvEnterTitle,
            MaterialTextView tvLogin,
            MaterialTextView tvTerms,
            ImageView vCloseBackground
    ) {
        this.rootView = rootView;
        this.milarexTextPatternValidatorView = milarexTextPatternValidatorView;
        this.btnRegister = btnRegister;
        // Several parameters are stored under register-prefixed names matching their ids: etEmail
        // becomes registerEtEmail, etPassword registerEtPassword, imgScanner registerImgScanner
        // and vCloseBackground registerVCloseBackground.
        this.registerEtEmail = etEmail;
        this.registerEtPassword = etPassword;
        this.etReferralId = etReferralId;
        this.imgEdalat = imgEdalat;
        this.imgHideText = imgHideText;
        this.registerImgScanner = imgScanner;
        this.pbRegister = pbRegister;
        this.radioButtonTerms = radioButtonTerms;
        this.tilMobileNumber = tilMobileNumber;
        this.tilNationalCode = tilNationalCode;
        this.tilReferralId = tilReferralId;
        this.tvLogin = tvLogin;
        this.tvTerms = tvTerms;
        this.registerVCloseBackground = vCloseBackground;
        // These reuse the button and progress bar references already stored above, so no extra
        // lookup happens and each pair of fields points at one view.
        this.registerBtnRegister = btnRegister;
        this.registerPbRegister = pbRegister;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, so the root's layout_ attributes give no LayoutParams until
        // the view is added to a container.
        return bind(inflater.inflate(R.layout.fragment_register, null, false));
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent shapes the LayoutParams even when attachToParent is false; the view is added to
        // it only when the flag is true.
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress so the failure message after the block names the first
        // absent view. The order here is also the order in which missing views are reported.
        missingId: {
            id = R.id.milarexTextPatternValidatorView;
            // Each lookup casts to the expected widget type, so an id placed on a different kind
            // of view throws ClassCastException instead of breaking out.
            MilarexTextPatternValidatorView milarexTextPatternValidatorView = (MilarexTextPatternValidatorView) ViewBindings.findChildViewById(rootView, R.id.milarexTextPatternValidatorView);
            if (milarexTextPatternValidatorView == null) {
                break missingId;
            }

            id = R.id.register_btn_register;
            MaterialButton btnRegister = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.register_btn_register);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.register_et_email;
            TextInputEditText etEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.register_et_email);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.register_et_password;
            TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.register_et_password);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.register_et_referral_id;
            TextInputEditText etReferralId = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.register_et_referral_id);
            if (etReferralId == null) {
                break missingId;
            }

            id = R.id.register_img_edalat;
            ImageView imgEdalat = (ImageView) ViewBindings.findChildViewById(rootView, R.id.register_img_edalat);
            if (imgEdalat == null) {
                break missingId;
            }

            id = R.id.register_img_hide_text;
            ImageView imgHideText = (ImageView) ViewBindings.findChildViewById(rootView, R.id.register_img_hide_text);
            if (imgHideText == null) {
                break missingId;
            }

            id = R.id.register_img_scanner;
            ImageView imgScanner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.register_img_scanner);
            if (imgScanner == null) {
                break missingId;
            }

            id = R.id.register_pb_register;
            ProgressBar pbRegister = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.register_pb_register);
            if (pbRegister == null) {
                break missingId;
            }

            id = R.id.register_radioButton_terms;
            CheckBox radioButtonTerms = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.register_radioButton_terms);
            if (radioButtonTerms == null) {
                break missingId;
            }

            id = R.id.register_textInputLayout_mobileNumber;
            TextInputLayout tilMobileNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.register_textInputLayout_mobileNumber);
            if (tilMobileNumber == null) {
                break missingId;
            }

            id = R.id.register_textInputLayout_national_code;
            TextInputLayout tilNationalCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.register_textInputLayout_national_code);
            if (tilNationalCode == null) {
                break missingId;
            }

            id = R.id.register_textInputLayout_referral_id;
            TextInputLayout tilReferralId = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.register_textInputLayout_referral_id);
            if (tilReferralId == null) {
                break missingId;
            }

            id = R.id.register_tv_create_account;
            MaterialTextView tvCreateAccount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.register_tv_create_account);
            if (tvCreateAccount == null) {
                break missingId;
            }

            id = R.id.register_tv_enter_to_saadi;
            // The local tvEnterTitle comes from id register_tv_enter_to_saadi. The local name and
            // the id differ, and only the id has to exist in the layout.
            MaterialTextView tvEnterTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.register_tv_enter_to_saadi);
            if (tvEnterTitle == null) {
                break missingId;
            }

            id = R.id.register_tv_login;
            MaterialTextView tvLogin = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.register_tv_login);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.register_tv_terms;
            MaterialTextView tvTerms = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.register_tv_terms);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.register_v_close_background;
            ImageView vCloseBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.register_v_close_background);
            if (vCloseBackground == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout top element. The other arguments are
            // positional and must match the constructor order; for example, etEmail comes third,
            // after btnRegister.
            return new FragmentRegisterBinding((ConstraintLayout) rootView, milarexTextPatternValidatorView,
                    btnRegister, etEmail, etPassword, etReferralId, imgEdalat, imgHideText, imgScanner,
                    pbRegister, radioButtonTerms, tilMobileNumber, tilNationalCode, tilReferralId, tvCreateAccount,
                    tvEnterTitle, tvLogin, tvTerms, vCloseBackground
            );
        }
        // If every view through register_tv_terms exists but register_v_close_background does not,
        // id holds that last id and the message ends in id/register_v_close_background.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
