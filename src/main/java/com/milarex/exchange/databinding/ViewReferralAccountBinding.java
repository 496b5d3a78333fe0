/*
 * Binds the referral account summary layout. bind checks that ten children exist in a fixed order,
 * a Guideline followed by nine MaterialTextViews, then constructs the binding. Only the root and
 * the four value texts are exposed as fields. The guideline and the title texts are required to be
 * present but are reachable only through getRoot. Any absent child stops bind with a
 * NullPointerException naming that child's ID.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewReferralAccountBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child with ID rvBaseCommissionRateValue, whose rv prefix differs from the tv
   * prefix of the other value IDs.
   */
  @NonNull
  public final MaterialTextView baseCommissionRateValue;

  @NonNull
  public final MaterialTextView totalNumberOfFriendsValue;

  @NonNull
  public final MaterialTextView youEarnedValue;

  /**
   * Filled from tvYourRakingValue; the field keeps that spelling.
   */
  @NonNull
  public final MaterialTextView yourRakingValue;

  /**
   * Parameters follow bind's lookup order: the guideline, the title and value pair for each of the
   * four metrics, then the referral account heading. Only the root and the four value arguments
   * are copied into fields.
   */
  public ViewReferralAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull MaterialTextView rvBaseCommissionRateTitle,
      @NonNull MaterialTextView rvBaseCommissionRateValue,
      @NonNull MaterialTextView tvTotalNumberOfFriendsTitle,
      @NonNull MaterialTextView tvTotalNumberOfFriendsValue,
      @NonNull MaterialTextView tvYouEarnedTitle, @NonNull MaterialTextView tvYouEarnedValue,
      @NonNull MaterialTextView tvYourRakingTitle, @NonNull MaterialTextView tvYourRakingValue,
      @NonNull MaterialTextView tvYourReferralAccount) {
    this.rootView = rootView;
    this.baseCommissionRateValue = rvBaseCommissionRateValue;
    this.totalNumberOfFriendsValue = tvTotalNumberOfFriendsValue;
    this.youEarnedValue = tvYouEarnedValue;
    this.yourRakingValue = tvYourRakingValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReferralAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot where needed.
    return bind(inflater.inflate(R.layout.view_referral_account, null, false));
  }

  @NonNull
  public static ViewReferralAccountBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in parameter order. If any fails, id holds that ID and control jumps
    // past the return to the error path.
    missingId: {
      id = R.id.guideLine;
      // A Guideline is found like any other child view. If the guideLine ID belongs to another
      // view type, the cast throws ClassCastException rather than the missing-view error.
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.rvBaseCommissionRateTitle;
      MaterialTextView rvBaseCommissionRateTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (rvBaseCommissionRateTitle == null) {
        break missingId;
      }

      id = R.id.rvBaseCommissionRateValue;
      MaterialTextView rvBaseCommissionRateValue =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (rvBaseCommissionRateValue == null) {
        break missingId;
      }

      id = R.id.tvTotalNumberOfFriendsTitle;
      MaterialTextView tvTotalNumberOfFriendsTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumberOfFriendsTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalNumberOfFriendsValue;
      MaterialTextView tvTotalNumberOfFriendsValue =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumberOfFriendsValue == null) {
        break missingId;
      }

      id = R.id.tvYouEarnedTitle;
      MaterialTextView tvYouEarnedTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYouEarnedTitle == null) {
        break missingId;
      }

      id = R.id.tvYouEarnedValue;
      MaterialTextView tvYouEarnedValue =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYouEarnedValue == null) {
        break missingId;
      }

      id = R.id.tvYourRakingTitle;
      MaterialTextView tvYourRakingTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourRakingTitle == null) {
        break missingId;
      }

      id = R.id.tvYourRakingValue;
      MaterialTextView tvYourRakingValue =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourRakingValue == null) {
        break missingId;
      }

      id = R.id.tvYourReferralAccount;
      MaterialTextView tvYourReferralAccount =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourReferralAccount == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; the cast fails with ClassCastException
      // otherwise.
      return new ViewReferralAccountBinding((ConstraintLayout) rootView, guideLine,
          rvBaseCommissionRateTitle, rvBaseCommissionRateValue, tvTotalNumberOfFriendsTitle,
          tvTotalNumberOfFriendsValue, tvYouEarnedTitle, tvYouEarnedValue, tvYourRakingTitle,
          tvYourRakingValue, tvYourReferralAccount);
    }
    // Resolves the first missing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
