/*
 * Binds a custom tab bar item layout rooted in a ConstraintLayout that must contain one title text
 * view. bind casts the root first, then looks up the title and throws with its resource name if it
 * is absent.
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

public final class ViewCustomTabBarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewCustomTabBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull MaterialTextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomTabBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_custom_tab_bar_layout, null, false));
  }

  @NonNull
  public static ViewCustomTabBarLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a wrong root type fails with ClassCastException ahead of
    // the missing-title check.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // Only one view is looked up, so whenever the error below is built, id holds
    // tv_custom_tab_bar_title.
    int id;
    missingId: {
      id = R.id.tv_custom_tab_bar_title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and layout parameters.
      return new ViewCustomTabBarLayoutBinding(layout, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
