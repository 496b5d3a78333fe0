/*
 * Binds a layout with no looked-up children: inflate builds the tree detached, and bind only
 * checks the root and casts it, so the root must be a ConstraintLayout.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milarex.exchange.R;

public final class ViewVolumeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewVolumeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_volume, null, false));
  }

  @NonNull
  public static ViewVolumeBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and produce a binding whose
    // getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewVolumeBinding((ConstraintLayout) rootView);
  }
}
