/*
 * Checks that the fragment_withdrawal_approval layout holds all of its required views, then wraps
 * only its ConstraintLayout root. bind looks up the buttons, a divider, the email-code input and
 * its layout, a guideline, and the title and value texts in a fixed order, throwing on the first
 * absent one. inflate creates the detached tree and hands it to bind. Since nothing besides the
 * root is stored, callers that want the cancel, send-code or submit buttons must find them from
 * getRoot.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * FragmentWithdrawalApprovalBinding
 *
 * Binding class for the Withdrawal Approval fragment layout.
 */
public final class FragmentWithdrawalApprovalBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Receives thirteen child views along with the root but assigns only the root; the children
   * reach here only as results of bind's presence checks.
   */
  public FragmentWithdrawalApprovalBinding(ConstraintLayout rootView,
      MaterialButton btnCancel, MaterialButton btnSendCode,
      MaterialButton btnSubmit, View dividerTop,
      TextInputEditText emailCodeInput, Guideline loginGuidelineVertical,
      TextInputLayout emailCodeLayout, MaterialTextView amountTitleText,
      MaterialTextView amountValueText, MaterialTextView coinTitleText,
      MaterialTextView coinValueText, MaterialTextView descriptionText,
      MaterialTextView titleText) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so layout_ attributes on the root wait until the
   * caller adds it to a container; there is no overload that takes a parent.
   */
  public static FragmentWithdrawalApprovalBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_withdrawal_approval, null, false));
  }

  /**
   * Each step sets id, finds the view and breaks on null, so the order below decides which id is
   * reported when several are missing.
   */
  public static FragmentWithdrawalApprovalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSendCode;
      MaterialButton btnSendCode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // The edit text is looked up before its TextInputLayout, so a layout missing both reports
      // etEmailCode.
      id = R.id.etEmailCode;
      TextInputEditText emailCodeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailCodeInput == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_first;
      Guideline loginGuidelineVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (loginGuidelineVertical == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmailCode;
      TextInputLayout emailCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailCodeLayout == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      MaterialTextView amountTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTitleText == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      MaterialTextView amountValueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountValueText == null) {
        break missingId;
      }

      id = R.id.tvCoinTitle;
      MaterialTextView coinTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (coinTitleText == null) {
        break missingId;
      }

      id = R.id.tvCoinValue;
      MaterialTextView coinValueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (coinValueText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentWithdrawalApprovalBinding((ConstraintLayout) rootView, btnCancel,
          btnSendCode, btnSubmit, dividerTop, emailCodeInput, loginGuidelineVertical,
          emailCodeLayout, amountTitleText, amountValueText, coinTitleText, coinValueText,
          descriptionText, titleText);
    }
    // For example, with every view present except tvCoinValue, the walk breaks after tvCoinTitle
    // succeeds, id holds R.id.tvCoinValue, and the thrown message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
