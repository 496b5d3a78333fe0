/*
 * Binds the view_bid_ask_show_type layout and exposes its three image views for asks, bids and the
 * vertical choice. One inflate is parentless; a second measures against a given parent and may
 * attach to it. Both paths end in bind, which fails on the first missing image id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milarex.exchange.R;

public final class ViewBidAskShowTypeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView showAsksImage;

  public final ImageView showBidsImage;

  public final ImageView imgShowVertical;

  public ViewBidAskShowTypeBinding(ConstraintLayout rootView,
      ImageView showAsksImage, ImageView showBidsImage,
      ImageView showVerticalImage) {
    this.rootView = rootView;
    this.showAsksImage = showAsksImage;
    this.showBidsImage = showBidsImage;
    // The parameter showVerticalImage is stored in imgShowVertical, a field named after the layout
    // id rather than the parameter.
    this.imgShowVertical = showVerticalImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBidAskShowTypeBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_bid_ask_show_type, null, false));
  }

  public static ViewBidAskShowTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies the LayoutParams, because attachToRoot is false, and the view is added by
    // hand only when asked. attachToParent true with a null parent throws from addView. The view
    // is added before bind runs, so a missing image id throws while the root is already inside
    // parent.
    View root = inflater.inflate(R.layout.view_bid_ask_show_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBidAskShowTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgShowAsks;
      ImageView showAsksImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showAsksImage == null) {
        break missingId;
      }

      id = R.id.imgShowBids;
      ImageView showBidsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showBidsImage == null) {
        break missingId;
      }

      id = R.id.imgShowVertical;
      ImageView showVerticalImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showVerticalImage == null) {
        break missingId;
      }

      return new ViewBidAskShowTypeBinding((ConstraintLayout) rootView, showAsksImage,
          showBidsImage, showVerticalImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
