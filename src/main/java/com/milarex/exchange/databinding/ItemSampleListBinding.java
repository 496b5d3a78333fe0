/*
 * Binds the item_sample_list layout, whose only looked-up child is the tvSample text view, exposed
 * as sample. Either inflate overload creates the tree, and bind resolves that one view or throws
 * naming its id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSampleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView sample;

  public ItemSampleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView sample) {
    this.rootView = rootView;
    this.sample = sample;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until a caller
    // supplies them.
    View root = inflater.inflate(R.layout.item_sample_list, null, false);
    return bind(root);
  }

  public static ItemSampleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachment happens explicitly
    // afterwards so that bind still receives this layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sample_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means tvSample was missing.
    missingId: {
      id = R.id.tvSample;
      MaterialTextView sample = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemSampleListBinding((ConstraintLayout) rootView, sample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
