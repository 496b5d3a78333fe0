/*
 * Binds the item_referral_friend_list layout so that code filling a list row can reach its friend
 * user id, referral bonus and registration time value views directly. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up six child views by id in a fixed
 * order. It either returns a binding holding the root and three value views, or throws naming the
 * first id it could not find. The fields are final, so each instance stays tied to the one view
 * tree it was bound to.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemReferralFriendListBinding implements ViewBinding {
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params, so a caller that
    // adds the returned root to a container has to supply them.
    View root = inflater.inflate(R.layout.item_referral_friend_list, null, false);
    return bind(root);
  }

  public static ItemReferralFriendListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to that parent, but attachment
    // stays false and is done explicitly below, so bind always receives this layout's own root
    // rather than the parent; parent must be non-null when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_referral_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id on
    // the view that was missing; the checks run in order, so if both tvReferralBonusTitle and
    // tvRegistrationTimeValue are absent the error reports tvReferralBonusTitle.
    missingId: {
      id = R.id.tvFriendsUserIdTitle;
      // findChildViewById returns null when no view under the root has this id, which takes the
      // break path; a view with this id of an unrelated type makes the cast throw
      // ClassCastException instead.
      MaterialTextView friendsUserIdTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (friendsUserIdTitle == null) {
        break missingId;
      }

      id = R.id.tvFriendsUserIdValue;
      MaterialTextView friendsUserIdValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (friendsUserIdValue == null) {
        break missingId;
      }

      id = R.id.tvReferralBonusTitle;
      MaterialTextView referralBonusTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (referralBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvReferralBonusValue;
      MaterialTextView referralBonusValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (referralBonusValue == null) {
        break missingId;
      }

      id = R.id.tvRegistrationTimeTitle;
      MaterialTextView registrationTimeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvRegistrationTimeValue;
      MaterialTextView registrationTimeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationTimeValue == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the layout root itself must be a
      // ConstraintLayout, otherwise this cast throws ClassCastException rather than the
      // missing-view error.
      return new ItemReferralFriendListBinding((ConstraintLayout) rootView, friendsUserIdTitle,
          friendsUserIdValue, referralBonusTitle, referralBonusValue, registrationTimeTitle,
          registrationTimeValue);
    }
    // getResourceName gives the package:type/entry form, so a missing tvReferralBonusValue is
    // reported with a name ending in id/tvReferralBonusValue; the local variable can share the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
