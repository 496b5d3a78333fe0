/*
 * Gives typed access to the views of the spinner layout. inflate builds the layout with no parent
 * and hands it to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only when every lookup succeeds. Otherwise it throws NullPointerException naming the
 * missing ID. Callers then read the public final fields or getRoot.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewMilarexSpinnerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Stores the root, the spinner and the title as fields; bind supplies all four arguments from
   * its lookups in the same order.
   */
  public ViewMilarexSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDrop, @NonNull AppCompatSpinner spinner,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.tvTitle = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilarexSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is added nowhere, so the caller must attach getRoot itself.
    return bind(inflater.inflate(R.layout.view_milarex_spinner, null, false));
  }

  @NonNull
  public static ViewMilarexSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below while id
    // still holds the ID being searched. Because imgDrop is looked up first, a layout missing both
    // imgDrop and spinner reports imgDrop.
    missingId: {
      id = R.id.imgDrop;
      ImageView imgDrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDrop == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new ViewMilarexSpinnerBinding((ConstraintLayout) rootView, imgDrop, spinner, title);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name, so the
    // exception message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
