/*
 * Wraps the per layout, whose root is a MaterialCardView, after confirming it contains eighteen
 * required child views: six EditTexts, a submit button, a close image, a nested scroll view, two
 * inner ConstraintLayouts, two guidelines, and several text views and images. inflate creates a
 * detached tree and hands it to bind. bind checks each id in turn and stops at the first missing
 * one, reporting its resource name in a NullPointerException. The card itself is not looked up. It
 * is taken by casting the root, and the constructor receives the root twice, once as root and once
 * as verifyCard.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code R.layout.per}.
 */
public final class PerBinding implements ViewBinding {
  /**
   * The card at the top of the inflated tree. It is assigned once and returned by getRoot.
   */
  @NonNull
  public final MaterialCardView root;

  public PerBinding(@NonNull MaterialCardView root, @NonNull ConstraintLayout clInputs,
      @NonNull ImageView registerImgEdalat, @NonNull MaterialTextView registerTvEnterToSaadi,
      @NonNull EditText veriftyEtFifth, @NonNull EditText veriftyEtFirst,
      @NonNull EditText veriftyEtFourth, @NonNull EditText veriftyEtSecond,
      @NonNull EditText veriftyEtSixth, @NonNull EditText veriftyEtThird,
      @NonNull MaterialButton verifyBtnSubmitCode, @NonNull ConstraintLayout verifyClInner,
      @NonNull MaterialCardView verifyCard, @NonNull Guideline verifyGuideline25,
      @NonNull Guideline verifyGuideline75, @NonNull ImageView verifyImgClose,
      @NonNull NestedScrollView verifySlRoot,
      @NonNull MaterialTextView verifyTvEnterOtpThatSendToYourMobileNumber,
      @NonNull MaterialTextView verifyTvTimer,
      @NonNull MaterialTextView verifyTvYouDidnetGetOtpSms) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PerBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater is given no parent and attachToRoot false, so the card comes back unattached
    // and its layout parameters from XML are not applied until the caller places it in a
    // container.
    return bind(inflater.inflate(R.layout.per, null, false));
  }

  @NonNull
  public static PerBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw after the labeled block can name whichever view
    // broke out of it.
    int id;
    missingId: {
      // Lookups run in id-name order, and that order decides which id the exception names when
      // several views are absent. If both cl_inputs and verify_tv_timer are missing, only
      // cl_inputs is reported.
      id = R.id.cl_inputs;
      ConstraintLayout clInputs = ViewBindings.findChildViewById(rootView, id);
      if (clInputs == null) {
        break missingId;
      }

      id = R.id.register_img_edalat;
      ImageView registerImgEdalat = ViewBindings.findChildViewById(rootView, id);
      if (registerImgEdalat == null) {
        break missingId;
      }

      id = R.id.register_tv_enter_to_saadi;
      MaterialTextView registerTvEnterToSaadi = ViewBindings.findChildViewById(rootView, id);
      if (registerTvEnterToSaadi == null) {
        break missingId;
      }

      // The six edit fields are checked in the order fifth, first, fourth, second, sixth, third,
      // not in positional order. If the first and fifth fields are both missing, the error names
      // verifty_et_fifth.
      id = R.id.verifty_et_fifth;
      EditText veriftyEtFifth = ViewBindings.findChildViewById(rootView, id);
      if (veriftyEtFifth == null) {
        break missingId;
      }

      id = R.id.verifty_et_first;
      EditText veriftyEtFirst = ViewBindings.findChildViewById(rootView, id);
      if (veriftyEtFirst == null) {
        break missingId;
      }

      id = R.id.verifty_et_fourth;
      EditText veriftyEtFourth = ViewBindings.findChildViewById(rootView, id);
      if (veriftyEtFourth == null) {
        break missingId;
      }

      id = R.id.verifty_et_second;
      EditText veriftyEtSecond = ViewBindings.findChildViewById(rootView, id);
      if (veriftyEtSecond == null) {
        break missingId;
      }

      id = R.id.verifty_et_sixth;
      EditText veriftyEtSixth = ViewBindings.findChildViewById(rootView, id);
      if (veriftyEtSixth == null) {
        break missingId;
      }

      id = R.id.verifty_et_third;
      EditText veriftyEtThird = ViewBindings.findChildViewById(rootView, id);
      if (veriftyEtThird == null) {
        break missingId;
      }

      id = R.id.verify_btn_submit_code;
      MaterialButton verifyBtnSubmitCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtnSubmitCode == null) {
        break missingId;
      }

      id = R.id.verify_cl_inner;
      ConstraintLayout verifyClInner = ViewBindings.findChildViewById(rootView, id);
      if (verifyClInner == null) {
        break missingId;
      }

      // The card is the root view itself, so it is obtained by a cast rather than searched for
      // among the children. This cast runs before the remaining lookups, so a root of another type
      // throws ClassCastException even when later views would also be missing.
      MaterialCardView verifyCard = (MaterialCardView) rootView;

      id = R.id.verify_guideline_25;
      Guideline verifyGuideline25 = ViewBindings.findChildViewById(rootView, id);
      if (verifyGuideline25 == null) {
        break missingId;
      }

      id = R.id.verify_guideline_75;
      Guideline verifyGuideline75 = ViewBindings.findChildViewById(rootView, id);
      if (verifyGuideline75 == null) {
        break missingId;
      }

      id = R.id.verify_img_close;
      ImageView verifyImgClose = ViewBindings.findChildViewById(rootView, id);
      if (verifyImgClose == null) {
        break missingId;
      }

      id = R.id.verify_sl_root;
      NestedScrollView verifySlRoot = ViewBindings.findChildViewById(rootView, id);
      if (verifySlRoot == null) {
        break missingId;
      }

      id = R.id.verify_tv_enter_otp_that_send_to_your_mobile_number;
      MaterialTextView verifyTvEnterOtpThatSendToYourMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvEnterOtpThatSendToYourMobileNumber == null) {
        break missingId;
      }

      id = R.id.verify_tv_timer;
      MaterialTextView verifyTvTimer = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvTimer == null) {
        break missingId;
      }

      id = R.id.verify_tv_you_didnet_get_otp_sms;
      MaterialTextView verifyTvYouDidnetGetOtpSms = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvYouDidnetGetOtpSms == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. Both the first argument and verifyCard
      // refer to the same rootView object.
      return new PerBinding((MaterialCardView) rootView, clInputs, registerImgEdalat,
          registerTvEnterToSaadi, veriftyEtFifth, veriftyEtFirst, veriftyEtFourth,
          veriftyEtSecond, veriftyEtSixth, veriftyEtThird, verifyBtnSubmitCode, verifyClInner,
          verifyCard, verifyGuideline25, verifyGuideline75, verifyImgClose, verifySlRoot,
          verifyTvEnterOtpThatSendToYourMobileNumber, verifyTvTimer, verifyTvYouDidnetGetOtpSms);
    }
    // The message uses the full resource name, for example "Missing required view with ID:
    // com.milarex.exchange:id/verify_tv_timer" when the timer text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
