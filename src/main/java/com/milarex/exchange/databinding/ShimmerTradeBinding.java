/*
 * Wraps the shimmer_trade layout, which binds only its ShimmerFrameLayout root. bind rejects a
 * null root, casts it and stores it, with no child lookups.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code R.layout.shimmer_trade}.
 */
public final class ShimmerTradeBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  public ShimmerTradeBinding(@NonNull ShimmerFrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.shimmer_trade, null, false));
  }

  @NonNull
  public static ShimmerTradeBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so it is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any other view type.
    return new ShimmerTradeBinding((ShimmerFrameLayout) rootView);
  }
}
