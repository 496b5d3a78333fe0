/*
 * Binds the fragment_enter_ga_digit layout, keeping its root and a MilarexActionableEditText as
 * fields. bind also requires a tvTitle text view to exist. All three inflate paths end in bind,
 * which either builds the binding from both children or throws a NullPointerException naming the
 * first one it cannot find.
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
import com.milarex.exchange.ui.widget.milarexActionableEditText.MilarexActionableEditText;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the fragment_enter_ga_digit layout.
 */
public final class FragmentEnterGaDigitBinding implements ViewBinding {

  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The custom edit text is the only child view this binding exposes as a field.
   */
  @NonNull
  public final MilarexActionableEditText milarexActionableEditText;

  public FragmentEnterGaDigitBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull MilarexActionableEditText milarexActionableEditText,
          @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.milarexActionableEditText = milarexActionableEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterGaDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_enter_ga_digit, null, false));
  }

  /**
   * Inflates against parent so the root gets LayoutParams from it, but always passes false and
   * calls addView itself when attachToParent is true. In that case parent must be non-null.
   */
  public static FragmentEnterGaDigitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_ga_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterGaDigitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The edit text is checked first, so if both children are missing the error names
      // milarexActionableEditText.
      id = R.id.milarexActionableEditText;
      MilarexActionableEditText milarexActionableEditText = (MilarexActionableEditText) ViewBindings.findChildViewById(rootView, id);
      if (milarexActionableEditText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEnterGaDigitBinding((ConstraintLayout) rootView, milarexActionableEditText, tvTitle);
    }
    // The message names the first absent id, for example "com.milarex.exchange:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
