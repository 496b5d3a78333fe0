/*
 * Binds the inflated shimmer_trade_item layout to a typed binding object; that layout has five
 * vertical guidelines, six text views and two background views. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one absent. Only the root ConstraintLayout is kept, and getRoot returns it so callers can
 * add the row to a parent.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ShimmerTradeItemBinding implements ViewBinding {
  /**
   * The only view this binding keeps; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public ShimmerTradeItemBinding(ConstraintLayout rootView,
      Guideline verticalFifthGuideline, Guideline verticalFirstGuideline,
      Guideline verticalFourthGuideline, Guideline verticalSecondGuideline,
      Guideline verticalThirdGuideline, MaterialTextView shimmerTradeItemTvBuyAmount,
      MaterialTextView shimmerTradeItemTvBuyPrice,
      MaterialTextView shimmerTradeItemTvBuyRank,
      MaterialTextView shimmerTradeItemTvSellAmount,
      MaterialTextView shimmerTradeItemTvSellPrice,
      MaterialTextView shimmerTradeItemTvSellRank, View shimmerTradeItemVBackgroundBuy,
      View shimmerTradeItemVBackgroundSell, ConstraintLayout trade_item_root_layout) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToRoot false means the root's layout_ attributes produce no
   * LayoutParams, so the caller supplies them when adding the view.
   */
  public static ShimmerTradeItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.shimmer_trade_item, null, false));
  }

  public static ShimmerTradeItemBinding bind(View rootView) {
    // Declared outside the labeled block so that after any break it still holds the resource id of
    // the lookup that failed, ready to be named in the exception.
    int id;
    missingId: {
      // Each step sets id first and then searches, so the order decides which view is reported
      // when several are absent. For example, if both the third guideline and the buy price text
      // are missing, the message names login_guideLine_vertical_third because that check runs
      // first.
      id = R.id.login_guideLine_vertical_fifth;
      Guideline verticalFifthGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalFifthGuideline == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_first;
      Guideline verticalFirstGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalFirstGuideline == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_fourth;
      Guideline verticalFourthGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalFourthGuideline == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_second;
      Guideline verticalSecondGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalSecondGuideline == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_third;
      Guideline verticalThirdGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalThirdGuideline == null) {
        break missingId;
      }

      id = R.id.shimmer_trade_item_tv_buy_amount;
      // The cast assumes the layout declares this id on a MaterialTextView; a view of another
      // class under the same id ends in ClassCastException rather than the missing-id error.
      MaterialTextView shimmerTradeItemTvBuyAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerTradeItemTvBuyAmount == null) {
        break missingId;
      }

      id = R.id.shimmer_trade_item_tv_buy_price;
      MaterialTextView shimmerTradeItemTvBuyPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerTradeItemTvBuyPrice == null) {
        break missingId;
      }

      id = R.id.shimmer_trade_item_tv_buy_rank;
      MaterialTextView shimmerTradeItemTvBuyRank = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerTradeItemTvBuyRank == null) {
        break missingId;
      }

      id = R.id.shimmer_trade_item_tv_sell_amount;
      MaterialTextView shimmerTradeItemTvSellAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerTradeItemTvSellAmount == null) {
        break missingId;
      }

      id = R.id.shimmer_trade_item_tv_sell_price;
      MaterialTextView shimmerTradeItemTvSellPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerTradeItemTvSellPrice == null) {
        break missingId;
      }

      id = R.id.shimmer_trade_item_tv_sell_rank;
      MaterialTextView shimmerTradeItemTvSellRank = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerTradeItemTvSellRank == null) {
        break missingId;
      }

      id = R.id.shimmer_trade_item_v_background_buy;
      View shimmerTradeItemVBackgroundBuy = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTradeItemVBackgroundBuy == null) {
        break missingId;
      }

      id = R.id.shimmer_trade_item_v_background_sell;
      View shimmerTradeItemVBackgroundSell = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTradeItemVBackgroundSell == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a ConstraintLayout fails this cast even after
      // every child was found.
      ConstraintLayout tradeItemRootLayout = (ConstraintLayout) rootView;

      return new ShimmerTradeItemBinding((ConstraintLayout) rootView, verticalFifthGuideline,
          verticalFirstGuideline, verticalFourthGuideline, verticalSecondGuideline,
          verticalThirdGuideline, shimmerTradeItemTvBuyAmount, shimmerTradeItemTvBuyPrice,
          shimmerTradeItemTvBuyRank, shimmerTradeItemTvSellAmount, shimmerTradeItemTvSellPrice,
          shimmerTradeItemTvSellRank, shimmerTradeItemVBackgroundBuy,
          shimmerTradeItemVBackgroundSell, tradeItemRootLayout);
    }
    // Reached only through a break: getResourceName turns the saved id into its full
    // package:type/entry name, such as one ending in id/shimmer_trade_item_tv_sell_rank, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
