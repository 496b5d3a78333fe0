package com.milarex.exchange.databinding;

import a0.b_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import d2.a_2;

/**
 * Holds the root and the three value views of one referral friend row. The title views must exist
 * for bind to succeed, but they are not kept as fields.
 */
public final class ItemReferralFriendListBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView friendsUserIdValue;

  @NonNull
  public final MaterialTextView referralBonusValue;

  @NonNull
  public final MaterialTextView registrationTimeValue;

  public ItemReferralFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView friendsUserIdTitle, @NonNull MaterialTextView friendsUserIdValue,
      @NonNull MaterialTextView referralBonusTitle, @NonNull MaterialTextView referralBonusValue,
      @NonNull MaterialTextView registrationTimeTitle,
      @NonNull MaterialTextView registrationTimeValue) {
    this.rootView = rootView;
    this.friendsUserIdValue = friendsUserIdValue;
    this.referralBonusValue = referralBonusValue;
    this.registrationTimeValue = registrationTimeValue;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemReferralFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns a detached root with no parent layout
    // params. The caller must add it to a container.
    View root = inflater.inflate(R.layout.item_referral_friend_list, null, false);
    return bind(root);
  }

  @NonNull
  public static ItemReferralFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds that view's ID, so the exception names
    // the first missing view in this order.
    missingId: {
      id = R.id.tvFriendsUserIdTitle;
      MaterialTextView friendsUserIdTitle = (MaterialTextView) b_2.k(rootView, id);
      if (friendsUserIdTitle == null) {
        break missingId;
      }

      id = R.id.tvFriendsUserIdValue;
      MaterialTextView friendsUserIdValue = (MaterialTextView) b_2.k(rootView, id);
      if (friendsUserIdValue == null) {
        break missingId;
      }

      id = R.id.tvReferralBonusTitle;
      MaterialTextView referralBonusTitle = (MaterialTextView) b_2.k(rootView, id);
      if (referralBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvReferralBonusValue;
      MaterialTextView referralBonusValue = (MaterialTextView) b_2.k(rootView, id);
      if (referralBonusValue == null) {
        break missingId;
      }

      id = R.id.tvRegistrationTimeTitle;
      MaterialTextView registrationTimeTitle = (MaterialTextView) b_2.k(rootView, id);
      if (registrationTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvRegistrationTimeValue;
      MaterialTextView registrationTimeValue = (MaterialTextView) b_2.k(rootView, id);
      if (registrationTimeValue == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException instead
      // of the missing-view error.
      return new ItemReferralFriendListBinding((ConstraintLayout) rootView, friendsUserIdTitle,
          friendsUserIdValue, referralBonusTitle, referralBonusValue, registrationTimeTitle,
          registrationTimeValue);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
