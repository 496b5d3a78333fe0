package com.milarex.exchange.databinding;

import a0.b_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import d2.a_2;

/**
 * Only the root is kept. bind still fails if search_coin_list_tv_title is absent.
 */
public final class ItemSearchCoinListBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSearchCoinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so attaching the returned root is left to the caller.
    View root = inflater.inflate(R.layout.item_search_coin_list, null, false);
    return bind(root);
  }

  @NonNull
  public static ItemSearchCoinListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_coin_list_tv_title;
      MaterialTextView tvTitle = (MaterialTextView) b_2.k(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchCoinListBinding((ConstraintLayout) rootView, tvTitle);
    }
    // Reached only when the title lookup returns null. The message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
