/*
 * Binds a pager page that shows three coins side by side, each with a ConstraintLayout container,
 * an ImageView and text views for percent change, price and symbol. inflate produces a detached
 * page, and bind verifies all fifteen children before wrapping the ConstraintLayout root. Lookups
 * run in a fixed order: containers first, then images, then the text views coin by coin. The first
 * absent view aborts the bind with an exception naming it, and callers reach the page only through
 * getRoot.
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

/**
 * root is the page's ConstraintLayout, set from rootView.
 */
public final class ListHomeCoinsViewPagerAdapterItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Takes the root and the fifteen children in the same order bind finds them.
   */
  public ListHomeCoinsViewPagerAdapterItemBinding(ConstraintLayout rootView,
      ConstraintLayout homeCoinsViewPagerAdapterItemClFirstCoin,
      ConstraintLayout homeCoinsViewPagerAdapterItemClSecondCoin,
      ConstraintLayout homeCoinsViewPagerAdapterItemClThirdCoin,
      ImageView homeCoinsViewPagerAdapterItemImgFirstCoinImage,
      ImageView homeCoinsViewPagerAdapterItemImgSecondCoinImage,
      ImageView homeCoinsViewPagerAdapterItemImgThirdCoinImage,
      MaterialTextView homeCoinsViewPagerAdapterItemTvFirstCoinPercentChange,
      MaterialTextView homeCoinsViewPagerAdapterItemTvFirstCoinPrice,
      MaterialTextView homeCoinsViewPagerAdapterItemTvFirstCoinSymbol,
      MaterialTextView homeCoinsViewPagerAdapterItemTvSecondCoinPercentChange,
      MaterialTextView homeCoinsViewPagerAdapterItemTvSecondCoinPrice,
      MaterialTextView homeCoinsViewPagerAdapterItemTvSecondCoinSymbol,
      MaterialTextView homeCoinsViewPagerAdapterItemTvThirdCoinPercentChange,
      MaterialTextView homeCoinsViewPagerAdapterItemTvThirdCoinPrice,
      MaterialTextView homeCoinsViewPagerAdapterItemTvThirdCoinSymbol) {
    this.root = rootView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * A null parent and attachToRoot false mean the page's layout params are not applied against any
   * container here; the caller must attach it.
   */
  public static ListHomeCoinsViewPagerAdapterItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.list_home_coins_view_pager_adapter_item, null, false));
  }

  /**
   * Precondition: rootView is a ConstraintLayout whose descendants carry all fifteen ids. The
   * result is never null; a failure is either a ClassCastException at a cast or the
   * NullPointerException at the bottom.
   */
  public static ListHomeCoinsViewPagerAdapterItemBinding bind(View rootView) {
    // On a missing view, breaks out of the block with id set to that view's id.
    int id;
    // A successful bind returns from inside the block, so the error path after it runs only when a
    // break has been taken.
    missingId: {
      // Containers are checked first, so a page missing a whole coin block fails here before any
      // image or text lookup. findChildViewById searches the subtrees under rootView, so views
      // nested inside a coin container are still found.
      id = R.id.home_coins_view_pager_adapter_item_cl_first_coin;
      // Each cast assumes the view under that id has the declared type; a mismatch throws
      // ClassCastException rather than taking the missing-view path.
      ConstraintLayout homeCoinsViewPagerAdapterItemClFirstCoin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemClFirstCoin == null) {
        break missingId;
      }

      id = R.id.home_coins_view_pager_adapter_item_cl_second_coin;
      ConstraintLayout homeCoinsViewPagerAdapterItemClSecondCoin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemClSecondCoin == null) {
        break missingId;
      }

      id = R.id.home_coins_view_pager_adapter_item_cl_third_coin;
      ConstraintLayout homeCoinsViewPagerAdapterItemClThirdCoin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemClThirdCoin == null) {
        break missingId;
      }

      // Images come next, one per coin, in first, second, third order.
      id = R.id.home_coins_view_pager_adapter_item_img_first_coin_image;
      ImageView homeCoinsViewPagerAdapterItemImgFirstCoinImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemImgFirstCoinImage == null) {
        break missingId;
      }

      id = R.id.home_coins_view_pager_adapter_item_img_second_coin_image;
      ImageView homeCoinsViewPagerAdapterItemImgSecondCoinImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemImgSecondCoinImage == null) {
        break missingId;
      }

      id = R.id.home_coins_view_pager_adapter_item_img_third_coin_image;
      ImageView homeCoinsViewPagerAdapterItemImgThirdCoinImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemImgThirdCoinImage == null) {
        break missingId;
      }

      // From here the text views go coin by coin, percent change then price then symbol, starting
      // with the first coin.
      id = R.id.home_coins_view_pager_adapter_item_tv_first_coin_percent_change;
      MaterialTextView homeCoinsViewPagerAdapterItemTvFirstCoinPercentChange = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemTvFirstCoinPercentChange == null) {
        break missingId;
      }

      id = R.id.home_coins_view_pager_adapter_item_tv_first_coin_price;
      MaterialTextView homeCoinsViewPagerAdapterItemTvFirstCoinPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemTvFirstCoinPrice == null) {
        break missingId;
      }

      id = R.id.home_coins_view_pager_adapter_item_tv_first_coin_symbol;
      MaterialTextView homeCoinsViewPagerAdapterItemTvFirstCoinSymbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemTvFirstCoinSymbol == null) {
        break missingId;
      }

      // The second coin's three text views, in the same order.
      id = R.id.home_coins_view_pager_adapter_item_tv_second_coin_percent_change;
      MaterialTextView homeCoinsViewPagerAdapterItemTvSecondCoinPercentChange = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemTvSecondCoinPercentChange == null) {
        break missingId;
      }

      id = R.id.home_coins_view_pager_adapter_item_tv_second_coin_price;
      MaterialTextView homeCoinsViewPagerAdapterItemTvSecondCoinPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemTvSecondCoinPrice == null) {
        break missingId;
      }

      id = R.id.home_coins_view_pager_adapter_item_tv_second_coin_symbol;
      MaterialTextView homeCoinsViewPagerAdapterItemTvSecondCoinSymbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemTvSecondCoinSymbol == null) {
        break missingId;
      }

      // The third coin's three text views; the last one checked overall is the third symbol.
      id = R.id.home_coins_view_pager_adapter_item_tv_third_coin_percent_change;
      MaterialTextView homeCoinsViewPagerAdapterItemTvThirdCoinPercentChange = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemTvThirdCoinPercentChange == null) {
        break missingId;
      }

      id = R.id.home_coins_view_pager_adapter_item_tv_third_coin_price;
      MaterialTextView homeCoinsViewPagerAdapterItemTvThirdCoinPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemTvThirdCoinPrice == null) {
        break missingId;
      }

      id = R.id.home_coins_view_pager_adapter_item_tv_third_coin_symbol;
      MaterialTextView homeCoinsViewPagerAdapterItemTvThirdCoinSymbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeCoinsViewPagerAdapterItemTvThirdCoinSymbol == null) {
        break missingId;
      }

      // All fifteen lookups succeeded, so every constructor argument is non-null.
      return new ListHomeCoinsViewPagerAdapterItemBinding((ConstraintLayout) rootView,
          homeCoinsViewPagerAdapterItemClFirstCoin, homeCoinsViewPagerAdapterItemClSecondCoin,
          homeCoinsViewPagerAdapterItemClThirdCoin, homeCoinsViewPagerAdapterItemImgFirstCoinImage,
          homeCoinsViewPagerAdapterItemImgSecondCoinImage,
          homeCoinsViewPagerAdapterItemImgThirdCoinImage,
          homeCoinsViewPagerAdapterItemTvFirstCoinPercentChange,
          homeCoinsViewPagerAdapterItemTvFirstCoinPrice,
          homeCoinsViewPagerAdapterItemTvFirstCoinSymbol,
          homeCoinsViewPagerAdapterItemTvSecondCoinPercentChange,
          homeCoinsViewPagerAdapterItemTvSecondCoinPrice,
          homeCoinsViewPagerAdapterItemTvSecondCoinSymbol,
          homeCoinsViewPagerAdapterItemTvThirdCoinPercentChange,
          homeCoinsViewPagerAdapterItemTvThirdCoinPrice,
          homeCoinsViewPagerAdapterItemTvThirdCoinSymbol);
    }
    // For example, if only the second coin's price view is absent, ten lookups pass, the eleventh
    // breaks out with id set to home_coins_view_pager_adapter_item_tv_second_coin_price, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
