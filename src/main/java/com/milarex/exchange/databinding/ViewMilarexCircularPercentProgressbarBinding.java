/*
 * Wraps the circular percent progress layout: a CircularProgressIndicator, the step count shown
 * inside it, and current and next step labels. inflate creates the tree, either parentless or
 * against a parent that it optionally attaches to. It then calls bind, which looks up the four
 * children in order and builds the binding. If a lookup returns null, bind stops there and throws
 * with that view's resource name, so a partial binding is never produced.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

/**
 * Binding for view_milarex_circular_percent_progressbar: the circular progress, the step count
 * inside it and the current and next step labels.
 */
public final class ViewMilarexCircularPercentProgressbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Named progressBar but typed CircularProgressIndicator; code that expects a plain ProgressBar
   * needs this type instead.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView tvCurrentStep;

  @NonNull
  public final MaterialTextView tvNextStep;

  /**
   * The step count label; it is a separate view from the indicator, so setting the indicator's
   * progress does not change this text.
   */
  @NonNull
  public final MaterialTextView tvStepCount;

  public ViewMilarexCircularPercentProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialTextView tvCurrentStep,
      @NonNull MaterialTextView tvNextStep,
      @NonNull MaterialTextView tvStepCount) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCurrentStep = tvCurrentStep;
    this.tvNextStep = tvNextStep;
    this.tvStepCount = tvStepCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilarexCircularPercentProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload: the root's layout_ attributes are dropped and the root is not
    // attached.
    return bind(inflater.inflate(R.layout.view_milarex_circular_percent_progressbar, null, false));
  }

  @NonNull
  public static ViewMilarexCircularPercentProgressbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params be computed from
    // parent. addView then attaches the root only on request, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.view_milarex_circular_percent_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMilarexCircularPercentProgressbarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the failing one.
    int id;
    // The first missing view, in this order, is the one the exception names.
    missingId: {
      id = R.id.progressBar;
      // The search covers the views under rootView; a view with this id of another type triggers
      // ClassCastException on assignment rather than the missing-view path.
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentStep;
      MaterialTextView tvCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStep == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      MaterialTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      MaterialTextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewMilarexCircularPercentProgressbarBinding((ConstraintLayout) rootView, progressBar, tvCurrentStep, tvNextStep, tvStepCount);
    }
    // Reached only by a break, so id is the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
