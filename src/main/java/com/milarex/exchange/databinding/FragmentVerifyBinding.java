/*
 * Wraps the fragment_verify layout so callers reach its close image, timer text and six EditText
 * fields through final fields instead of repeated lookups. Callers get an instance from either
 * inflate method, or by passing an already inflated root to bind, and both inflate paths end in
 * bind. bind confirms that every child view it lists exists before it calls the constructor, so an
 * instance built by bind never holds a null view. getRoot hands back the root ConstraintLayout for
 * the caller to display or attach.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVerifyBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts the passed root to this type, so the
   * layout's root must be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final ImageView closeImage;

  public final MaterialTextView timerText;

  /**
   * The six EditText fields are declared in alphabetical order, Fifth through Third, so their
   * declaration order does not match their first-to-sixth naming.
   */
  public final EditText veriftyEtFifth;

  public final EditText veriftyEtFirst;

  public final EditText veriftyEtFourth;

  public final EditText veriftyEtSecond;

  public final EditText veriftyEtSixth;

  public final EditText veriftyEtThird;

  /**
   * Receives every view that bind found but keeps only the root, the close image, the timer text
   * and the six EditTexts. The other arguments only take part in bind's presence check. Each
   * verifyEt parameter is assigned to the field with the veriftyEt spelling.
   */
  public FragmentVerifyBinding(ConstraintLayout rootView, ConstraintLayout clInputs,
      ImageView imgPatternBottomRight, ImageView imgPatternTopLeft, ImageView registerImgEdalat,
      MaterialTextView enterTitleText, EditText verifyEtFifth, EditText verifyEtFirst,
      EditText verifyEtFourth, EditText verifyEtSecond, EditText verifyEtSixth,
      EditText verifyEtThird, MaterialButton verifyBtnSubmitCode,
      ConstraintLayout verifyClInner, ConstraintLayout clList, Guideline verifyGuideline25,
      Guideline verifyGuideline75, ImageView closeImage, NestedScrollView verifySlRoot,
      MaterialTextView verifyTvEnterOtp, MaterialTextView timerText,
      MaterialTextView verifyTvYouDidnetGetOtpSms) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.timerText = timerText;
    this.veriftyEtFifth = verifyEtFifth;
    this.veriftyEtFirst = verifyEtFirst;
    this.veriftyEtFourth = verifyEtFourth;
    this.veriftyEtSecond = verifyEtSecond;
    this.veriftyEtSixth = verifyEtSixth;
    this.veriftyEtThird = verifyEtThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching. The root's layout attributes have no parent
   * to be resolved against until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_verify, null, false));
  }

  /**
   * Passes parent to inflate so that LayoutParams are built for that parent, but always with
   * attachToRoot false, so bind receives the layout root and not the parent. The root is added by
   * hand only when attachToParent is true, and in that case parent must be non-null or addView
   * throws.
   */
  public static FragmentVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID in a fixed order, and the int id always holds
   * the ID currently being checked. The first lookup that returns null breaks out of the labelled
   * block with id still set, and the code after the block turns it into an exception. Example: if
   * verify_guideline_75 is absent, every earlier lookup succeeds, the break fires with id equal to
   * R.id.verify_guideline_75, and the message names that resource. When several views are missing,
   * only the first one in this order is reported.
   */
  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_inputs;
      ConstraintLayout clInputs = ViewBindings.findChildViewById(rootView, id);
      if (clInputs == null) {
        break missingId;
      }

      id = R.id.imgPatternBottomRight;
      ImageView imgPatternBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imgPatternBottomRight == null) {
        break missingId;
      }

      id = R.id.imgPatternTopLeft;
      ImageView imgPatternTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgPatternTopLeft == null) {
        break missingId;
      }

      id = R.id.register_img_edalat;
      ImageView registerImgEdalat = ViewBindings.findChildViewById(rootView, id);
      if (registerImgEdalat == null) {
        break missingId;
      }

      id = R.id.register_tv_enter_to_saadi;
      MaterialTextView enterTitleText = ViewBindings.findChildViewById(rootView, id);
      if (enterTitleText == null) {
        break missingId;
      }

      id = R.id.verifty_et_fifth;
      EditText verifyEtFifth = ViewBindings.findChildViewById(rootView, id);
      if (verifyEtFifth == null) {
        break missingId;
      }

      id = R.id.verifty_et_first;
      EditText verifyEtFirst = ViewBindings.findChildViewById(rootView, id);
      if (verifyEtFirst == null) {
        break missingId;
      }

      id = R.id.verifty_et_fourth;
      EditText verifyEtFourth = ViewBindings.findChildViewById(rootView, id);
      if (verifyEtFourth == null) {
        break missingId;
      }

      id = R.id.verifty_et_second;
      EditText verifyEtSecond = ViewBindings.findChildViewById(rootView, id);
      if (verifyEtSecond == null) {
        break missingId;
      }

      id = R.id.verifty_et_sixth;
      EditText verifyEtSixth = ViewBindings.findChildViewById(rootView, id);
      if (verifyEtSixth == null) {
        break missingId;
      }

      id = R.id.verifty_et_third;
      EditText verifyEtThird = ViewBindings.findChildViewById(rootView, id);
      if (verifyEtThird == null) {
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

      // The root itself is passed as the clList argument. This cast runs in the middle of the
      // sequence, so a root that is not a ConstraintLayout throws ClassCastException before the
      // remaining IDs are checked.
      ConstraintLayout clList = (ConstraintLayout) rootView;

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
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.verify_sl_root;
      NestedScrollView verifySlRoot = ViewBindings.findChildViewById(rootView, id);
      if (verifySlRoot == null) {
        break missingId;
      }

      id = R.id.verify_tv_enter_otp_that_send_to_your_mobile_number;
      MaterialTextView verifyTvEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvEnterOtp == null) {
        break missingId;
      }

      id = R.id.verify_tv_timer;
      MaterialTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.verify_tv_you_didnet_get_otp_sms;
      MaterialTextView verifyTvYouDidnetGetOtpSms = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvYouDidnetGetOtpSms == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // parameter.
      return new FragmentVerifyBinding((ConstraintLayout) rootView, clInputs, imgPatternBottomRight,
          imgPatternTopLeft, registerImgEdalat, enterTitleText, verifyEtFifth,
          verifyEtFirst, verifyEtFourth, verifyEtSecond, verifyEtSixth, verifyEtThird,
          verifyBtnSubmitCode, verifyClInner, clList, verifyGuideline25, verifyGuideline75,
          closeImage, verifySlRoot, verifyTvEnterOtp, timerText, verifyTvYouDidnetGetOtpSms);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable. The failure surfaces as a NullPointerException rather than
    // a null return, so callers of bind and inflate never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
