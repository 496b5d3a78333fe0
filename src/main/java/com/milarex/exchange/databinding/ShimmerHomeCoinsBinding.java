/*
 * Wraps the shimmer_home_coins layout, whose root is a ShimmerFrameLayout. bind does no child
 * lookups. It casts that root and passes it as both constructor arguments.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code R.layout.shimmer_home_coins}.
 */
public final class ShimmerHomeCoinsBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  public ShimmerHomeCoinsBinding(@NonNull ShimmerFrameLayout root,
      @NonNull ShimmerFrameLayout shimmerHomeCoins) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerHomeCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.shimmer_home_coins, null, false));
  }

  @NonNull
  public static ShimmerHomeCoinsBinding bind(@NonNull View rootView) {
    // A cast of null would not throw, so this explicit check is what stops a null root from
    // producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerHomeCoins = (ShimmerFrameLayout) rootView;

    // The same object serves as root and as shimmerHomeCoins.
    return new ShimmerHomeCoinsBinding(shimmerHomeCoins, shimmerHomeCoins);
  }
}
