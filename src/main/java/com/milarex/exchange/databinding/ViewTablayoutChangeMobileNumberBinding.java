/*
 * Checks that the change-mobile-number tab layout holds a checked-radio image, a title text and
 * start and end dotted images, then wraps the root. bind looks the four children up in a fixed
 * order, casting the root after the title lookup. It throws NullPointerException naming the first
 * missing ID. Only the root view is exposed, so callers reach the children through getRoot.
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

public final class ViewTablayoutChangeMobileNumberBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Arguments mirror bind's order: radio image, title, parent layout, then the end and start
   * dotted images. parentLayout is the same object as rootView.
   */
  public ViewTablayoutChangeMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeMobileTabLayoutRadioButtonChecked,
      @NonNull MaterialTextView changeMobileTabLayoutTvTitle,
      @NonNull ConstraintLayout parentLayout, @NonNull ImageView imgDottedEnd,
      @NonNull ImageView imgDottedStart) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTablayoutChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the returned root is the caller's job.
    return bind(inflater.inflate(R.layout.view_tablayout_change_mobile_number, null, false));
  }

  @NonNull
  public static ViewTablayoutChangeMobileNumberBinding bind(@NonNull View rootView) {
    int id;
    // The radio image is checked first and the start dotted image last. When a lookup fails, id
    // names the first absent view.
    missingId: {
      id = R.id.changeMobileTabLayoutRadioButtonChecked;
      ImageView changeMobileTabLayoutRadioButtonChecked =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (changeMobileTabLayoutRadioButtonChecked == null) {
        break missingId;
      }

      id = R.id.changeMobileTabLayoutTvTitle;
      MaterialTextView changeMobileTabLayoutTvTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (changeMobileTabLayoutTvTitle == null) {
        break missingId;
      }

      // Cast after the first two lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here before the dotted images are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;
      id = R.id.imgDottedEnd;
      ImageView imgDottedEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDottedEnd == null) {
        break missingId;
      }

      id = R.id.imgDottedStart;
      ImageView imgDottedStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDottedStart == null) {
        break missingId;
      }

      // Casts the root again to the object already held in parentLayout.
      return new ViewTablayoutChangeMobileNumberBinding((ConstraintLayout) rootView,
          changeMobileTabLayoutRadioButtonChecked, changeMobileTabLayoutTvTitle, parentLayout,
          imgDottedEnd, imgDottedStart);
    }
    // Resolves the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
