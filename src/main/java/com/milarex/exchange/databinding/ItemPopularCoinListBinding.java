/*
 * Binds a layout, R.layout.item_popular_coin_list, whose only required child is a title text view;
 * inflate passes the inflated root to bind, which throws a NullPointerException naming that id if
 * the child is absent.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPopularCoinListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The title view is required by bind but not stored, so callers can reach it only by looking it
   * up under rootView.
   */
  public ItemPopularCoinListBinding(ConstraintLayout rootView,
      MaterialTextView popularCoinListTvTitle) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemPopularCoinListBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root has no container layout params until it is added to
    // one.
    return bind(inflater.inflate(R.layout.item_popular_coin_list, null, false));
  }

  public static ItemPopularCoinListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.popular_coin_list_tv_title;
      MaterialTextView popularCoinListTvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.popular_coin_list_tv_title);
      if (popularCoinListTvTitle == null) {
        break missingId;
      }

      // The root is cast only after the title lookup succeeds, so a root of another type throws
      // ClassCastException here.
      return new ItemPopularCoinListBinding((ConstraintLayout) rootView, popularCoinListTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
