/*
 * Binds the view_chart_time_frame layout to public fields: text views tv1Min through tvDepth, five
 * bottomLine views, a divider and a full-screen image. bind requires thirteen children in a fixed
 * order and keeps twelve; dividerMore is required but not stored. Callers can inflate without a
 * parent or against one, optionally attaching it. The first missing id ends binding with a
 * NullPointerException.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ViewChartTimeFrameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The five bottomLine fields are plain View, and bind does no cast for them, so any view class
   * under those ids is accepted.
   */
  public final View bottomLine1Day;

  public final View bottomLine1Hour;

  public final View bottomLine1Min;

  public final View bottomLine4Hour;

  public final View bottomLine5Min;

  public final ImageView imgFullScreen;

  public final MaterialTextView tv15Min;

  public final MaterialTextView tv1Day;

  public final MaterialTextView tv1Hour;

  public final MaterialTextView tv1Min;

  public final MaterialTextView tv4Hour;

  public final MaterialTextView tvDepth;

  public ViewChartTimeFrameBinding(ConstraintLayout rootView,
      View bottomLine1Day, View bottomLine1Hour, View bottomLine1Min,
      View bottomLine4Hour, View bottomLine5Min, View dividerMore,
      ImageView imgFullScreen, MaterialTextView tv15Min,
      MaterialTextView tv1Day, MaterialTextView tv1Hour,
      MaterialTextView tv1Min, MaterialTextView tv4Hour,
      MaterialTextView tvDepth) {
    this.rootView = rootView;
    this.bottomLine1Day = bottomLine1Day;
    this.bottomLine1Hour = bottomLine1Hour;
    this.bottomLine1Min = bottomLine1Min;
    this.bottomLine4Hour = bottomLine4Hour;
    this.bottomLine5Min = bottomLine5Min;
    this.imgFullScreen = imgFullScreen;
    this.tv15Min = tv15Min;
    this.tv1Day = tv1Day;
    this.tv1Hour = tv1Hour;
    this.tv1Min = tv1Min;
    this.tv4Hour = tv4Hour;
    this.tvDepth = tvDepth;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewChartTimeFrameBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_chart_time_frame, null, false));
  }

  public static ViewChartTimeFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams because attachToRoot is false; the optional addView
    // then attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chart_time_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewChartTimeFrameBinding bind(View rootView) {
    int id;
    // Thirteen lookups, each overwriting id. If bottomLine1Day and tvDepth were both missing, only
    // bottomLine1Day is reported, since bind leaves the block at the first break.
    missingId: {
      id = R.id.bottomLine1Day;
      View bottomLine1Day = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1Day == null) {
        break missingId;
      }

      id = R.id.bottomLine1Hour;
      View bottomLine1Hour = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1Hour == null) {
        break missingId;
      }

      id = R.id.bottomLine1Min;
      View bottomLine1Min = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1Min == null) {
        break missingId;
      }

      id = R.id.bottomLine4Hour;
      View bottomLine4Hour = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine4Hour == null) {
        break missingId;
      }

      id = R.id.bottomLine5Min;
      View bottomLine5Min = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine5Min == null) {
        break missingId;
      }

      id = R.id.dividerMore;
      // dividerMore must exist for bind to succeed, but it is passed only to the constructor,
      // which keeps no field for it.
      View dividerMore = ViewBindings.findChildViewById(rootView, id);
      if (dividerMore == null) {
        break missingId;
      }

      id = R.id.imgFullScreen;
      ImageView imgFullScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.tv15Min;
      MaterialTextView tv15Min = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv15Min == null) {
        break missingId;
      }

      id = R.id.tv1Day;
      MaterialTextView tv1Day = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1Day == null) {
        break missingId;
      }

      id = R.id.tv1Hour;
      MaterialTextView tv1Hour = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1Hour == null) {
        break missingId;
      }

      id = R.id.tv1Min;
      MaterialTextView tv1Min = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1Min == null) {
        break missingId;
      }

      id = R.id.tv4Hour;
      MaterialTextView tv4Hour = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4Hour == null) {
        break missingId;
      }

      id = R.id.tvDepth;
      MaterialTextView tvDepth = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDepth == null) {
        break missingId;
      }

      // Positional arguments: the bottomLine values and the six MaterialTextView values share
      // types, so a reordering here compiles yet wires a label to the wrong field.
      return new ViewChartTimeFrameBinding((ConstraintLayout) rootView, bottomLine1Day,
          bottomLine1Hour, bottomLine1Min, bottomLine4Hour, bottomLine5Min, dividerMore,
          imgFullScreen, tv15Min, tv1Day, tv1Hour, tv1Min, tv4Hour, tvDepth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
