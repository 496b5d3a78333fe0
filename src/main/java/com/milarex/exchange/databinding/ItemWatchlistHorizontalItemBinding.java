/*
 * Binds the horizontal watchlist item, a ConstraintLayout root holding one MaterialButton found by
 * id; inflate creates a detached view and passes it to bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemWatchlistHorizontalItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public ItemWatchlistHorizontalItemBinding(ConstraintLayout rootView,
      MaterialButton watchlistHorizontalItemBtnTitle) {
    this.root = rootView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The view is not attached to anything; callers must add it themselves.
   */
  public static ItemWatchlistHorizontalItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_watchlist_horizontal_item, null, false));
  }

  /**
   * Either returns a binding whose root is rootView or throws; there is no null result. A missing
   * button gives a NullPointerException naming watchlist_horizontal_item_btn_title, and a root of
   * another type gives a ClassCastException at the cast.
   */
  public static ItemWatchlistHorizontalItemBinding bind(View rootView) {
    // On a missing view, breaks out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.watchlist_horizontal_item_btn_title;
      MaterialButton watchlistHorizontalItemBtnTitle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (watchlistHorizontalItemBtnTitle == null) {
        break missingId;
      }

      return new ItemWatchlistHorizontalItemBinding((ConstraintLayout) rootView,
          watchlistHorizontalItemBtnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
