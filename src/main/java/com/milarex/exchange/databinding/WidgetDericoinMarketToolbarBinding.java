/*
 * Binds a toolbar layout whose ConstraintLayout root must contain favorite, more and search image
 * views and a title text view. inflate builds the tree detached, and bind checks all four children
 * in order before constructing the binding. The favorite and search image views are exposed as
 * public final fields.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class WidgetDericoinMarketToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView search;

  public WidgetDericoinMarketToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favorite, @NonNull ImageView more, @NonNull ImageView search,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.search = search;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDericoinMarketToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate takes no parent, so nothing is attached during inflation; the caller adds getRoot()
    // to a container afterward.
    return bind(inflater.inflate(R.layout.widget_dericoin_market_toolbar, null, false));
  }

  @NonNull
  public static WidgetDericoinMarketToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups follow the order favorite, more, search, title. A missing more view is reported even
    // if search and title are also absent, because the break skips the remaining lookups.
    missingId: {
      id = R.id.dericoin_market_toolbar_favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.dericoin_market_toolbar_more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.dericoin_market_toolbar_search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.dericoin_market_toolbar_tv_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetDericoinMarketToolbarBinding((ConstraintLayout) rootView, favorite, more,
          search, title);
    }
    // Runs only after a break, when id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
