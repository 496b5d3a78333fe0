/*
 * Binds the item_trade_buy_sell_list layout, a row with an ask side and a bid side, and exposes
 * only its root ConstraintLayout. inflate creates the tree without a parent and hands it to bind,
 * which checks fifteen child views in order. These are five guidelines, an ask and a bid progress
 * bar, amount, price and rank text views for each side, and one background view per side. The
 * first absent id stops the checks and is reported in a NullPointerException. If all fifteen are
 * present, the root is cast once and passed to the constructor both as the root and as rootLayout.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTradeBuySellListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTradeBuySellListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline loginGuideLineVerticalFifth,
      @NonNull Guideline loginGuideLineVerticalFirst,
      @NonNull Guideline loginGuideLineVerticalFourth,
      @NonNull Guideline loginGuideLineVerticalSecond,
      @NonNull Guideline loginGuideLineVerticalThird,
      @NonNull ProgressBar tradeBuySellListProgressBarAsk,
      @NonNull ProgressBar tradeBuySellListProgressBarBid,
      @NonNull MaterialTextView tradeBuySellListTvAskAmount,
      @NonNull MaterialTextView tradeBuySellListTvAskPrice,
      @NonNull MaterialTextView tradeBuySellListTvAskRank,
      @NonNull MaterialTextView tradeBuySellListTvBidAmount,
      @NonNull MaterialTextView tradeBuySellListTvBidPrice,
      @NonNull MaterialTextView tradeBuySellListTvBidRank,
      @NonNull View tradeBuySellListVBackgroundAsk,
      @NonNull View tradeBuySellListVBackgroundBid,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeBuySellListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params for the root are not generated, and no overload that takes a
    // parent is offered here.
    View root = inflater.inflate(R.layout.item_trade_buy_sell_list, null, false);
    return bind(root);
  }

  @NonNull
  public static ItemTradeBuySellListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the fifteen lookups, so after a break it still holds the one
    // that failed; the guidelines are checked in the order fifth, first, fourth, second, third, so
    // if fifth and first are both absent the message names login_guideLine_vertical_fifth.
    missingId: {
      id = R.id.login_guideLine_vertical_fifth;
      Guideline loginGuideLineVerticalFifth = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (loginGuideLineVerticalFifth == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_first;
      Guideline loginGuideLineVerticalFirst = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (loginGuideLineVerticalFirst == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_fourth;
      Guideline loginGuideLineVerticalFourth = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (loginGuideLineVerticalFourth == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_second;
      Guideline loginGuideLineVerticalSecond = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (loginGuideLineVerticalSecond == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_third;
      Guideline loginGuideLineVerticalThird = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (loginGuideLineVerticalThird == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_progressBar_ask;
      // A ProgressBar subclass also passes this cast, while a view of another type with this id
      // throws ClassCastException.
      ProgressBar tradeBuySellListProgressBarAsk = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (tradeBuySellListProgressBarAsk == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_progressBar_bid;
      ProgressBar tradeBuySellListProgressBarBid = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (tradeBuySellListProgressBarBid == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_ask_amount;
      // The ask text views, amount then price then rank, are all checked before any bid text view,
      // so a layout missing bid views fails only after every ask view has been found.
      MaterialTextView tradeBuySellListTvAskAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeBuySellListTvAskAmount == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_ask_price;
      MaterialTextView tradeBuySellListTvAskPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeBuySellListTvAskPrice == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_ask_rank;
      MaterialTextView tradeBuySellListTvAskRank = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeBuySellListTvAskRank == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_bid_amount;
      MaterialTextView tradeBuySellListTvBidAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeBuySellListTvBidAmount == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_bid_price;
      MaterialTextView tradeBuySellListTvBidPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeBuySellListTvBidPrice == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_bid_rank;
      MaterialTextView tradeBuySellListTvBidRank = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeBuySellListTvBidRank == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_v_background_ask;
      // The background views are taken as plain View with no cast, so any widget type carrying
      // these ids passes and only their absence fails bind.
      View tradeBuySellListVBackgroundAsk = ViewBindings.findChildViewById(rootView, id);
      if (tradeBuySellListVBackgroundAsk == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_v_background_bid;
      View tradeBuySellListVBackgroundBid = ViewBindings.findChildViewById(rootView, id);
      if (tradeBuySellListVBackgroundBid == null) {
        break missingId;
      }

      // The cast happens after every child check, so a root that is not a ConstraintLayout fails
      // with ClassCastException only when all fifteen children exist; otherwise the missing-view
      // error comes first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The same ConstraintLayout reference is passed twice, as rootView and as rootLayout, so
      // both arguments refer to the layout root.
      return new ItemTradeBuySellListBinding(rootLayout, loginGuideLineVerticalFifth,
          loginGuideLineVerticalFirst, loginGuideLineVerticalFourth, loginGuideLineVerticalSecond,
          loginGuideLineVerticalThird, tradeBuySellListProgressBarAsk,
          tradeBuySellListProgressBarBid, tradeBuySellListTvAskAmount, tradeBuySellListTvAskPrice,
          tradeBuySellListTvAskRank, tradeBuySellListTvBidAmount, tradeBuySellListTvBidPrice,
          tradeBuySellListTvBidRank, tradeBuySellListVBackgroundAsk,
          tradeBuySellListVBackgroundBid, rootLayout);
    }
    // Turns the failing id into its full resource name, for example one ending in
    // id/trade_buy_sell_list_v_background_bid, and throws with it, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
