/*
 * Binds the item_alert_detail_list layout's two ImageViews and two MaterialTextViews to typed
 * final fields through the same inflate-then-bind flow. bind looks up four child ids in order and
 * either builds the binding or throws a NullPointerException that names the first missing id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAlertDetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAlgorithmType;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final MaterialTextView tvFrequencyType;

  @NonNull
  public final MaterialTextView tvTitle;

  public ItemAlertDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAlgorithmType, @NonNull ImageView imgDelete,
      @NonNull MaterialTextView tvFrequencyType, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgAlgorithmType = imgAlgorithmType;
    this.imgDelete = imgDelete;
    this.tvFrequencyType = tvFrequencyType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored. The three-argument overload with
    // a parent is the one that applies them.
    return bind(inflater.inflate(R.layout.item_alert_detail_list, null, false));
  }

  public static ItemAlertDetailListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alert_detail_list, parent, false);
    // parent must be non-null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If several ids are absent, only the first in this order is reported: imgAlgorithmType,
      // then imgDelete, tvFrequencyType and tvTitle.
      id = R.id.imgAlgorithmType;
      ImageView imgAlgorithmType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAlgorithmType == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tvFrequencyType;
      MaterialTextView tvFrequencyType = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. A different root type throws ClassCastException
      // after all four lookups succeed.
      return new ItemAlertDetailListBinding((ConstraintLayout) rootView, imgAlgorithmType,
          imgDelete, tvFrequencyType, tvTitle);
    }
    // id holds whatever the last lookup tried. For example, if only tvTitle is absent,
    // getResourceName turns R.id.tvTitle into its package:id/tvTitle form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
