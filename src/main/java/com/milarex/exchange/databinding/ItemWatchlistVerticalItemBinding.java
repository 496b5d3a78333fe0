/*
 * Binds the vertical watchlist item, whose ConstraintLayout root must contain a delete ImageView
 * and a title MaterialTextView. inflate builds a detached view, and bind checks both children, the
 * delete image first, before wrapping the root.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemWatchlistVerticalItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public ItemWatchlistVerticalItemBinding(ConstraintLayout rootView,
      ImageView watchlistVerticalItemImgDelete,
      MaterialTextView watchlistVerticalItemTvTitle) {
    this.root = rootView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ItemWatchlistVerticalItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_watchlist_vertical_item, null, false));
  }

  /**
   * Each lookup assigns id before searching so that, on a break, the message below names the view
   * that was not found; if both views are missing only the delete image is reported, because the
   * search stops at the first gap.
   */
  public static ItemWatchlistVerticalItemBinding bind(View rootView) {
    // On a missing view, breaks out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.watchlist_vertical_item_img_delete;
      ImageView watchlistVerticalItemImgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (watchlistVerticalItemImgDelete == null) {
        break missingId;
      }

      id = R.id.watchlist_vertical_item_tv_title;
      MaterialTextView watchlistVerticalItemTvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (watchlistVerticalItemTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ItemWatchlistVerticalItemBinding((ConstraintLayout) rootView,
          watchlistVerticalItemImgDelete, watchlistVerticalItemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
