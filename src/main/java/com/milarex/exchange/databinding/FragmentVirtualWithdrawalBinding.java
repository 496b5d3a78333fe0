/*
 * Wraps the fragment_virtual_withdrawal layout: a ConstraintLayout root that holds a submit
 * button, a DotsIndicator, a ViewPager, two guidelines and two close images. inflate builds the
 * tree without a parent and passes it to bind, which checks each child ID before calling the
 * constructor. Only the root is stored, so the pager and its dot indicator must be looked up from
 * getRoot().
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentVirtualWithdrawalBinding implements ViewBinding {
  /**
   * The only stored view. bind casts the root to ConstraintLayout after all the IDs pass.
   */
  public final ConstraintLayout rootView;

  /**
   * The seven child views are accepted but not assigned, so the instance holds just the root.
   */
  public FragmentVirtualWithdrawalBinding(ConstraintLayout rootView, MaterialButton submitButton,
      DotsIndicator dotsIndicator, Guideline horizontal100Guideline,
      Guideline horizontal75Guideline, ImageView closeImage, ImageView closeBackground,
      ViewPager itemsPager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_virtual_withdrawal, null, false));
  }

  @NonNull
  public static FragmentVirtualWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.virtual_withdrawal_btn_submit;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.virtual_withdrawal_dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.virtual_withdrawal_guideLine_horizontal_100;
      Guideline horizontal100Guideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal100Guideline == null) {
        break missingId;
      }

      id = R.id.virtual_withdrawal_guideLine_horizontal_75;
      Guideline horizontal75Guideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal75Guideline == null) {
        break missingId;
      }

      id = R.id.virtual_withdrawal_img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.virtual_withdrawal_v_close_background;
      ImageView closeBackground = ViewBindings.findChildViewById(rootView, id);
      if (closeBackground == null) {
        break missingId;
      }

      id = R.id.virtual_withdrawal_vp_items;
      ViewPager itemsPager = ViewBindings.findChildViewById(rootView, id);
      if (itemsPager == null) {
        break missingId;
      }

      return new FragmentVirtualWithdrawalBinding((ConstraintLayout) rootView, submitButton,
          dotsIndicator, horizontal100Guideline, horizontal75Guideline, closeImage, closeBackground,
          itemsPager);
    }
    // Reports the failing view by its resource name and throws, so bind never returns a binding
    // over an incomplete layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
