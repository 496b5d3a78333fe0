/*
 * Wraps the referral percent bar layout: five labels for the fixed options from zero to twenty
 * percent. inflate creates the tree, with or without a parent, and passes the root to bind. bind
 * finds the labels in ascending order and builds the binding. A missing label stops the search and
 * throws with its resource name. Choosing or styling an option is left to the users of the
 * binding.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

/**
 * Binding for view_milarex_referral_percentbar: the five percent options, 0 to 20.
 */
public final class ViewMilarexReferralPercentbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five label fields follow the same ascending order in the constructor and in bind; keep the
   * three in step when adding or removing an option.
   */
  @NonNull
  public final MaterialTextView tvZeroPercent;

  @NonNull
  public final MaterialTextView tvFivePercent;

  @NonNull
  public final MaterialTextView tvTenPercent;

  @NonNull
  public final MaterialTextView tvFifteenPercent;

  @NonNull
  public final MaterialTextView tvTwentyPercent;

  public ViewMilarexReferralPercentbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvZeroPercent,
      @NonNull MaterialTextView tvFivePercent,
      @NonNull MaterialTextView tvTenPercent,
      @NonNull MaterialTextView tvFifteenPercent,
      @NonNull MaterialTextView tvTwentyPercent) {
    this.rootView = rootView;
    this.tvZeroPercent = tvZeroPercent;
    this.tvFivePercent = tvFivePercent;
    this.tvTenPercent = tvTenPercent;
    this.tvFifteenPercent = tvFifteenPercent;
    this.tvTwentyPercent = tvTwentyPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilarexReferralPercentbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the root is left detached.
    return bind(inflater.inflate(R.layout.view_milarex_referral_percentbar, null, false));
  }

  @NonNull
  public static ViewMilarexReferralPercentbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is measured against parent without attaching, then attached through addView only on
    // request; parent must not be null then.
    View root = inflater.inflate(R.layout.view_milarex_referral_percentbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMilarexReferralPercentbarBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the failing label.
    int id;
    // The first missing view, in this order, is the one the exception names.
    missingId: {
      // Search order is ascending. For example, if tvZeroPercent and tvFivePercent exist but
      // tvTenPercent does not, the message names tvTenPercent and the two later labels are never
      // searched.
      id = R.id.tvZeroPercent;
      MaterialTextView tvZeroPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroPercent == null) {
        break missingId;
      }

      id = R.id.tvFivePercent;
      MaterialTextView tvFivePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFivePercent == null) {
        break missingId;
      }

      id = R.id.tvTenPercent;
      MaterialTextView tvTenPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTenPercent == null) {
        break missingId;
      }

      id = R.id.tvFifteenPercent;
      MaterialTextView tvFifteenPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFifteenPercent == null) {
        break missingId;
      }

      id = R.id.tvTwentyPercent;
      MaterialTextView tvTwentyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyPercent == null) {
        break missingId;
      }

      // All five arguments are MaterialTextView, so a swap compiles; positional order alone maps
      // each label to its percent.
      return new ViewMilarexReferralPercentbarBinding((ConstraintLayout) rootView, tvZeroPercent, tvFivePercent, tvTenPercent, tvFifteenPercent, tvTwentyPercent);
    }
    // Reached only through a break, with id left at the missing label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
