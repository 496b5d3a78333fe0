/*
 * Wraps the percent seekbar layout: four labels and four indicator views, one pair per step.
 * inflate creates the tree, parentless or against a parent, and passes the root to bind. bind
 * looks up all four labels and then all four bars, throwing on the first one absent. The binding
 * only holds references, so selecting or highlighting a step is done by its users.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

/**
 * Binding for view_milarex_percent_seekbar: a label and an indicator bar for each of 25, 50, 75
 * and 100 percent.
 */
public final class ViewMilarexPercentSeekbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tv25;

  @NonNull
  public final MaterialTextView tv50;

  @NonNull
  public final MaterialTextView tv75;

  @NonNull
  public final MaterialTextView tv100;

  /**
   * Typed as plain View, so any view class with this id is accepted; only presence is checked, not
   * type.
   */
  @NonNull
  public final View v25;

  @NonNull
  public final View v50;

  @NonNull
  public final View v75;

  @NonNull
  public final View v100;

  public ViewMilarexPercentSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tv25,
      @NonNull MaterialTextView tv50,
      @NonNull MaterialTextView tv75,
      @NonNull MaterialTextView tv100,
      @NonNull View v25,
      @NonNull View v50,
      @NonNull View v75,
      @NonNull View v100) {
    this.rootView = rootView;
    this.tv25 = tv25;
    this.tv50 = tv50;
    this.tv75 = tv75;
    this.tv100 = tv100;
    this.v25 = v25;
    this.v50 = v50;
    this.v75 = v75;
    this.v100 = v100;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilarexPercentSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no effect and nothing is
    // attached.
    return bind(inflater.inflate(R.layout.view_milarex_percent_seekbar, null, false));
  }

  @NonNull
  public static ViewMilarexPercentSeekbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent, and the root is added only when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.view_milarex_percent_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMilarexPercentSeekbarBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception after a break names the failing view.
    int id;
    // The first missing view, in this order, is the one the exception names.
    missingId: {
      // Labels are searched before bars. For example, if tv25 and tv50 are found but tv75 is
      // absent, the message names tv75, and tv100 and all four bars are never looked up.
      id = R.id.tv25;
      MaterialTextView tv25 = ViewBindings.findChildViewById(rootView, id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.tv50;
      MaterialTextView tv50 = ViewBindings.findChildViewById(rootView, id);
      if (tv50 == null) {
        break missingId;
      }

      id = R.id.tv75;
      MaterialTextView tv75 = ViewBindings.findChildViewById(rootView, id);
      if (tv75 == null) {
        break missingId;
      }

      id = R.id.tv100;
      MaterialTextView tv100 = ViewBindings.findChildViewById(rootView, id);
      if (tv100 == null) {
        break missingId;
      }

      // From here the lookups infer View, so these four cannot fail on type, only on absence.
      id = R.id.v25;
      View v25 = ViewBindings.findChildViewById(rootView, id);
      if (v25 == null) {
        break missingId;
      }

      id = R.id.v50;
      View v50 = ViewBindings.findChildViewById(rootView, id);
      if (v50 == null) {
        break missingId;
      }

      id = R.id.v75;
      View v75 = ViewBindings.findChildViewById(rootView, id);
      if (v75 == null) {
        break missingId;
      }

      id = R.id.v100;
      View v100 = ViewBindings.findChildViewById(rootView, id);
      if (v100 == null) {
        break missingId;
      }

      // All eight children share two types, so positional order alone matches each label and bar
      // to its percent; swapping tv50 and tv75 would compile.
      return new ViewMilarexPercentSeekbarBinding((ConstraintLayout) rootView, tv25, tv50, tv75, tv100, v25, v50, v75, v100);
    }
    // Only a break reaches this, with id left at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
