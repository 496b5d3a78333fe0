/*
 * Gives typed access to the root card of the fragment_watchlist_manager layout after checking that
 * its required child views are present. bind finds each child by id in order, throws on the first
 * one missing, and otherwise builds the binding. inflate creates the detached layout and delegates
 * to bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * FragmentWatchlistManagerBinding
 *
 * Binding class for the Watchlist Manager fragment layout.
 */
public final class FragmentWatchlistManagerBinding implements ViewBinding {
  /**
   * The only field. The buttons, list and title found by bind are not exposed here, so callers
   * reach them through this root.
   */
  public final MaterialCardView rootView;

  /**
   * Accepts each view bind found but keeps just the root card, and makes no null checks.
   */
  public FragmentWatchlistManagerBinding(MaterialCardView rootView,
      View divider, MaterialButton addListButton,
      MaterialButton cancelButton, MaterialButton manageButton,
      RecyclerView listView, MaterialTextView titleText,
      View dividerBottom) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentWatchlistManagerBinding inflate(LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller must add getRoot to a container;
    // no overload takes a parent.
    return bind(inflater.inflate(R.layout.fragment_watchlist_manager, null, false));
  }

  /**
   * Follows the same labeled-block walk: set id, look up, break on null. The root must be a
   * MaterialCardView, or the cast at the end throws ClassCastException.
   */
  public static FragmentWatchlistManagerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.watchlist_manager_btn_add_list;
      MaterialButton addListButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addListButton == null) {
        break missingId;
      }

      id = R.id.watchlist_manager_btn_cancel;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.watchlist_manager_btn_manage;
      MaterialButton manageButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      id = R.id.watchlist_manager_rv_list;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.watchlist_manager_tv_title;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.watchlist_manager_v_divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      return new FragmentWatchlistManagerBinding((MaterialCardView) rootView, divider, addListButton,
          cancelButton, manageButton, listView, titleText, dividerBottom);
    }
    // For example, if the cancel button is absent, id holds watchlist_manager_btn_cancel and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
