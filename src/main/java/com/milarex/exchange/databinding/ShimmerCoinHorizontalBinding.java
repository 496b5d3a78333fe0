/*
 * Wraps the shimmer_coin_horizontal layout, whose only bound view is its ShimmerFrameLayout root.
 * bind does no child lookups. It casts the root and passes it as both constructor arguments.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code R.layout.shimmer_coin_horizontal}.
 */
public final class ShimmerCoinHorizontalBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  public ShimmerCoinHorizontalBinding(@NonNull ShimmerFrameLayout root,
      @NonNull ShimmerFrameLayout shimmerCoinHorizontal) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerCoinHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.shimmer_coin_horizontal, null, false));
  }

  @NonNull
  public static ShimmerCoinHorizontalBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would reach the constructor
    // silently. The check makes it fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerCoinHorizontal = (ShimmerFrameLayout) rootView;

    // The same ShimmerFrameLayout is passed as root and as shimmerCoinHorizontal.
    return new ShimmerCoinHorizontalBinding(shimmerCoinHorizontal, shimmerCoinHorizontal);
  }
}
