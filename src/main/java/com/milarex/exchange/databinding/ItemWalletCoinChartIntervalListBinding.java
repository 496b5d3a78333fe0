/*
 * Binds the chart interval list item, a ConstraintLayout that must contain one MaterialButton;
 * inflate feeds a freshly inflated, unattached view into bind, which checks that the button
 * exists.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemWalletCoinChartIntervalListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public ItemWalletCoinChartIntervalListBinding(ConstraintLayout rootView,
      MaterialButton walletCoinChartIntervalListBtnTitle) {
    this.root = rootView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned root is detached.
   */
  public static ItemWalletCoinChartIntervalListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_wallet_coin_chart_interval_list, null, false));
  }

  /**
   * A missing button leaves id set to its id, and the code below turns that into a
   * NullPointerException naming the resource; a non-ConstraintLayout root fails at the cast in the
   * return instead.
   */
  public static ItemWalletCoinChartIntervalListBinding bind(View rootView) {
    // On a missing view, breaks out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.wallet_coin_chart_interval_list_btn_title;
      MaterialButton walletCoinChartIntervalListBtnTitle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (walletCoinChartIntervalListBtnTitle == null) {
        break missingId;
      }

      return new ItemWalletCoinChartIntervalListBinding((ConstraintLayout) rootView,
          walletCoinChartIntervalListBtnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
