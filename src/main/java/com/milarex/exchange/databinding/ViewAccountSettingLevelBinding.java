/*
 * Binds the view_account_setting_level layout to a typed object exposing the completion container,
 * one text view, a radio button and the withdrawal text. bind requires all twelve listed children
 * to be present, but the object keeps only those four plus the root. The other eight are found and
 * passed to the constructor, which does not store them. inflate feeds bind a parentless view, and
 * the first missing id aborts binding with a NullPointerException naming that id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ViewAccountSettingLevelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.clCompleteMobile; the cast in bind fails unless the layout declares that id
   * on a ConstraintLayout.
   */
  public final ConstraintLayout clCompleteMobile;

  public final MaterialTextView materialTextView;

  /**
   * Found under R.id.radioButtonCompleteMobile; radioButtonChecked is a separate required view
   * that bind looks up but this object does not expose.
   */
  public final AppCompatRadioButton radioButtonCompleteMobile;

  public final MaterialTextView tvCurrentWithdrawalUSDT;

  public ViewAccountSettingLevelBinding(ConstraintLayout rootView,
      ConstraintLayout clCompleteMobile, ConstraintLayout levelMobile,
      Guideline guidelineCenter, Guideline guideline10,
      MaterialTextView materialTextView, MaterialTextView materialTextView2,
      MaterialTextView profileEmailText, MaterialTextView profileUserIdText,
      AppCompatRadioButton radioButtonChecked,
      AppCompatRadioButton radioButtonCompleteMobile,
      MaterialTextView tvCurrentWithdrawalUSDT,
      MaterialTextView tvNeedToIncrease) {
    this.rootView = rootView;
    this.clCompleteMobile = clCompleteMobile;
    this.materialTextView = materialTextView;
    this.radioButtonCompleteMobile = radioButtonCompleteMobile;
    this.tvCurrentWithdrawalUSDT = tvCurrentWithdrawalUSDT;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAccountSettingLevelBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its XML attributes, so the caller sets
    // them when attaching.
    return bind(inflater.inflate(R.layout.view_account_setting_level, null, false));
  }

  public static ViewAccountSettingLevelBinding bind(View rootView) {
    // Holds the id being searched so the code after the labeled block can report the first absent
    // child; it is assigned before every break.
    int id;
    missingId: {
      id = R.id.clCompleteMobile;
      ConstraintLayout clCompleteMobile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCompleteMobile == null) {
        break missingId;
      }

      // Variable names and ids differ here: the view under clEmailVerification goes into
      // levelMobile, and the one under guidelineMobile goes into guideline10. Search by id, not by
      // variable name, when the layout changes.
      id = R.id.clEmailVerification;
      ConstraintLayout levelMobile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (levelMobile == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineMobile;
      Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.profile_tv_email;
      MaterialTextView profileEmailText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileEmailText == null) {
        break missingId;
      }

      id = R.id.profile_tv_user_id;
      MaterialTextView profileUserIdText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileUserIdText == null) {
        break missingId;
      }

      id = R.id.radioButtonChecked;
      AppCompatRadioButton radioButtonChecked = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonChecked == null) {
        break missingId;
      }

      id = R.id.radioButtonCompleteMobile;
      AppCompatRadioButton radioButtonCompleteMobile = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCompleteMobile == null) {
        break missingId;
      }

      id = R.id.tvCurrentWithdrawalUSDT;
      MaterialTextView tvCurrentWithdrawalUSDT = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWithdrawalUSDT == null) {
        break missingId;
      }

      id = R.id.tvNeedToIncrease;
      MaterialTextView tvNeedToIncrease = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedToIncrease == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so swapping two MaterialTextView values
      // still compiles but would expose the wrong view through materialTextView or
      // tvCurrentWithdrawalUSDT.
      return new ViewAccountSettingLevelBinding((ConstraintLayout) rootView, clCompleteMobile,
          levelMobile, guidelineCenter, guideline10, materialTextView, materialTextView2,
          profileEmailText, profileUserIdText, radioButtonChecked, radioButtonCompleteMobile,
          tvCurrentWithdrawalUSDT, tvNeedToIncrease);
    }
    // Reached only by a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
