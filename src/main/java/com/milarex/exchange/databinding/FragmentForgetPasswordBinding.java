/*
 * Binds the fragment_forget_password layout. bind requires fourteen children, among them a submit
 * button, an email edit text, four ImageViews, a ProgressBar, a TextInputLayout, two divider views
 * and two text views. The constructor keeps the root plus five of them as fields: the button, the
 * email field, the progress bar, the TextInputLayout and the closeBackground image. The first
 * missing child ends bind with a NullPointerException naming its id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each field is final and set once from the views bind found.
 */
public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * The field name comes from the layout id, while the constructor receives this view as
   * loadingBar.
   */
  @NonNull
  public final ProgressBar forgetPasswordPbLoading;

  /**
   * Holds the view found under forget_password_textInputLayout_national_code.
   */
  @NonNull
  public final TextInputLayout textInputLayoutNationalCode;

  /**
   * Its id mentions a background, but bind casts the view to ImageView and stores it here.
   */
  @NonNull
  public final ImageView closeBackground;

  /**
   * Parameters follow bind's lookup order, and the constructor stores only the views declared as
   * fields above.
   */
  public FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etEmail,
      @NonNull ImageView imgEdalat, @NonNull ImageView imgForgetPasswordWithApple,
      @NonNull ImageView imgForgetPasswordWithFacebook, @NonNull ImageView imgForgetPasswordWithGoogle,
      @NonNull ProgressBar loadingBar, @NonNull TextInputLayout textInputLayoutNationalCode,
      @NonNull MaterialTextView tvToLogIn, @NonNull ImageView closeBackground,
      @NonNull View vDividerEnd, @NonNull View vDividerStart,
      @NonNull MaterialTextView tvListOfBourseCompanies) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    // The loadingBar parameter is stored under the forgetPasswordPbLoading field name.
    this.forgetPasswordPbLoading = loadingBar;
    this.textInputLayoutNationalCode = textInputLayoutNationalCode;
    this.closeBackground = closeBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_forget_password, null, false));
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The root
   * is inflated with attach false, so it is added once.
   */
  public static FragmentForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The submit button is looked up first, so it is reported whenever it is missing, whatever
      // else is also absent.
      id = R.id.forget_password_btn_submit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.forget_password_et_email;
      TextInputEditText etEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.forget_password_img_edalat;
      ImageView imgEdalat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEdalat == null) {
        break missingId;
      }

      // The three sign-in images are each required; a missing one stops bind before the progress
      // bar is even checked.
      id = R.id.forget_password_img_forget_password_with_apple;
      ImageView imgForgetPasswordWithApple = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgForgetPasswordWithApple == null) {
        break missingId;
      }

      id = R.id.forget_password_img_forget_password_with_facebook;
      ImageView imgForgetPasswordWithFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgForgetPasswordWithFacebook == null) {
        break missingId;
      }

      id = R.id.forget_password_img_forget_password_with_google;
      ImageView imgForgetPasswordWithGoogle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgForgetPasswordWithGoogle == null) {
        break missingId;
      }

      // If this bar is missing, only the earlier lookups have passed; the message then names
      // forget_password_pb_loading.
      id = R.id.forget_password_pb_loading;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.forget_password_textInputLayout_national_code;
      TextInputLayout textInputLayoutNationalCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNationalCode == null) {
        break missingId;
      }

      id = R.id.forget_password_tv_enter_to_saadi;
      MaterialTextView tvToLogIn = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToLogIn == null) {
        break missingId;
      }

      // The cast requires an ImageView, so a view with this id of another type throws
      // ClassCastException instead of the missing-view error.
      id = R.id.forget_password_v_close_background;
      ImageView closeBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBackground == null) {
        break missingId;
      }

      id = R.id.forget_password_v_divider_end;
      // Neither divider is cast, so a view of any type with these ids passes the check.
      View vDividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (vDividerEnd == null) {
        break missingId;
      }

      id = R.id.forget_password_v_divider_start;
      View vDividerStart = ViewBindings.findChildViewById(rootView, id);
      if (vDividerStart == null) {
        break missingId;
      }

      // This id uses a different prefix from the others in this layout, yet it is just as
      // required: bind fails if it is absent.
      id = R.id.property_tv_list_of_bourse_companies;
      MaterialTextView tvListOfBourseCompanies = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListOfBourseCompanies == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException after all
      // fourteen lookups succeed.
      return new FragmentForgetPasswordBinding((ConstraintLayout) rootView, btnSubmit, etEmail,
          imgEdalat, imgForgetPasswordWithApple, imgForgetPasswordWithFacebook,
          imgForgetPasswordWithGoogle, loadingBar, textInputLayoutNationalCode, tvToLogIn,
          closeBackground, vDividerEnd, vDividerStart, tvListOfBourseCompanies);
    }
    // The message names the first absent id, for example
    // "com.milarex.exchange:id/forget_password_pb_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
