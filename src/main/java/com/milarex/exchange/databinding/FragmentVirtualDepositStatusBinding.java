/*
 * Wraps the fragment_virtual_deposit_status layout: a MaterialCardView root holding one demo card
 * with its layout, loading bar, amount and title, plus guidelines, a title, a description and
 * close images. inflate creates the tree without a parent and passes it to bind, which verifies
 * each child ID in order before building the object. Only the root is kept in the instance, so the
 * children must be reached through getRoot().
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

public final class FragmentVirtualDepositStatusBinding implements ViewBinding {
  /**
   * Sole field. The cast in bind requires the root to be a MaterialCardView.
   */
  public final MaterialCardView rootView;

  /**
   * Takes the eleven child views so that bind can pass everything it found, but assigns only
   * rootView.
   */
  public FragmentVirtualDepositStatusBinding(MaterialCardView rootView,
      ConstraintLayout demoLayout, ContentLoadingProgressBar demoLoading,
      MaterialCardView demoCard, MaterialTextView demoAmount, MaterialTextView demoTitle,
      Guideline horizontal60Guideline, Guideline horizontal80Guideline, ImageView closeImage,
      MaterialTextView descriptionText, MaterialTextView titleText, ImageView closeBackground) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualDepositStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_virtual_deposit_status, null, false));
  }

  @NonNull
  public static FragmentVirtualDepositStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.virtual_deposit_status_cl_demo;
      ConstraintLayout demoLayout = ViewBindings.findChildViewById(rootView, id);
      if (demoLayout == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_status_contentLoadingProgressBar_demo_loading;
      ContentLoadingProgressBar demoLoading = ViewBindings.findChildViewById(rootView, id);
      if (demoLoading == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_status_cv_demo;
      MaterialCardView demoCard = ViewBindings.findChildViewById(rootView, id);
      if (demoCard == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_status_demo_amount;
      MaterialTextView demoAmount = ViewBindings.findChildViewById(rootView, id);
      if (demoAmount == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_status_demo_title;
      MaterialTextView demoTitle = ViewBindings.findChildViewById(rootView, id);
      if (demoTitle == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_status_guideLine_horizontal_60;
      Guideline horizontal60Guideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal60Guideline == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_status_guideLine_horizontal_80;
      Guideline horizontal80Guideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal80Guideline == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_status_img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_status_tv_description;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_status_tv_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.virtual_deposit_status_v_close_background;
      ImageView closeBackground = ViewBindings.findChildViewById(rootView, id);
      if (closeBackground == null) {
        break missingId;
      }

      // Reached only when all eleven children have been found. The cast fails with
      // ClassCastException if the root is not a card view.
      return new FragmentVirtualDepositStatusBinding((MaterialCardView) rootView, demoLayout,
          demoLoading, demoCard, demoAmount, demoTitle, horizontal60Guideline, horizontal80Guideline,
          closeImage, descriptionText, titleText, closeBackground);
    }
    // The resource name, not the raw integer, goes into the message, and the NullPointerException
    // takes the place of any null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
