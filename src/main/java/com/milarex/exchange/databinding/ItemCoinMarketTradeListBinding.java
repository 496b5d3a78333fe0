/*
 * Binds one trade row of the coin market. inflate creates the layout without a parent and hands it
 * to bind. bind then looks up the amount, price and time text views and three guidelines in turn,
 * and stops at the first missing one with a NullPointerException naming that id. The root view is
 * kept twice, as root and as container, and both point at the same ConstraintLayout.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ItemCoinMarketTradeListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialTextView amountText;

  /**
   * Holds the same object as root, because bind casts rootView once and passes it both as the root
   * and as this container.
   */
  public final ConstraintLayout container;

  public final MaterialTextView priceText;

  public final MaterialTextView timeText;

  public ItemCoinMarketTradeListBinding(ConstraintLayout root, ConstraintLayout container,
      MaterialTextView amountText, MaterialTextView priceText, MaterialTextView timeText,
      Guideline loginGuideLineVerticalFirst, Guideline loginGuideLineVerticalSecond,
      Guideline loginGuideLineVerticalThird) {
    this.root = root;
    this.container = container;
    this.amountText = amountText;
    this.priceText = priceText;
    this.timeText = timeText;
  }

  public static ItemCoinMarketTradeListBinding bind(View rootView) {
    // This cast runs before any lookup, so a root of another class fails at once with a
    // ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;
    // id tracks the lookup in progress so that the final throw names the missing view. For
    // example, if amount and price are found but time is not, the message names
    // coin_market_trade_list_tv_time.
    int id = R.id.coin_market_trade_list_tv_amount;
    MaterialTextView amountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (amountText != null) {
      id = R.id.coin_market_trade_list_tv_price;
      MaterialTextView priceText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText != null) {
        id = R.id.coin_market_trade_list_tv_time;
        MaterialTextView timeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (timeText != null) {
          // The guidelines are checked after the text views. Any one of them missing still makes
          // bind throw.
          id = R.id.login_guideLine_vertical_first;
          Guideline loginGuideLineVerticalFirst = (Guideline) ViewBindings.findChildViewById(rootView, id);
          if (loginGuideLineVerticalFirst != null) {
            id = R.id.login_guideLine_vertical_second;
            Guideline loginGuideLineVerticalSecond = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (loginGuideLineVerticalSecond != null) {
              id = R.id.login_guideLine_vertical_third;
              Guideline loginGuideLineVerticalThird = (Guideline) ViewBindings.findChildViewById(rootView, id);
              if (loginGuideLineVerticalThird != null) {
                return new ItemCoinMarketTradeListBinding((ConstraintLayout) rootView, container, amountText, priceText,
                    timeText, loginGuideLineVerticalFirst, loginGuideLineVerticalSecond, loginGuideLineVerticalThird);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static ItemCoinMarketTradeListBinding inflate(LayoutInflater inflater) {
    // This is the only inflate entry point. It passes a null parent, so no parent layout params
    // are applied and nothing is attached.
    View rootView = inflater.inflate(R.layout.item_coin_market_trade_list, null, false);
    return bind(rootView);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
