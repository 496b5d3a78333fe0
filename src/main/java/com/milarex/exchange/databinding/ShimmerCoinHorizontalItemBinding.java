/*
 * Wraps the horizontal coin placeholder row, whose root is a ConstraintLayout, after confirming
 * eleven child views are present. These are three vertical guidelines, a logo, five text views, a
 * ContentLoadingProgressBar and a chart image. inflate builds a detached tree for bind. bind
 * checks the ids one by one and throws a NullPointerException naming the first absent view. The
 * root is cast only after every lookup succeeds.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code R.layout.shimmer_coin_horizontal_item}.
 */
public final class ShimmerCoinHorizontalItemBinding implements ViewBinding {
  /**
   * Assigned once in the constructor and handed out by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  public ShimmerCoinHorizontalItemBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline coinHorizontalShimmerItemGuideLineVerticalFirst,
      @NonNull Guideline coinHorizontalShimmerItemGuideLineVerticalSecond,
      @NonNull Guideline coinHorizontalShimmerItemGuideLineVerticalThird,
      @NonNull ImageView coinHorizontalShimmerItemImgLogo,
      @NonNull MaterialTextView coinHorizontalShimmerItemTvLastPrice,
      @NonNull MaterialTextView coinHorizontalShimmerItemTvMarket,
      @NonNull MaterialTextView coinHorizontalShimmerItemTvName,
      @NonNull MaterialTextView coinHorizontalShimmerItemTvPriceChange,
      @NonNull MaterialTextView coinHorizontalShimmerItemTvSymbol,
      @NonNull ContentLoadingProgressBar coinMarketContentLoadingProgressBarChart,
      @NonNull ImageView imgChart) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerCoinHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns a free-standing tree. The root's
    // layout_ attributes are not resolved until the caller attaches it to a parent.
    return bind(inflater.inflate(R.layout.shimmer_coin_horizontal_item, null, false));
  }

  @NonNull
  public static ShimmerCoinHorizontalItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the code after the labeled block can turn it into a
    // resource name for the error message.
    int id;
    missingId: {
      // The three guidelines are checked first, then the logo and text views. Any null result
      // exits the block immediately, leaving the later ids unchecked.
      id = R.id.coin_horizontal_shimmer_item_guideLine_vertical_first;
      Guideline coinHorizontalShimmerItemGuideLineVerticalFirst = ViewBindings.findChildViewById(rootView, id);
      if (coinHorizontalShimmerItemGuideLineVerticalFirst == null) {
        break missingId;
      }

      id = R.id.coin_horizontal_shimmer_item_guideLine_vertical_second;
      Guideline coinHorizontalShimmerItemGuideLineVerticalSecond = ViewBindings.findChildViewById(rootView, id);
      if (coinHorizontalShimmerItemGuideLineVerticalSecond == null) {
        break missingId;
      }

      id = R.id.coin_horizontal_shimmer_item_guideLine_vertical_third;
      Guideline coinHorizontalShimmerItemGuideLineVerticalThird = ViewBindings.findChildViewById(rootView, id);
      if (coinHorizontalShimmerItemGuideLineVerticalThird == null) {
        break missingId;
      }

      id = R.id.coin_horizontal_shimmer_item_img_logo;
      ImageView coinHorizontalShimmerItemImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (coinHorizontalShimmerItemImgLogo == null) {
        break missingId;
      }

      // The id names here use mixed case, such as tv_lastPrice. The error message reproduces the
      // name exactly as declared, e.g.
      // "com.milarex.exchange:id/coin_horizontal_shimmer_item_tv_lastPrice".
      id = R.id.coin_horizontal_shimmer_item_tv_lastPrice;
      MaterialTextView coinHorizontalShimmerItemTvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (coinHorizontalShimmerItemTvLastPrice == null) {
        break missingId;
      }

      id = R.id.coin_horizontal_shimmer_item_tv_market;
      MaterialTextView coinHorizontalShimmerItemTvMarket = ViewBindings.findChildViewById(rootView, id);
      if (coinHorizontalShimmerItemTvMarket == null) {
        break missingId;
      }

      id = R.id.coin_horizontal_shimmer_item_tv_name;
      MaterialTextView coinHorizontalShimmerItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (coinHorizontalShimmerItemTvName == null) {
        break missingId;
      }

      id = R.id.coin_horizontal_shimmer_item_tv_priceChange;
      MaterialTextView coinHorizontalShimmerItemTvPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (coinHorizontalShimmerItemTvPriceChange == null) {
        break missingId;
      }

      id = R.id.coin_horizontal_shimmer_item_tv_symbol;
      MaterialTextView coinHorizontalShimmerItemTvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (coinHorizontalShimmerItemTvSymbol == null) {
        break missingId;
      }

      // The last two ids use the coin_market prefix rather than the item prefix, but they are
      // still searched among the children of this rootView.
      id = R.id.coin_market_contentLoadingProgressBar_chart;
      ContentLoadingProgressBar coinMarketContentLoadingProgressBarChart = ViewBindings.findChildViewById(rootView, id);
      if (coinMarketContentLoadingProgressBarChart == null) {
        break missingId;
      }

      // The local is named imgChart while the id is coin_market_img_chart. A missing chart image
      // is reported under the id name, not the field name.
      id = R.id.coin_market_img_chart;
      ImageView imgChart = ViewBindings.findChildViewById(rootView, id);
      if (imgChart == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ShimmerCoinHorizontalItemBinding((ConstraintLayout) rootView,
          coinHorizontalShimmerItemGuideLineVerticalFirst,
          coinHorizontalShimmerItemGuideLineVerticalSecond,
          coinHorizontalShimmerItemGuideLineVerticalThird, coinHorizontalShimmerItemImgLogo,
          coinHorizontalShimmerItemTvLastPrice, coinHorizontalShimmerItemTvMarket,
          coinHorizontalShimmerItemTvName, coinHorizontalShimmerItemTvPriceChange,
          coinHorizontalShimmerItemTvSymbol, coinMarketContentLoadingProgressBarChart, imgChart);
    }
    // Resolves the numeric id held in id to its package:type/entry name before building the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
