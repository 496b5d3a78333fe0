/*
 * Binds one row from R.layout.item_referral_commission_list, made of four pairs of title and value
 * text views. inflate hands the inflated root to bind, which requires all eight text views. Only
 * the four value views are stored, so the titles are reachable only by looking them up under the
 * root. The lookups stop at the first absent id, and that id is reported in a
 * NullPointerException.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemReferralCommissionListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Value fields only; each pairs with a title view that bind requires but the constructor does
   * not store.
   */
  public final MaterialTextView tvCommissionEarnedValue;

  public final MaterialTextView tvCommissionTimeValue;

  public final MaterialTextView tvDistributionStatusValue;

  public final MaterialTextView tvFriendsTradeValue;

  /**
   * Parameters alternate title and value in bind's lookup order, and only the value arguments are
   * kept.
   */
  public ItemReferralCommissionListBinding(ConstraintLayout rootView,
      MaterialTextView tvCommissionEarnedTitle,
      MaterialTextView tvCommissionEarnedValue,
      MaterialTextView tvCommissionTimeTitle,
      MaterialTextView tvCommissionTimeValue,
      MaterialTextView tvDistributionStatusTitle,
      MaterialTextView tvDistributionStatusValue,
      MaterialTextView tvFriendsTradeTitle, MaterialTextView tvFriendsTradeValue) {
    this.rootView = rootView;
    this.tvCommissionEarnedValue = tvCommissionEarnedValue;
    this.tvCommissionTimeValue = tvCommissionTimeValue;
    this.tvDistributionStatusValue = tvDistributionStatusValue;
    this.tvFriendsTradeValue = tvFriendsTradeValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemReferralCommissionListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until a caller adds it
    // to one.
    return bind(inflater.inflate(R.layout.item_referral_commission_list, null, false));
  }

  /**
   * Lookups run title then value for each pair, and the first null ends the search.
   */
  public static ItemReferralCommissionListBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.tvCommissionEarnedTitle;
      MaterialTextView tvCommissionEarnedTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCommissionEarnedTitle);
      if (tvCommissionEarnedTitle == null) {
        break missingId;
      }

      id = R.id.tvCommissionEarnedValue;
      MaterialTextView tvCommissionEarnedValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCommissionEarnedValue);
      if (tvCommissionEarnedValue == null) {
        break missingId;
      }

      id = R.id.tvCommissionTimeTitle;
      MaterialTextView tvCommissionTimeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCommissionTimeTitle);
      if (tvCommissionTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvCommissionTimeValue;
      MaterialTextView tvCommissionTimeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCommissionTimeValue);
      if (tvCommissionTimeValue == null) {
        break missingId;
      }

      id = R.id.tvDistributionStatusTitle;
      MaterialTextView tvDistributionStatusTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvDistributionStatusTitle);
      if (tvDistributionStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvDistributionStatusValue;
      MaterialTextView tvDistributionStatusValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvDistributionStatusValue);
      if (tvDistributionStatusValue == null) {
        break missingId;
      }

      id = R.id.tvFriendsTradeTitle;
      MaterialTextView tvFriendsTradeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvFriendsTradeTitle);
      if (tvFriendsTradeTitle == null) {
        break missingId;
      }

      id = R.id.tvFriendsTradeValue;
      MaterialTextView tvFriendsTradeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvFriendsTradeValue);
      if (tvFriendsTradeValue == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new ItemReferralCommissionListBinding((ConstraintLayout) rootView,
          tvCommissionEarnedTitle, tvCommissionEarnedValue, tvCommissionTimeTitle,
          tvCommissionTimeValue, tvDistributionStatusTitle, tvDistributionStatusValue,
          tvFriendsTradeTitle, tvFriendsTradeValue);
    }
    // For example, if tvDistributionStatusTitle is absent, the four lookups before it succeed and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
