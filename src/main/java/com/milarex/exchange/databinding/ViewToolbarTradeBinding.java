/*
 * Binds view_toolbar_trade. bind requires a title, two coin images and a coins container under
 * trade ids, casts the root to ConstraintLayout after all are found, and throws naming the first
 * missing id. Only the root is kept as a field.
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

public final class ViewToolbarTradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewToolbarTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvTitle, @NonNull ImageView imgFirstCoin,
      @NonNull ImageView imgSecondCoin, @NonNull ConstraintLayout tbClCoins) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_toolbar_trade, null, false));
  }

  @NonNull
  public static ViewToolbarTradeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The title's id is trade_title while the images use the trade_title_img_ prefix, and each
      // must match the XML exactly.
      id = R.id.trade_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.trade_title_img_first_coin;
      ImageView imgFirstCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstCoin == null) {
        break missingId;
      }

      id = R.id.trade_title_img_second_coin;
      ImageView imgSecondCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondCoin == null) {
        break missingId;
      }

      id = R.id.trade_toolbar_cl_coins;
      // tbClCoins is assigned as ConstraintLayout, so the element with trade_toolbar_cl_coins must
      // be a ConstraintLayout, or the assignment throws ClassCastException.
      ConstraintLayout tbClCoins = ViewBindings.findChildViewById(rootView, id);
      if (tbClCoins == null) {
        break missingId;
      }

      return new ViewToolbarTradeBinding((ConstraintLayout) rootView, tvTitle, imgFirstCoin,
          imgSecondCoin, tbClCoins);
    }
    // The message names the first failing id, in the order title, first coin, second coin,
    // container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
