/*
 * Binds the home action row: a ConstraintLayout root with four MaterialButtons for chat, deposit,
 * FAQ and referral. bind finds each button in that order and throws naming the first one missing.
 * Otherwise it stores all four in public fields for callers.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewHomeActionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton homeBtnChat;

  @NonNull
  public final MaterialButton homeBtnDeposit;

  @NonNull
  public final MaterialButton homeBtnFaq;

  @NonNull
  public final MaterialButton homeBtnReferral;

  /**
   * All four buttons share a type, so the compiler cannot catch two arguments swapped in the call
   * at the end of bind. The order must stay chat, deposit, faq, referral.
   */
  public ViewHomeActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton homeBtnChat, @NonNull MaterialButton homeBtnDeposit,
      @NonNull MaterialButton homeBtnFaq, @NonNull MaterialButton homeBtnReferral) {
    this.rootView = rootView;
    this.homeBtnChat = homeBtnChat;
    this.homeBtnDeposit = homeBtnDeposit;
    this.homeBtnFaq = homeBtnFaq;
    this.homeBtnReferral = homeBtnReferral;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_home_actions, null, false));
  }

  @NonNull
  public static ViewHomeActionsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // A layout holding only the chat and FAQ buttons breaks at the deposit check, because deposit
    // comes second, so the error names home_btn_deposit.
    missingId: {
      id = R.id.home_btn_chat;
      MaterialButton homeBtnChat = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (homeBtnChat == null) {
        break missingId;
      }

      id = R.id.home_btn_deposit;
      MaterialButton homeBtnDeposit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (homeBtnDeposit == null) {
        break missingId;
      }

      id = R.id.home_btn_faq;
      MaterialButton homeBtnFaq = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (homeBtnFaq == null) {
        break missingId;
      }

      id = R.id.home_btn_referral;
      MaterialButton homeBtnReferral = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (homeBtnReferral == null) {
        break missingId;
      }

      // The root is cast only after every button is found, so a wrong root type surfaces as
      // ClassCastException here, not as a missing-view error.
      return new ViewHomeActionsBinding((ConstraintLayout) rootView, homeBtnChat, homeBtnDeposit,
          homeBtnFaq, homeBtnReferral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
