/*
 * Checks that the minimal tab bar layout contains its underline view and title text, then wraps
 * the root. The binding exposes only the root view through rootView and getRoot. inflate creates
 * the layout without a parent and relies on bind for the checks, which throws NullPointerException
 * naming the first missing child.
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

public final class ViewMinimalTabBarLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind passes the root twice, once as rootView and once as rootLayout, followed by the underline
   * and title it found.
   */
  public ViewMinimalTabBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull View underline,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMinimalTabBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_minimal_tab_bar_layout, null, false));
  }

  @NonNull
  public static ViewMinimalTabBarLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the missing-ID checks. rootLayout and rootView are the same
    // object.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // The underline is checked before the title. If both are absent, id still holds
    // minimal_tab_bar_v_underline when the error path runs.
    missingId: {
      id = R.id.minimal_tab_bar_v_underline;
      View minimalTabBarVUnderline = ViewBindings.findChildViewById(rootView, id);
      if (minimalTabBarVUnderline == null) {
        break missingId;
      }

      id = R.id.tv_minimal_tab_bar_title;
      MaterialTextView tvMinimalTabBarTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinimalTabBarTitle == null) {
        break missingId;
      }

      return new ViewMinimalTabBarLayoutBinding((ConstraintLayout) rootView, rootLayout,
          minimalTabBarVUnderline, tvMinimalTabBarTitle);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
