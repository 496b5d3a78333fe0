/*
 * Binds the badge variant of a tab bar item. Its ConstraintLayout root must hold a badge text view
 * and a title that uses the same id as the plain tab bar item. bind casts the root, checks the
 * badge and then the title, and throws naming the first one absent. For example, a layout with
 * neither view reports custom_tab_bar_tv_badge.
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

public final class ViewCustomTabBarWithBadgeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewCustomTabBarWithBadgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull MaterialTextView customTabBarTvBadge,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomTabBarWithBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_custom_tab_bar_with_badge_layout, null, false));
  }

  @NonNull
  public static ViewCustomTabBarWithBadgeLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a non-ConstraintLayout root raises ClassCastException
    // before either missing-view check runs.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.custom_tab_bar_tv_badge;
      MaterialTextView customTabBarTvBadge = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (customTabBarTvBadge == null) {
        break missingId;
      }

      // Uses the same tv_custom_tab_bar_title id as the plain tab bar item binding, so both
      // layouts must keep that id for their titles.
      id = R.id.tv_custom_tab_bar_title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // layout is the root itself and is passed twice, once as rootView and once as layout.
      return new ViewCustomTabBarWithBadgeLayoutBinding(layout, layout, customTabBarTvBadge, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
