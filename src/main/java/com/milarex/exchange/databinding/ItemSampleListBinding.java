package com.milarex.exchange.databinding;

import a0.b_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import d2.a_2;

/**
 * Single-text row binding. The tvSample view is required and exposed as sample.
 */
public final class ItemSampleListBinding implements a_2 {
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
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemSampleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the returned root.
    View root = inflater.inflate(R.layout.item_sample_list, null, false);
    return bind(root);
  }

  @NonNull
  public static ItemSampleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSample;
      MaterialTextView sample = (MaterialTextView) b_2.k(rootView, id);
      if (sample == null) {
        break missingId;
      }

      return new ItemSampleListBinding((ConstraintLayout) rootView, sample);
    }
    // Reached only when the tvSample lookup returns null. The message carries that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
