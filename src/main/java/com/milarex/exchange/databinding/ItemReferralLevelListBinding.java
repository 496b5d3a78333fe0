/*
 * Binds the item_referral_level_list layout, and the resulting binding exposes only its root
 * ConstraintLayout. inflate builds the tree without a parent and passes it to bind. bind requires
 * seven child views, one ImageView and six MaterialTextViews, to exist before it constructs the
 * binding, and throws naming the first one it cannot find.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemReferralLevelListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemReferralLevelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLevel, @NonNull MaterialTextView tvLinkerRewards,
      @NonNull MaterialTextView tvLinkerRewardsValue,
      @NonNull MaterialTextView tvNumberOfInvitesTitle,
      @NonNull MaterialTextView tvNumberOfInvitesValue,
      @NonNull MaterialTextView tvRateOfRedactionTitle,
      @NonNull MaterialTextView tvRateOfRedactionValue) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params; this class has
    // no overload taking a parent, so a caller attaching the root to a container must supply them.
    View root = inflater.inflate(R.layout.item_referral_level_list, null, false);
    return bind(root);
  }

  @NonNull
  public static ItemReferralLevelListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the missing view; the order here,
    // starting with imgLevel, decides which id is reported when several are absent.
    missingId: {
      id = R.id.imgLevel;
      // The cast to ImageView also accepts its subclasses; a view with this id of an unrelated
      // type fails with ClassCastException rather than the missing-view error.
      ImageView imgLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.tvLinkerRewards;
      MaterialTextView tvLinkerRewards = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLinkerRewards == null) {
        break missingId;
      }

      id = R.id.tvLinkerRewardsValue;
      MaterialTextView tvLinkerRewardsValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLinkerRewardsValue == null) {
        break missingId;
      }

      id = R.id.tvNumberOfInvitesTitle;
      MaterialTextView tvNumberOfInvitesTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfInvitesTitle == null) {
        break missingId;
      }

      id = R.id.tvNumberOfInvitesValue;
      MaterialTextView tvNumberOfInvitesValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfInvitesValue == null) {
        break missingId;
      }

      id = R.id.tvRateOfRedactionTitle;
      MaterialTextView tvRateOfRedactionTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateOfRedactionTitle == null) {
        break missingId;
      }

      id = R.id.tvRateOfRedactionValue;
      MaterialTextView tvRateOfRedactionValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateOfRedactionValue == null) {
        break missingId;
      }

      // Constructed only after all seven lookups succeed; the root must be a ConstraintLayout or
      // this cast throws.
      return new ItemReferralLevelListBinding((ConstraintLayout) rootView, imgLevel,
          tvLinkerRewards, tvLinkerRewardsValue, tvNumberOfInvitesTitle, tvNumberOfInvitesValue,
          tvRateOfRedactionTitle, tvRateOfRedactionValue);
    }
    // Turns the stored numeric id into its resource name, for example one ending in
    // id/tvRateOfRedactionValue when that was the first absent view, and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
