/*
 * Wraps the shimmer_coin layout, whose root is a ConstraintLayout, after checking that it contains
 * one image and two text views. inflate produces an unattached tree and passes it to bind. bind
 * looks each child up by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code R.layout.shimmer_coin}.
 */
public final class ShimmerCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ShimmerCoinBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView homeCoinShimmerItemImgFirstCoinImage,
      @NonNull MaterialTextView homeCoinShimmerItemTvFirstCoinPrice,
      @NonNull MaterialTextView homeCoinShimmerItemTvFirstCoinSymbol) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller owns the returned root and must add it to
    // a container.
    return bind(inflater.inflate(R.layout.shimmer_coin, null, false));
  }

  @NonNull
  public static ShimmerCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image, price and symbol are checked in that order. A null at any step skips the rest
      // and goes to the throw.
      id = R.id.home_coin_shimmer_item_img_first_coin_image;
      ImageView homeCoinShimmerItemImgFirstCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (homeCoinShimmerItemImgFirstCoinImage == null) {
        break missingId;
      }

      id = R.id.home_coin_shimmer_item_tv_first_coin_price;
      MaterialTextView homeCoinShimmerItemTvFirstCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (homeCoinShimmerItemTvFirstCoinPrice == null) {
        break missingId;
      }

      id = R.id.home_coin_shimmer_item_tv_first_coin_symbol;
      MaterialTextView homeCoinShimmerItemTvFirstCoinSymbol = ViewBindings.findChildViewById(rootView, id);
      if (homeCoinShimmerItemTvFirstCoinSymbol == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root is another
      // type.
      return new ShimmerCoinBinding((ConstraintLayout) rootView,
          homeCoinShimmerItemImgFirstCoinImage, homeCoinShimmerItemTvFirstCoinPrice,
          homeCoinShimmerItemTvFirstCoinSymbol);
    }
    // For example, a missing price view yields "Missing required view with ID:
    // com.milarex.exchange:id/home_coin_shimmer_item_tv_first_coin_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
