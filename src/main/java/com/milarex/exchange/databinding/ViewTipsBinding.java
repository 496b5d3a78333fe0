/*
 * Binds view_tips. bind requires the tvMaxAllPairs, tvMaxCurrentPair and tvTips text views under a
 * ConstraintLayout root and throws naming the first missing id. Only the root becomes a field.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvMaxAllPairs,
      @NonNull MaterialTextView tvMaxCurrentPair, @NonNull MaterialTextView tvTips) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_tips, null, false));
  }

  @NonNull
  public static ViewTipsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvMaxAllPairs;
      // Each text view is assigned as MaterialTextView, so a view under one of these ids that is
      // not a MaterialTextView throws ClassCastException on assignment.
      MaterialTextView tvMaxAllPairs = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAllPairs == null) {
        break missingId;
      }

      id = R.id.tvMaxCurrentPair;
      MaterialTextView tvMaxCurrentPair = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCurrentPair == null) {
        break missingId;
      }

      id = R.id.tvTips;
      MaterialTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a missing text view is
      // reported before a wrong root class.
      return new ViewTipsBinding((ConstraintLayout) rootView, tvMaxAllPairs,
          tvMaxCurrentPair, tvTips);
    }
    // For a layout missing tvTips, the message names that id after tvMaxAllPairs and
    // tvMaxCurrentPair have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
