/*
 * Binds the item_alert_list layout's views, including a nested RecyclerView and a
 * MilarexPairCoinView, to typed final fields. bind looks up five child ids in order, builds the
 * object only if all are found, and otherwise throws naming the first id that is missing. Both
 * inflate overloads end in bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexPairCoinView.MilarexPairCoinView;

import androidx.viewbinding.ViewBinding;

public final class ItemAlertListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSymbolInfo;

  @NonNull
  public final MilarexPairCoinView milarexPairCoinView;

  /**
   * Holds the view found under R.id.rvList. The field name differs from the id, so searching the
   * layout for listRecyclerView finds nothing.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final MaterialTextView tvLastPrice;

  @NonNull
  public final MaterialTextView tvPercentChange;

  /**
   * The rvList parameter is stored as listRecyclerView. Arguments must follow bind's order, and
   * since rootView and clSymbolInfo are both ConstraintLayout, swapping them compiles without
   * error.
   */
  public ItemAlertListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSymbolInfo, @NonNull MilarexPairCoinView milarexPairCoinView,
      @NonNull RecyclerView rvList, @NonNull MaterialTextView tvLastPrice,
      @NonNull MaterialTextView tvPercentChange) {
    this.rootView = rootView;
    this.clSymbolInfo = clSymbolInfo;
    this.milarexPairCoinView = milarexPairCoinView;
    this.listRecyclerView = rvList;
    this.tvLastPrice = tvLastPrice;
    this.tvPercentChange = tvPercentChange;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_alert_list, null, false));
  }

  public static ItemAlertListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the row layout params for that parent while still
    // returning the row's own root for bind.
    View root = inflater.inflate(R.layout.item_alert_list, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clSymbolInfo;
      ConstraintLayout clSymbolInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSymbolInfo == null) {
        break missingId;
      }

      id = R.id.milarexPairCoinView;
      // The entry under this id must be a MilarexPairCoinView or a subclass. Otherwise the cast
      // throws ClassCastException rather than the missing-view error.
      MilarexPairCoinView milarexPairCoinView = (MilarexPairCoinView) ViewBindings.findChildViewById(rootView, id);
      if (milarexPairCoinView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvLastPrice;
      MaterialTextView tvLastPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tvPercentChange;
      MaterialTextView tvPercentChange = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentChange == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and that is checked only after all five lookups
      // succeed.
      return new ItemAlertListBinding((ConstraintLayout) rootView, clSymbolInfo, milarexPairCoinView,
          rvList, tvLastPrice, tvPercentChange);
    }
    // Converts the id left by the failed lookup into its full resource name, e.g.
    // com.milarex.exchange:id/rvList, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
