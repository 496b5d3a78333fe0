/*
 * Gives the login screen typed access to the views of fragment_login. inflate inflates the layout
 * with no parent and passes its root to bind. bind looks up 19 required children in a fixed order
 * and builds the binding only when every one of them is present. Ten of those views are kept in
 * fields; the other nine, among them the three social-login images, the two dividers and several
 * labels, only have to exist. The first lookup that returns null ends the chain, and its id is
 * reported through a NullPointerException.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the constructor; the binding holds view references and
 * keeps no other state.
 */
public final class FragmentLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView closeBackgroundImage;

    public final TextInputEditText loginEtEmail;

    public final ImageView hidePasswordImage;

    public final MaterialTextView forgotPasswordText;

    public final MaterialButton loginBtnLogin;

    public final MaterialTextView registerText;

    public final ProgressBar loginPbLoading;

    public final TextInputEditText loginEtPassword;

    public final TextInputLayout nationalCodeLayout;

    public final TextInputLayout mobileNumberLayout;

    /**
     * Many neighbouring parameters share a type (five ImageViews after the two inputs, four
     * MaterialTextViews in a row later), so swapping two of them still compiles. bind passes its
     * results in exactly the order of its lookups, and that order has to match this parameter
     * list.
     */
    public FragmentLoginBinding(ConstraintLayout rootView,
                                MaterialButton loginButton,
                                TextInputEditText emailInput,
                                TextInputEditText passwordInput,
                                ImageView edalatImage,
                                ImageView hidePasswordImage,
                                ImageView loginWithAppleImage,
                                ImageView loginWithFacebookImage,
                                ImageView loginWithGoogleImage,
                                ProgressBar loadingProgress,
                                TextInputLayout mobileNumberLayout,
                                TextInputLayout nationalCodeLayout,
                                MaterialTextView createAccountText,
                                MaterialTextView enterText,
                                MaterialTextView forgotPasswordText,
                                MaterialTextView registerText,
                                ImageView closeBackgroundImage,
                                View dividerEnd,
                                View dividerStart,
                                MaterialTextView listOfBourseCompaniesText) {
        // Only the ten arguments with a matching field are assigned. edalatImage, the three
        // social-login images, createAccountText, enterText, both dividers and
        // listOfBourseCompaniesText are discarded once bind has confirmed they exist.
        this.rootView = rootView;
        // Parameter and field names differ here: loginButton, emailInput, passwordInput and
        // loadingProgress land in loginBtnLogin, loginEtEmail, loginEtPassword and loginPbLoading.
        this.loginBtnLogin = loginButton;
        this.loginEtEmail = emailInput;
        this.loginEtPassword = passwordInput;
        this.hidePasswordImage = hidePasswordImage;
        this.loginPbLoading = loadingProgress;
        this.mobileNumberLayout = mobileNumberLayout;
        this.nationalCodeLayout = nationalCodeLayout;
        this.forgotPasswordText = forgotPasswordText;
        this.registerText = registerText;
        this.closeBackgroundImage = closeBackgroundImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent means no LayoutParams are built from the root's layout_
        // attributes. The returned root is not attached anywhere, so placing it in a container is
        // left to whoever calls getRoot.
        return bind(inflater.inflate(R.layout.fragment_login, null, false));
    }

    /**
     * Check order decides the error message. For example, if both the password field and the
     * Google image are absent, id still holds login_et_password when the chain falls out, so that
     * name is reported and the Google image is never looked up.
     */
    public static FragmentLoginBinding bind(View rootView) {
        int id;
        id = R.id.login_btn_login;
        MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (loginButton != null) {
            id = R.id.login_et_email;
            TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (emailInput != null) {
                id = R.id.login_et_password;
                TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (passwordInput != null) {
                    id = R.id.login_img_edalat;
                    ImageView edalatImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (edalatImage != null) {
                        id = R.id.login_img_hide_text;
                        ImageView hidePasswordImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (hidePasswordImage != null) {
                            // The social-login images are required as well. If any of the three is
                            // absent from the layout, bind throws even though none of them is
                            // stored.
                            id = R.id.login_img_login_with_apple;
                            ImageView loginWithAppleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (loginWithAppleImage != null) {
                                id = R.id.login_img_login_with_facebook;
                                ImageView loginWithFacebookImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (loginWithFacebookImage != null) {
                                    id = R.id.login_img_login_with_google;
                                    ImageView loginWithGoogleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (loginWithGoogleImage != null) {
                                        id = R.id.login_pb_loading;
                                        ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (loadingProgress != null) {
                                            id = R.id.login_textInputLayout_mobileNumber;
                                            TextInputLayout mobileNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (mobileNumberLayout != null) {
                                                id = R.id.login_textInputLayout_national_code;
                                                TextInputLayout nationalCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (nationalCodeLayout != null) {
                                                    // createAccountText and enterText are checked and
                                                    // passed on but dropped by the constructor; removing
                                                    // either from the layout still makes bind throw.
                                                    id = R.id.login_tv_create_account;
                                                    MaterialTextView createAccountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (createAccountText != null) {
                                                        id = R.id.login_tv_enter_to_saadi;
                                                        MaterialTextView enterText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (enterText != null) {
                                                            id = R.id.login_tv_forget_password;
                                                            MaterialTextView forgotPasswordText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (forgotPasswordText != null) {
                                                                id = R.id.login_tv_register;
                                                                MaterialTextView registerText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (registerText != null) {
                                                                    id = R.id.login_v_close_background;
                                                                    ImageView closeBackgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (closeBackgroundImage != null) {
                                                                        id = R.id.login_v_divider_end;
                                                                        // The two dividers are read as plain Views with no
                                                                        // cast, so any view type under these ids satisfies
                                                                        // the check.
                                                                        View dividerEnd = ViewBindings.findChildViewById(rootView, id);
                                                                        if (dividerEnd != null) {
                                                                            id = R.id.login_v_divider_start;
                                                                            View dividerStart = ViewBindings.findChildViewById(rootView, id);
                                                                            if (dividerStart != null) {
                                                                                // This final lookup is required like the others, so
                                                                                // a layout without this view fails bind even though
                                                                                // no field keeps it.
                                                                                id = R.id.property_tv_list_of_bourse_companies;
                                                                                MaterialTextView listOfBourseCompaniesText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (listOfBourseCompaniesText != null) {
                                                                                    // The root is cast to ConstraintLayout only here,
                                                                                    // after all 19 lookups. A root of another type
                                                                                    // passes every check and then throws
                                                                                    // ClassCastException instead of the
                                                                                    // NullPointerException.
                                                                                    return new FragmentLoginBinding((ConstraintLayout) rootView, loginButton, emailInput, passwordInput, edalatImage, hidePasswordImage, loginWithAppleImage, loginWithFacebookImage, loginWithGoogleImage, loadingProgress, mobileNumberLayout, nationalCodeLayout, createAccountText, enterText, forgotPasswordText, registerText, closeBackgroundImage, dividerEnd, dividerStart, listOfBourseCompaniesText);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the missing one. getResourceName expands it into a
        // full resource name for the message and throws Resources.NotFoundException for an id
        // these resources do not contain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
