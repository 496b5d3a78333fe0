/*
 * Wraps the fragment_virtual_deposit layout, whose root is a MaterialCardView, and exposes only
 * that root. bind still demands every child it lists: the demo, medium and expert layouts and
 * cards, loading bars, amount texts, guidelines, title, description and close images. It fails on
 * the first missing ID. inflate creates the views from scratch, while code that already holds an
 * inflated tree calls bind directly. Callers reach the inner views through getRoot(), since no
 * other field is kept.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVirtualDepositBinding implements ViewBinding {
  /**
   * The only stored view. Its MaterialCardView type matches the cast in bind, so the layout root
   * must be a card view.
   */
  public final MaterialCardView rootView;

  /**
   * All seventeen child arguments are discarded and only rootView is assigned, so an instance
   * carries no direct references to the cards, amounts or loading bars.
   */
  public FragmentVirtualDepositBinding(MaterialCardView rootView, ConstraintLayout demoLayout,
      ConstraintLayout expertLayout, ConstraintLayout mediumLayout,
      ContentLoadingProgressBar demoLoading, ContentLoadingProgressBar mediumLoading,
      MaterialCardView demoCard, MaterialCardView expertCard, MaterialCardView mediumCard,
      MaterialTextView demoAmount, MaterialTextView expertAmount, Guideline horizontal60Guideline,
      Guideline horizontal80Guideline, ImageView closeImage, MaterialTextView mediumAmount,
      MaterialTextView descriptionText, MaterialTextView titleText, ImageView closeBackground) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_virtual_deposit, null, false));
  }

  @NonNull
  public static FragmentVirtualDepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.virtual_deposit_cl_demo;
      ConstraintLayout demoLayout = ViewBindings.findChildViewById(rootView, id);
      if (demoLayout == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_cl_expert;
      ConstraintLayout expertLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertLayout == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_cl_medium;
      ConstraintLayout mediumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumLayout == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_contentLoadingProgressBar_demo_loading;
      ContentLoadingProgressBar demoLoading = ViewBindings.findChildViewById(rootView, id);
      if (demoLoading == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_contentLoadingProgressBar_medium_loading;
      ContentLoadingProgressBar mediumLoading = ViewBindings.findChildViewById(rootView, id);
      if (mediumLoading == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_cv_demo;
      MaterialCardView demoCard = ViewBindings.findChildViewById(rootView, id);
      if (demoCard == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_cv_expert;
      MaterialCardView expertCard = ViewBindings.findChildViewById(rootView, id);
      if (expertCard == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_cv_medium;
      MaterialCardView mediumCard = ViewBindings.findChildViewById(rootView, id);
      if (mediumCard == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_demo_amount;
      MaterialTextView demoAmount = ViewBindings.findChildViewById(rootView, id);
      if (demoAmount == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_expert_amount;
      MaterialTextView expertAmount = ViewBindings.findChildViewById(rootView, id);
      if (expertAmount == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_guideLine_horizontal_60;
      Guideline horizontal60Guideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal60Guideline == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_guideLine_horizontal_80;
      Guideline horizontal80Guideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal80Guideline == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_medium_amount;
      MaterialTextView mediumAmount = ViewBindings.findChildViewById(rootView, id);
      if (mediumAmount == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_tv_description;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_tv_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_v_close_background;
      ImageView closeBackground = ViewBindings.findChildViewById(rootView, id);
      if (closeBackground == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the root is
      // not a MaterialCardView.
      return new FragmentVirtualDepositBinding((MaterialCardView) rootView, demoLayout, expertLayout,
          mediumLayout, demoLoading, mediumLoading, demoCard, expertCard, mediumCard, demoAmount,
          expertAmount, horizontal60Guideline, horizontal80Guideline, closeImage, mediumAmount,
          descriptionText, titleText, closeBackground);
    }
    // Turns the numeric ID into its resource name so the exception message is readable, and
    // signals the mismatch by throwing rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
