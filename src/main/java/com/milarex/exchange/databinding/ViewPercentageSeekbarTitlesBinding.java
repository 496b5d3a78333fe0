/*
 * Checks that the percentage title layout holds four MaterialButtons under the 100, 25, 50 and 75
 * IDs, then wraps the root. bind looks the buttons up in that order and throws
 * NullPointerException naming the first one missing. It casts the root to ConstraintLayout only
 * after all four buttons are found. The binding exposes only the root view.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewPercentageSeekbarTitlesBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameter order mirrors bind's lookup order, with the 100 button before the 25 button rather
   * than in ascending order. The final ConstraintLayout argument is the same object as rootView.
   */
  public ViewPercentageSeekbarTitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton tv100, @NonNull MaterialButton tv25, @NonNull MaterialButton tv50,
      @NonNull MaterialButton tv75, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPercentageSeekbarTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching the returned root is left to the caller.
    return bind(inflater.inflate(R.layout.view_percentage_seekbar_titles, null, false));
  }

  @NonNull
  public static ViewPercentageSeekbarTitlesBinding bind(@NonNull View rootView) {
    int id;
    // Because percentage_seekbar_tv_100 is looked up first, a layout missing both the 100 and 25
    // buttons reports the 100 ID.
    missingId: {
      id = R.id.percentage_seekbar_tv_100;
      MaterialButton tv100 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tv100 == null) {
        break missingId;
      }

      id = R.id.percentage_seekbar_tv_25;
      MaterialButton tv25 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.percentage_seekbar_tv_50;
      MaterialButton tv50 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tv50 == null) {
        break missingId;
      }

      id = R.id.percentage_seekbar_tv_75;
      MaterialButton tv75 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tv75 == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing button is reported as
      // NullPointerException before a wrong root type would surface as ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new ViewPercentageSeekbarTitlesBinding(rootLayout, tv100, tv25, tv50,
          tv75, rootLayout);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
