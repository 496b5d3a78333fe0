/*
 * Wraps an inflated balance row whose root is a ConstraintLayout and exposes its balance value and
 * quote asset text views as final fields. inflate builds the view tree with no parent and hands it
 * to bind. bind looks up four required children in a fixed order and builds the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ViewTradeCoinBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView balanceValue;

  @NonNull
  public final MaterialTextView quoteAsset;

  public ViewTradeCoinBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView balanceIcon, @NonNull MaterialTextView balanceTitle,
      @NonNull MaterialTextView balanceValue, @NonNull MaterialTextView quoteAsset) {
    this.rootView = rootView;
    this.balanceValue = balanceValue;
    this.quoteAsset = quoteAsset;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeCoinBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false leaves the root detached, so the caller must
    // add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.view_trade_coin_balance, null, false));
  }

  @NonNull
  public static ViewTradeCoinBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block and skips the constructor call. Because the
    // lookups run in order, if both the title and value views are absent, only the title id
    // reaches the message.
    missingId: {
      id = R.id.trade_coin_balance_img_balance_icon;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.trade_coin_balance_tv_balance_title;
      MaterialTextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.trade_coin_balance_tv_balance_value;
      MaterialTextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.tvQuoteAsset;
      MaterialTextView quoteAsset = ViewBindings.findChildViewById(rootView, id);
      if (quoteAsset == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, before any
      // binding is built.
      return new ViewTradeCoinBalanceBinding((ConstraintLayout) rootView, balanceIcon,
          balanceTitle, balanceValue, quoteAsset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
