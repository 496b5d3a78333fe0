/*
 * Binds the views of the account settings screen to typed references. inflate builds
 * R.layout.fragment_account_setting and passes its root to bind, which looks up every required
 * child by id, casts each one to its widget type and then passes them all to the constructor. The
 * nested level section is found as a plain View and wrapped through
 * ViewAccountSettingLevelBinding.bind before construction, so the outer binding holds that inner
 * binding rather than the raw view. If any required child is absent, bind throws a
 * NullPointerException naming the resource id, and no binding is created. The constructor keeps
 * the root, the back button, the seven key-value rows and the level binding as final public
 * fields.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.dericoinKeyValueView.DericoinKeyValueView;

import androidx.viewbinding.ViewBinding;

public final class FragmentAccountSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it was given to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout or that cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * One of the seven key-value rows (Google Authenticator, reset password, email, full name,
   * identity code, mobile, passport number). Each is typed as DericoinKeyValueView, so callers
   * reach its own members without casting.
   */
  @NonNull
  public final DericoinKeyValueView dericoinKeyValueGoogleAuthenticator;

  @NonNull
  public final DericoinKeyValueView dericoinKeyValueResetPassword;

  @NonNull
  public final DericoinKeyValueView dericoinKeyValueViewEmail;

  @NonNull
  public final DericoinKeyValueView dericoinKeyValueViewFullName;

  @NonNull
  public final DericoinKeyValueView dericoinKeyValueViewIdentityCode;

  @NonNull
  public final DericoinKeyValueView dericoinKeyValueViewMobile;

  @NonNull
  public final DericoinKeyValueView dericoinKeyValueViewPassportNumber;

  /**
   * The level section as its own binding object, built by ViewAccountSettingLevelBinding.bind from
   * the view with id viewAccountLevel, so the section's children are reached through this field.
   */
  @NonNull
  public final ViewAccountSettingLevelBinding viewAccountLevel;

  /**
   * Takes every looked-up view in the order bind finds them and stores the root and the fields
   * declared above. bind only calls it after every lookup has found a view, so none of the
   * arguments it passes is null.
   */
  public FragmentAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBack, @NonNull MaterialButton btnBack, @NonNull ConstraintLayout clMobile,
      @NonNull ConstraintLayout cliInnerMobile,
      @NonNull DericoinKeyValueView dericoinKeyValueGoogleAuthenticator,
      @NonNull DericoinKeyValueView dericoinKeyValueResetPassword,
      @NonNull DericoinKeyValueView dericoinKeyValueViewEmail,
      @NonNull DericoinKeyValueView dericoinKeyValueViewFullName,
      @NonNull DericoinKeyValueView dericoinKeyValueViewIdentityCode,
      @NonNull DericoinKeyValueView dericoinKeyValueViewMobile,
      @NonNull DericoinKeyValueView dericoinKeyValueViewPassportNumber,
      @NonNull ConstraintLayout profileClInnerItems, @NonNull ConstraintLayout profileClItems,
      @NonNull ConstraintLayout profileClToolbar, @NonNull ConstraintLayout profileClTop,
      @NonNull ScrollView profileSvItems, @NonNull MaterialTextView profileTvTitle,
      @NonNull View profileVDividerAccount, @NonNull ScrollView svMobile, @NonNull View vFullName,
      @NonNull View vIdentityCode, @NonNull View vMobileDivider,
      @NonNull View vResetPasswordDivider,
      @NonNull ViewAccountSettingLevelBinding viewAccountLevel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dericoinKeyValueGoogleAuthenticator = dericoinKeyValueGoogleAuthenticator;
    this.dericoinKeyValueResetPassword = dericoinKeyValueResetPassword;
    this.dericoinKeyValueViewEmail = dericoinKeyValueViewEmail;
    this.dericoinKeyValueViewFullName = dericoinKeyValueViewFullName;
    this.dericoinKeyValueViewIdentityCode = dericoinKeyValueViewIdentityCode;
    this.dericoinKeyValueViewMobile = dericoinKeyValueViewMobile;
    this.dericoinKeyValueViewPassportNumber = dericoinKeyValueViewPassportNumber;
    this.viewAccountLevel = viewAccountLevel;
  }

  /**
   * Meets the ViewBinding contract by returning the same root that bind received, which a host
   * fragment can return as its content view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the tree is not attached anywhere and
    // the root's layout_ attributes get no parent-derived LayoutParams; the caller attaches the
    // root itself. The tree then goes through bind, so a layout lacking any required id throws
    // here.
    return bind(inflater.inflate(R.layout.fragment_account_setting, null, false));
  }

  /**
   * Works on any already inflated view whose descendants carry the required ids, searching them
   * with ViewBindings.findChildViewById. The lookups run in the order written, so when several
   * views are missing only the first one in that order is reported.
   */
  @NonNull
  public static FragmentAccountSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.barrierBack;
      // If a view exists under this id but is not a Barrier, the cast throws ClassCastException
      // before the null check is reached.
      Barrier barrierBack = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBack == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clMobile;
      ConstraintLayout clMobile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMobile == null) {
        break missingId;
      }

      id = R.id.cliInnerMobile;
      ConstraintLayout cliInnerMobile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cliInnerMobile == null) {
        break missingId;
      }

      id = R.id.dericoinKeyValueGoogleAuthenticator;
      DericoinKeyValueView dericoinKeyValueGoogleAuthenticator = (DericoinKeyValueView) ViewBindings.findChildViewById(rootView, id);
      if (dericoinKeyValueGoogleAuthenticator == null) {
        break missingId;
      }

      id = R.id.dericoinKeyValueResetPassword;
      DericoinKeyValueView dericoinKeyValueResetPassword = (DericoinKeyValueView) ViewBindings.findChildViewById(rootView, id);
      if (dericoinKeyValueResetPassword == null) {
        break missingId;
      }

      id = R.id.dericoinKeyValueViewEmail;
      DericoinKeyValueView dericoinKeyValueViewEmail = (DericoinKeyValueView) ViewBindings.findChildViewById(rootView, id);
      if (dericoinKeyValueViewEmail == null) {
        break missingId;
      }

      id = R.id.dericoinKeyValueViewFullName;
      DericoinKeyValueView dericoinKeyValueViewFullName = (DericoinKeyValueView) ViewBindings.findChildViewById(rootView, id);
      if (dericoinKeyValueViewFullName == null) {
        break missingId;
      }

      id = R.id.dericoinKeyValueViewIdentityCode;
      DericoinKeyValueView dericoinKeyValueViewIdentityCode = (DericoinKeyValueView) ViewBindings.findChildViewById(rootView, id);
      if (dericoinKeyValueViewIdentityCode == null) {
        break missingId;
      }

      id = R.id.dericoinKeyValueViewMobile;
      DericoinKeyValueView dericoinKeyValueViewMobile = (DericoinKeyValueView) ViewBindings.findChildViewById(rootView, id);
      if (dericoinKeyValueViewMobile == null) {
        break missingId;
      }

      id = R.id.dericoinKeyValueViewPassportNumber;
      DericoinKeyValueView dericoinKeyValueViewPassportNumber = (DericoinKeyValueView) ViewBindings.findChildViewById(rootView, id);
      if (dericoinKeyValueViewPassportNumber == null) {
        break missingId;
      }

      id = R.id.profile_cl_inner_items;
      ConstraintLayout profileClInnerItems = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileClInnerItems == null) {
        break missingId;
      }

      id = R.id.profile_cl_items;
      ConstraintLayout profileClItems = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileClItems == null) {
        break missingId;
      }

      id = R.id.profile_cl_toolbar;
      ConstraintLayout profileClToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileClToolbar == null) {
        break missingId;
      }

      id = R.id.profile_cl_top;
      ConstraintLayout profileClTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileClTop == null) {
        break missingId;
      }

      id = R.id.profile_sv_items;
      ScrollView profileSvItems = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (profileSvItems == null) {
        break missingId;
      }

      id = R.id.profile_tv_title;
      MaterialTextView profileTvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileTvTitle == null) {
        break missingId;
      }

      id = R.id.profile_v_divider_account;
      // Divider views are looked up as plain View with no cast, so any widget class under these
      // ids passes; only their presence is checked.
      View profileVDividerAccount = ViewBindings.findChildViewById(rootView, id);
      if (profileVDividerAccount == null) {
        break missingId;
      }

      id = R.id.svMobile;
      ScrollView svMobile = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svMobile == null) {
        break missingId;
      }

      id = R.id.vFullName;
      View vFullName = ViewBindings.findChildViewById(rootView, id);
      if (vFullName == null) {
        break missingId;
      }

      id = R.id.vIdentityCode;
      View vIdentityCode = ViewBindings.findChildViewById(rootView, id);
      if (vIdentityCode == null) {
        break missingId;
      }

      id = R.id.vMobileDivider;
      View vMobileDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMobileDivider == null) {
        break missingId;
      }

      id = R.id.vResetPasswordDivider;
      View vResetPasswordDivider = ViewBindings.findChildViewById(rootView, id);
      if (vResetPasswordDivider == null) {
        break missingId;
      }

      id = R.id.viewAccountLevel;
      // Looked up as a plain View because the object that is kept is the nested binding built from
      // it on the next line.
      View viewAccountLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountLevel == null) {
        break missingId;
      }
      // The nested bind runs only after all the outer lookups have succeeded, so a missing outer
      // view is reported before anything inside the level section is examined.
      ViewAccountSettingLevelBinding binding_viewAccountLevel = ViewAccountSettingLevelBinding.bind(viewAccountLevel);

      // Reached only when every lookup above found a view. The root cast happens here, after the
      // children are resolved, so a wrong root type surfaces as ClassCastException only for
      // layouts that carry all their ids.
      return new FragmentAccountSettingBinding((ConstraintLayout) rootView, barrierBack, btnBack,
          clMobile, cliInnerMobile, dericoinKeyValueGoogleAuthenticator, dericoinKeyValueResetPassword,
          dericoinKeyValueViewEmail, dericoinKeyValueViewFullName, dericoinKeyValueViewIdentityCode,
          dericoinKeyValueViewMobile, dericoinKeyValueViewPassportNumber, profileClInnerItems,
          profileClItems, profileClToolbar, profileClTop, profileSvItems, profileTvTitle,
          profileVDividerAccount, svMobile, vFullName, vIdentityCode, vMobileDivider,
          vResetPasswordDivider, binding_viewAccountLevel);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    // getResourceName turns it into the package:type/entry form; for example, a missing back
    // button gives a message ending in id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind, and a layout
    // that does not match this class fails at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
