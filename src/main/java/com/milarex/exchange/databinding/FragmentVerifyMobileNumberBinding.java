/*
 * Wraps the fragment_verify_mobile_number layout, exposing the edit-number button, six EditText
 * fields and the timer text as final fields. inflate creates the view tree without a parent and
 * hands it to bind, which checks that all required children exist and then calls the constructor.
 * The submit button, the input container and two further text views are checked for presence only
 * and are not kept.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVerifyMobileNumberBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so any other root type
   * fails with ClassCastException once the ID checks pass.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton editMobileNumberButton;

  /**
   * The six EditText fields are declared alphabetically, etFifth through etThird, not in
   * first-to-sixth order.
   */
  public final EditText etFifth;

  public final EditText etFirst;

  public final EditText etFourth;

  public final EditText etSecond;

  public final EditText etSixth;

  public final EditText etThird;

  public final MaterialTextView timerText;

  /**
   * Stores eight of the passed views plus the root. btnSubmit, clInputs, tvHelp and
   * tvSendCodeAgain are accepted but not assigned.
   */
  public FragmentVerifyMobileNumberBinding(ConstraintLayout rootView,
      MaterialButton editMobileNumberButton, MaterialButton btnSubmit, ConstraintLayout clInputs,
      EditText etFifth, EditText etFirst, EditText etFourth, EditText etSecond, EditText etSixth,
      EditText etThird, MaterialTextView tvHelp, MaterialTextView tvSendCodeAgain,
      MaterialTextView timerText) {
    this.rootView = rootView;
    this.editMobileNumberButton = editMobileNumberButton;
    this.etFifth = etFifth;
    this.etFirst = etFirst;
    this.etFourth = etFourth;
    this.etSecond = etSecond;
    this.etSixth = etSixth;
    this.etThird = etThird;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_verify_mobile_number, null, false));
  }

  @NonNull
  public static FragmentVerifyMobileNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEditMobileNumber;
      MaterialButton editMobileNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumberButton == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clInputs;
      ConstraintLayout clInputs = ViewBindings.findChildViewById(rootView, id);
      if (clInputs == null) {
        break missingId;
      }

      id = R.id.etFifth;
      EditText etFifth = ViewBindings.findChildViewById(rootView, id);
      if (etFifth == null) {
        break missingId;
      }

      id = R.id.etFirst;
      EditText etFirst = ViewBindings.findChildViewById(rootView, id);
      if (etFirst == null) {
        break missingId;
      }

      id = R.id.etFourth;
      EditText etFourth = ViewBindings.findChildViewById(rootView, id);
      if (etFourth == null) {
        break missingId;
      }

      id = R.id.etSecond;
      EditText etSecond = ViewBindings.findChildViewById(rootView, id);
      if (etSecond == null) {
        break missingId;
      }

      id = R.id.etSixth;
      EditText etSixth = ViewBindings.findChildViewById(rootView, id);
      if (etSixth == null) {
        break missingId;
      }

      id = R.id.etThird;
      EditText etThird = ViewBindings.findChildViewById(rootView, id);
      if (etThird == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      MaterialTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvSendCodeAgain;
      MaterialTextView tvSendCodeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeAgain == null) {
        break missingId;
      }

      // The timerText field is bound from the tvTimer ID, so the Java name and the layout ID
      // differ.
      id = R.id.tvTimer;
      MaterialTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      return new FragmentVerifyMobileNumberBinding((ConstraintLayout) rootView,
          editMobileNumberButton, btnSubmit, clInputs, etFifth, etFirst, etFourth, etSecond,
          etSixth, etThird, tvHelp, tvSendCodeAgain, timerText);
    }
    // Converts the failing numeric ID to its resource name for the message, and throws instead of
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
