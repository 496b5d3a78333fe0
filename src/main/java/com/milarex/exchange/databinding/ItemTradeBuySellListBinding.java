package com.milarex.exchange.databinding;

import a0.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import d2.a_2;

/**
 * Only the root is kept. bind still requires five guidelines, two progress bars, six text views
 * and two background views in the layout.
 */
public final class ItemTradeBuySellListBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * rootLayout receives the same object as rootView, because bind passes the one cast root for
   * both.
   */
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
  public View a() {
    return rootView;
  }

  @NonNull
  public static ItemTradeBuySellListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no parent layout params. The caller must attach it.
    View root = inflater.inflate(R.layout.item_trade_buy_sell_list, null, false);
    return bind(root);
  }

  @NonNull
  public static ItemTradeBuySellListBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in order. The first that returns null breaks out with id still set to
    // it, so only that view is reported even if others are also missing.
    missingId: {
      id = R.id.login_guideLine_vertical_fifth;
      Guideline loginGuideLineVerticalFifth = (Guideline) b_2.k(rootView, id);
      if (loginGuideLineVerticalFifth == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_first;
      Guideline loginGuideLineVerticalFirst = (Guideline) b_2.k(rootView, id);
      if (loginGuideLineVerticalFirst == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_fourth;
      Guideline loginGuideLineVerticalFourth = (Guideline) b_2.k(rootView, id);
      if (loginGuideLineVerticalFourth == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_second;
      Guideline loginGuideLineVerticalSecond = (Guideline) b_2.k(rootView, id);
      if (loginGuideLineVerticalSecond == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_third;
      Guideline loginGuideLineVerticalThird = (Guideline) b_2.k(rootView, id);
      if (loginGuideLineVerticalThird == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_progressBar_ask;
      // The progress bars must be ProgressBar instances. A view of another class under these IDs
      // fails with ClassCastException, not the missing-view error.
      ProgressBar tradeBuySellListProgressBarAsk = (ProgressBar) b_2.k(rootView, id);
      if (tradeBuySellListProgressBarAsk == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_progressBar_bid;
      ProgressBar tradeBuySellListProgressBarBid = (ProgressBar) b_2.k(rootView, id);
      if (tradeBuySellListProgressBarBid == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_ask_amount;
      MaterialTextView tradeBuySellListTvAskAmount = (MaterialTextView) b_2.k(rootView, id);
      if (tradeBuySellListTvAskAmount == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_ask_price;
      MaterialTextView tradeBuySellListTvAskPrice = (MaterialTextView) b_2.k(rootView, id);
      if (tradeBuySellListTvAskPrice == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_ask_rank;
      MaterialTextView tradeBuySellListTvAskRank = (MaterialTextView) b_2.k(rootView, id);
      if (tradeBuySellListTvAskRank == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_bid_amount;
      MaterialTextView tradeBuySellListTvBidAmount = (MaterialTextView) b_2.k(rootView, id);
      if (tradeBuySellListTvBidAmount == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_bid_price;
      MaterialTextView tradeBuySellListTvBidPrice = (MaterialTextView) b_2.k(rootView, id);
      if (tradeBuySellListTvBidPrice == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_tv_bid_rank;
      MaterialTextView tradeBuySellListTvBidRank = (MaterialTextView) b_2.k(rootView, id);
      if (tradeBuySellListTvBidRank == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_v_background_ask;
      // The background views are fetched as plain View, so any view class is accepted under these
      // IDs and only the null check applies.
      View tradeBuySellListVBackgroundAsk = b_2.k(rootView, id);
      if (tradeBuySellListVBackgroundAsk == null) {
        break missingId;
      }

      id = R.id.trade_buy_sell_list_v_background_bid;
      View tradeBuySellListVBackgroundBid = b_2.k(rootView, id);
      if (tradeBuySellListVBackgroundBid == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException, and it
      // happens only after every child lookup has succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemTradeBuySellListBinding(rootLayout, loginGuideLineVerticalFifth,
          loginGuideLineVerticalFirst, loginGuideLineVerticalFourth, loginGuideLineVerticalSecond,
          loginGuideLineVerticalThird, tradeBuySellListProgressBarAsk,
          tradeBuySellListProgressBarBid, tradeBuySellListTvAskAmount, tradeBuySellListTvAskPrice,
          tradeBuySellListTvAskRank, tradeBuySellListTvBidAmount, tradeBuySellListTvBidPrice,
          tradeBuySellListTvBidRank, tradeBuySellListVBackgroundAsk,
          tradeBuySellListVBackgroundBid, rootLayout);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
