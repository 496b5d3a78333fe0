/*
 * Binds the view_buy_sell layout, whose root is a MaterialCardView rather than a ConstraintLayout.
 * The object holds the buy button, the sell button and a text view under imgAlert. bind looks
 * these up in that order and stops at the first one missing.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ViewBuySellBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialButton buySellBtnBuy;

  public final MaterialButton buySellBtnSell;

  /**
   * Despite its name this is a MaterialTextView; the view with that id must be of that class, or
   * bind fails with ClassCastException.
   */
  public final MaterialTextView imgAlert;

  public ViewBuySellBinding(MaterialCardView rootView,
      MaterialButton buySellBtnBuy, MaterialButton buySellBtnSell,
      MaterialTextView imgAlert) {
    this.rootView = rootView;
    this.buySellBtnBuy = buySellBtnBuy;
    this.buySellBtnSell = buySellBtnSell;
    this.imgAlert = imgAlert;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBuySellBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_buy_sell, null, false));
  }

  public static ViewBuySellBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buy_sell_btn_buy;
      MaterialButton buySellBtnBuy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buySellBtnBuy == null) {
        break missingId;
      }

      id = R.id.buy_sell_btn_sell;
      MaterialButton buySellBtnSell = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buySellBtnSell == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      MaterialTextView imgAlert = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      // The root cast requires a MaterialCardView; any other root throws ClassCastException even
      // when all three children were found.
      return new ViewBuySellBinding((MaterialCardView) rootView, buySellBtnBuy, buySellBtnSell,
          imgAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
