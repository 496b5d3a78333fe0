/*
 * Gives typed access to the views of the set-new-password layout. The inflate methods build the
 * view tree from the layout resource and hand its root to bind. bind looks up eighteen child views
 * by id in a fixed order, throws naming the first id it cannot find, and otherwise passes them all
 * to the constructor. The constructor stores the root card and seven of these views, four of them
 * under two field names each, so both names always refer to the same view objects.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexTextPatternValidatorView.MilarexTextPatternValidatorView;

import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding class - used to get easy access to the properties in the matching XML layout
 */
public final class FragmentSetNewPasswordBinding implements ViewBinding {

  public final MaterialButton submitButton;

  public final ImageView setNewPasswordVCloseBackground;

  public final TextInputLayout setNewPasswordTextInputLayoutNationalCode;

  public final TextInputEditText setNewPasswordEtNewPassword;

  public final TextInputEditText setNewPasswordEtRepeatNewPassword;

  public final ImageView hideTextIcon;

  public final MilarexTextPatternValidatorView textPatternValidator;

  /**
   * Card at the top of the layout. bind casts the inflated root to this type, so the layout's top
   * element must be a MaterialCardView.
   */
  public final MaterialCardView rootView;

  /**
   * The same four views under the shorter names the password screens and their listeners read.
   */
  public final TextInputEditText newPasswordInput;

  /**
   * Holds the same object as setNewPasswordEtRepeatNewPassword because both are assigned from one
   * constructor argument. Both fields are final, so the two names can never point at different
   * views.
   */
  public final TextInputEditText repeatPasswordInput;

  public final TextInputLayout nationalCodeLayout;

  public final ImageView closeBackgroundIcon;

  /**
   * Arguments arrive in the order bind looks them up. Nothing here checks for null, so a direct
   * caller must pass the views that bind would have found for every stored field.
   */
  public FragmentSetNewPasswordBinding(MaterialCardView rootView,
                                       MilarexTextPatternValidatorView textPatternValidator,
                                       MaterialTextView listOfBourseCompaniesText,
                                       MaterialButton submitButton, TextInputEditText newPasswordInput,
                                       TextInputEditText repeatPasswordInput, ImageView edalatIcon,
                                       ImageView hideTextIcon, ImageView appleIcon, ImageView facebookIcon,
                                       ImageView googleIcon, ProgressBar loadingProgress,
                                       TextInputLayout mobileNumberLayout,
                                       TextInputLayout nationalCodeLayout, MaterialTextView enterToAppText,
                                       ImageView closeBackgroundIcon, View dividerEndView,
                                       View dividerStartView) {
    this.rootView = rootView;
    this.textPatternValidator = textPatternValidator;
    this.submitButton = submitButton;
    // The new-password field goes into two fields, here and newPasswordInput below. The repeat
    // field, the national-code layout and the close-background image are each stored twice in the
    // same way.
    this.setNewPasswordEtNewPassword = newPasswordInput;
    this.setNewPasswordEtRepeatNewPassword = repeatPasswordInput;
    this.hideTextIcon = hideTextIcon;
    this.setNewPasswordTextInputLayoutNationalCode = nationalCodeLayout;
    this.setNewPasswordVCloseBackground = closeBackgroundIcon;
    this.newPasswordInput = newPasswordInput;
    this.repeatPasswordInput = repeatPasswordInput;
    this.nationalCodeLayout = nationalCodeLayout;
    this.closeBackgroundIcon = closeBackgroundIcon;
  }

  @Override
  public View getRoot() {
    // Returns the card that bind received, which is the view to place on screen or into a
    // container.
    return rootView;
  }

  /**
   * Inflate the layout into ViewGroup.
   */
  public static FragmentSetNewPasswordBinding inflate(
        LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but leaves attaching to the explicit addView below. parent may be null only when
    // attachToParent is false, because otherwise addView is called on it.
    View root = inflater.inflate(R.layout.fragment_set_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Bind the views to the matching id.
   */
  public static FragmentSetNewPasswordBinding bind(View rootView) {
    // Declared outside the labeled block so the throw after the block can still read the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, skips the return and lands on the throw. For
    // example, if the submit button is absent, the first two lookups succeed, id holds
    // set_new_password_btn_submit at the break, and the fifteen later views are never searched.
    missingId: {
      id = R.id.milarexTextPatternValidatorView;
      // findChildViewById searches below rootView, never rootView itself. The cast throws
      // ClassCastException if a view with this id exists but has another type.
      MilarexTextPatternValidatorView textPatternValidator = (MilarexTextPatternValidatorView) ViewBindings.findChildViewById(rootView, id);
      if (textPatternValidator == null) {
        break missingId;
      }

      id = R.id.property_tv_list_of_bourse_companies;
      MaterialTextView listOfBourseCompaniesText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (listOfBourseCompaniesText == null) {
        break missingId;
      }

      id = R.id.set_new_password_btn_submit;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.set_new_password_et_new_password;
      TextInputEditText newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.set_new_password_et_repeat_new_password;
      TextInputEditText repeatPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordInput == null) {
        break missingId;
      }

      // This view and the others the constructor does not store are still required, so removing
      // any of them from the layout makes bind throw.
      id = R.id.set_new_password_img_edalat;
      ImageView edalatIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (edalatIcon == null) {
        break missingId;
      }

      id = R.id.set_new_password_img_hide_text;
      ImageView hideTextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hideTextIcon == null) {
        break missingId;
      }

      id = R.id.set_new_password_img_set_new_password_with_apple;
      ImageView appleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appleIcon == null) {
        break missingId;
      }

      id = R.id.set_new_password_img_set_new_password_with_facebook;
      ImageView facebookIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.set_new_password_img_set_new_password_with_google;
      ImageView googleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.set_new_password_pb_loading;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.set_new_password_textInputLayout_mobileNumber;
      TextInputLayout mobileNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.set_new_password_textInputLayout_national_code;
      TextInputLayout nationalCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeLayout == null) {
        break missingId;
      }

      id = R.id.set_new_password_tv_enter_to_saadi;
      MaterialTextView enterToAppText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterToAppText == null) {
        break missingId;
      }

      id = R.id.set_new_password_v_close_background;
      ImageView closeBackgroundIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.set_new_password_v_divider_end;
      View dividerEndView = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndView == null) {
        break missingId;
      }

      id = R.id.set_new_password_v_divider_start;
      View dividerStartView = ViewBindings.findChildViewById(rootView, id);
      if (dividerStartView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // MaterialCardView. The arguments must follow the constructor's order, since several
      // neighbours share a type and a swap would still compile.
      return new FragmentSetNewPasswordBinding((MaterialCardView) rootView, textPatternValidator,
        listOfBourseCompaniesText, submitButton, newPasswordInput, repeatPasswordInput, edalatIcon,
        hideTextIcon, appleIcon, facebookIcon, googleIcon, loadingProgress, mobileNumberLayout,
        nationalCodeLayout, enterToAppText, closeBackgroundIcon, dividerEndView, dividerStartView
      );
    }
    // getResourceName turns the int id into its "package:id/name" form, so the message names the
    // missing view instead of printing a number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Inflate the layout.
   */
  public static FragmentSetNewPasswordBinding inflate(
        LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params come only from the
    // layout's own attributes.
    return inflate(inflater, null, false);
  }
}
