/*
 * Wraps the slider-item layout, whose root is a ConstraintLayout, after checking that the root
 * holds three guidelines, an image and two text views. inflate builds a detached view tree and
 * passes it to bind. bind looks up each required child by id in a fixed order. It then either
 * builds the binding around the root or throws an exception naming the first id it could not find.
 * getRoot returns the root kept in the single field.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code R.layout.list_virtual_withdrawal_slider_item}.
 */
public final class ListVirtualWithdrawalSliderItemBinding implements ViewBinding {
  /**
   * Set once by the constructor and returned unchanged by getRoot; it is the same object that bind
   * received as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  public ListVirtualWithdrawalSliderItemBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline virtualWithdrawalGuideLineHorizontal50,
      @NonNull Guideline virtualWithdrawalGuideLineHorizontal75,
      @NonNull Guideline virtualWithdrawalGuideLineHorizontal90,
      @NonNull ImageView virtualWithdrawalImgImage,
      @NonNull MaterialTextView virtualWithdrawalSliderItemTvDescription,
      @NonNull MaterialTextView virtualWithdrawalSliderItemTvTitle) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ListVirtualWithdrawalSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and attachToRoot false, so the tree is detached and the
    // root's layout_ attributes are not resolved against any container. The caller must add
    // getRoot() to a parent itself.
    return bind(inflater.inflate(R.layout.list_virtual_withdrawal_slider_item, null, false));
  }

  @NonNull
  public static ListVirtualWithdrawalSliderItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup breaks out of the labeled block,
    // the code after the block still knows which view was missing.
    int id;
    missingId: {
      // Each lookup searches the children of rootView. A null result jumps straight to the throw
      // below, so later ids are never checked and only the first missing view is reported.
      id = R.id.virtual_withdrawal_guideLine_horizontal_50;
      Guideline virtualWithdrawalGuideLineHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (virtualWithdrawalGuideLineHorizontal50 == null) {
        break missingId;
      }

      id = R.id.virtual_withdrawal_guideLine_horizontal_75;
      Guideline virtualWithdrawalGuideLineHorizontal75 = ViewBindings.findChildViewById(rootView, id);
      if (virtualWithdrawalGuideLineHorizontal75 == null) {
        break missingId;
      }

      id = R.id.virtual_withdrawal_guideLine_horizontal_90;
      Guideline virtualWithdrawalGuideLineHorizontal90 = ViewBindings.findChildViewById(rootView, id);
      if (virtualWithdrawalGuideLineHorizontal90 == null) {
        break missingId;
      }

      id = R.id.virtual_withdrawal_img_image;
      ImageView virtualWithdrawalImgImage = ViewBindings.findChildViewById(rootView, id);
      if (virtualWithdrawalImgImage == null) {
        break missingId;
      }

      id = R.id.virtual_withdrawal_slider_item_tv_description;
      MaterialTextView virtualWithdrawalSliderItemTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (virtualWithdrawalSliderItemTvDescription == null) {
        break missingId;
      }

      id = R.id.virtual_withdrawal_slider_item_tv_title;
      MaterialTextView virtualWithdrawalSliderItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (virtualWithdrawalSliderItemTvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ListVirtualWithdrawalSliderItemBinding((ConstraintLayout) rootView,
          virtualWithdrawalGuideLineHorizontal50, virtualWithdrawalGuideLineHorizontal75,
          virtualWithdrawalGuideLineHorizontal90, virtualWithdrawalImgImage,
          virtualWithdrawalSliderItemTvDescription, virtualWithdrawalSliderItemTvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing title gives "Missing
    // required view with ID: com.milarex.exchange:id/virtual_withdrawal_slider_item_tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
