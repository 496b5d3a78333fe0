/*
 * Binds the fragment_download_ga layout, exposing its root and the clDownloadGA container as
 * fields. The inflate overloads load the layout and pass it to bind. bind requires five ids in
 * order and throws naming the first one missing.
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

public final class FragmentDownloadGaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the layout id clDownloadGA, whose capitalization differs from this field name;
   * only the id must match the layout.
   */
  @NonNull
  public final ConstraintLayout clDownloadGa;

  public FragmentDownloadGaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownloadGa, @NonNull ImageView imgGa,
      @NonNull ImageView imgMobile, @NonNull MaterialTextView tvDownload,
      @NonNull MaterialTextView tvDownloadGa) {
    this.rootView = rootView;
    this.clDownloadGa = clDownloadGa;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadGaBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_download_ga, null, false));
  }

  public static FragmentDownloadGaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward keeps the returned view the layout root,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_download_ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadGaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, so with both imgMobile and tvDownload missing the error names
      // imgMobile.
      id = R.id.clDownloadGA;
      ConstraintLayout clDownloadGa = ViewBindings.findChildViewById(rootView, id);
      if (clDownloadGa == null) {
        break missingId;
      }

      id = R.id.imgGA;
      ImageView imgGa = ViewBindings.findChildViewById(rootView, id);
      if (imgGa == null) {
        break missingId;
      }

      id = R.id.imgMobile;
      ImageView imgMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgMobile == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      MaterialTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvDownloadGA;
      MaterialTextView tvDownloadGa = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadGa == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails only after all
      // five ids are found.
      return new FragmentDownloadGaBinding((ConstraintLayout) rootView, clDownloadGa, imgGa,
          imgMobile, tvDownload, tvDownloadGa);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
