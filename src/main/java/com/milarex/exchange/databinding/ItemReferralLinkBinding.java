package com.milarex.exchange.databinding;

import a0.b_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import d2.a_2;

/**
 * Wraps item_referral_link. Its viewReferralInfo child is bound as a nested
 * ItemReferralListBinding, so that child must satisfy every rule of that class's bind.
 */
public final class ItemReferralLinkBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton setDefaultButton;

  @NonNull
  public final MaterialTextView referralLinkNumber;

  @NonNull
  public final ItemReferralListBinding referralInfo;

  public ItemReferralLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton setDefaultButton, @NonNull MaterialTextView referralLinkNumber,
      @NonNull ItemReferralListBinding referralInfo) {
    this.rootView = rootView;
    this.setDefaultButton = setDefaultButton;
    this.referralLinkNumber = referralLinkNumber;
    this.referralInfo = referralInfo;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemReferralLinkBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_referral_link, null, false);
    return bind(root);
  }

  @NonNull
  public static ItemReferralLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSetDefault;
      MaterialButton setDefaultButton = (MaterialButton) b_2.k(rootView, id);
      if (setDefaultButton == null) {
        break missingId;
      }

      id = R.id.tvReferralLinkNumber;
      MaterialTextView referralLinkNumber = (MaterialTextView) b_2.k(rootView, id);
      if (referralLinkNumber == null) {
        break missingId;
      }

      id = R.id.viewReferralInfo;
      // Fetched as a plain View because the nested bind does its own casting and lookups.
      View viewReferralInfo = b_2.k(rootView, id);
      if (viewReferralInfo == null) {
        break missingId;
      }
      // If a child inside viewReferralInfo is missing, the nested bind throws its own
      // NullPointerException naming the inner ID. That error passes straight through and skips the
      // message below.
      ItemReferralListBinding referralInfo = ItemReferralListBinding.bind(viewReferralInfo);

      return new ItemReferralLinkBinding((ConstraintLayout) rootView, setDefaultButton,
          referralLinkNumber, referralInfo);
    }
    // Here id can only be btnSetDefault, tvReferralLinkNumber or viewReferralInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
