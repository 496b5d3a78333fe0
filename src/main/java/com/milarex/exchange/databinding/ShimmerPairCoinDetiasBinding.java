/*
 * Wraps the shimmer_pair_coin_detias layout, whose root is a ShimmerFrameLayout, after checking
 * for seven child views. These include a DericoinDecimalSelector, two coin images, a toolbar
 * ConstraintLayout and three text views. inflate builds a detached tree and passes it to bind.
 * bind searches each id in order and throws a NullPointerException naming the first one it cannot
 * find. The root is cast to ShimmerFrameLayout only when every child is present.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.dericoinDecimalSelector.DericoinDecimalSelector;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code R.layout.shimmer_pair_coin_detias}.
 */
public final class ShimmerPairCoinDetiasBinding implements ViewBinding {
  /**
   * The shimmer container at the top of the tree. It is set once and returned by getRoot.
   */
  @NonNull
  public final ShimmerFrameLayout root;

  public ShimmerPairCoinDetiasBinding(@NonNull ShimmerFrameLayout root,
      @NonNull DericoinDecimalSelector tradeDericoinDecimalSelector,
      @NonNull MaterialTextView tradeTitle, @NonNull ImageView tradeTitleImgFirstCoin,
      @NonNull ImageView tradeTitleImgSecondCoin,
      @NonNull ConstraintLayout tradeToolbarClCoins,
      @NonNull MaterialTextView tradeTvLastPrice,
      @NonNull MaterialTextView tradeTvPriceChangePercent) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerPairCoinDetiasBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller must attach the returned root itself.
    return bind(inflater.inflate(R.layout.shimmer_pair_coin_detias, null, false));
  }

  @NonNull
  public static ShimmerPairCoinDetiasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so a view found under this id but of a different class fails
      // with ClassCastException at this assignment rather than returning null.
      id = R.id.trade_dericoinDecimalSelector;
      DericoinDecimalSelector tradeDericoinDecimalSelector = ViewBindings.findChildViewById(rootView, id);
      if (tradeDericoinDecimalSelector == null) {
        break missingId;
      }

      id = R.id.trade_title;
      MaterialTextView tradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeTitle == null) {
        break missingId;
      }

      id = R.id.trade_title_img_first_coin;
      ImageView tradeTitleImgFirstCoin = ViewBindings.findChildViewById(rootView, id);
      if (tradeTitleImgFirstCoin == null) {
        break missingId;
      }

      id = R.id.trade_title_img_second_coin;
      ImageView tradeTitleImgSecondCoin = ViewBindings.findChildViewById(rootView, id);
      if (tradeTitleImgSecondCoin == null) {
        break missingId;
      }

      id = R.id.trade_toolbar_cl_coins;
      ConstraintLayout tradeToolbarClCoins = ViewBindings.findChildViewById(rootView, id);
      if (tradeToolbarClCoins == null) {
        break missingId;
      }

      // The last-price and change-percent views are checked last. A missing toolbar container is
      // reported ahead of them.
      id = R.id.trade_tv_last_price;
      MaterialTextView tradeTvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tradeTvLastPrice == null) {
        break missingId;
      }

      id = R.id.trade_tv_price_change_percent;
      MaterialTextView tradeTvPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tradeTvPriceChangePercent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ShimmerFrameLayout.
      return new ShimmerPairCoinDetiasBinding((ShimmerFrameLayout) rootView,
          tradeDericoinDecimalSelector, tradeTitle, tradeTitleImgFirstCoin,
          tradeTitleImgSecondCoin, tradeToolbarClCoins, tradeTvLastPrice, tradeTvPriceChangePercent);
    }
    // For example, an absent selector gives "Missing required view with ID:
    // com.milarex.exchange:id/trade_dericoinDecimalSelector".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
