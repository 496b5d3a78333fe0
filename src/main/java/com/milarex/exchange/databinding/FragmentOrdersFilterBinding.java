/*
 * Binds the fragment_orders_filter layout, a view tree with cancel, confirm and reset buttons,
 * date-range buttons, a market selector area and three order-type buttons. Either inflate overload
 * builds the tree, and bind walks a fixed list of ids, throwing a NullPointerException on the
 * first one that is absent. Only when every id resolves does bind build the binding. The binding
 * keeps the action buttons, the market container and texts, and the three type buttons as final
 * fields, and getRoot returns the ConstraintLayout root.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOrdersFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final ConstraintLayout clMarket;

  /**
   * Typed as MaterialTextView, matching the cast bind applies to the view under
   * orders_filter_et_coin.
   */
  @NonNull
  public final MaterialTextView etCoin;

  @NonNull
  public final MaterialTextView tvMarket;

  @NonNull
  public final MaterialButton btnTypeBuy;

  /**
   * This field and the next both hold MaterialButton views, taken from the
   * orders_filter_tv_type_buy_and_sell and orders_filter_tv_type_sell ids.
   */
  @NonNull
  public final MaterialButton ordersFilterTvTypeBuyAndSell;

  @NonNull
  public final MaterialButton ordersFilterTvTypeSell;

  /**
   * Parameters follow the order in which bind looks the views up, from the root to vBottomDivider.
   * The call in bind must keep that order: many neighbouring parameters share a type, so a swap
   * would compile but bind the wrong view.
   */
  public FragmentOrdersFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnOneDay, @NonNull MaterialButton btnOneMonth,
      @NonNull MaterialButton btnOneWeek, @NonNull MaterialButton btnReset,
      @NonNull MaterialButton btnThreeMonths, @NonNull ConstraintLayout clMarket,
      @NonNull MaterialTextView etCoin, @NonNull Group groupDate, @NonNull Group groupPair,
      @NonNull ImageView imgMarketSelector, @NonNull MaterialTextView tvCoinAndMarketSeparator,
      @NonNull MaterialTextView tvDateTitle, @NonNull MaterialTextView tvMarket,
      @NonNull MaterialTextView tvPairTitle, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialButton btnTypeBuy, @NonNull MaterialButton btnTypeBuyAndSell,
      @NonNull MaterialButton btnTypeSell, @NonNull MaterialTextView tvTypeTitle,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.clMarket = clMarket;
    this.etCoin = etCoin;
    this.tvMarket = tvMarket;
    this.btnTypeBuy = btnTypeBuy;
    this.ordersFilterTvTypeBuyAndSell = btnTypeBuyAndSell;
    this.ordersFilterTvTypeSell = btnTypeSell;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_orders_filter, null, false));
  }

  /**
   * Inflates against parent so the root gets layout params suited to it, but attaches only when
   * asked; parent must not be null when attachToParent is true.
   */
  public static FragmentOrdersFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups run in the listed order, so when several views are absent the error names the
    // earliest of them, starting with divider.
    missingId: {
      id = R.id.divider;
      // There is no cast here, so a view of any type carrying the divider id passes the check,
      // unlike the typed lookups below.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.orders_filter_btn_cancel;
      // If the view under an id has a different type, this cast throws ClassCastException before
      // the null check, so a type mismatch never produces the missing-view message.
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.orders_filter_btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.orders_filter_btn_one_day;
      MaterialButton btnOneDay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOneDay == null) {
        break missingId;
      }

      id = R.id.orders_filter_btn_one_month;
      MaterialButton btnOneMonth = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOneMonth == null) {
        break missingId;
      }

      id = R.id.orders_filter_btn_one_week;
      MaterialButton btnOneWeek = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOneWeek == null) {
        break missingId;
      }

      id = R.id.orders_filter_btn_reset;
      MaterialButton btnReset = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.orders_filter_btn_three_months;
      MaterialButton btnThreeMonths = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnThreeMonths == null) {
        break missingId;
      }

      id = R.id.orders_filter_cl_market;
      ConstraintLayout clMarket = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMarket == null) {
        break missingId;
      }

      id = R.id.orders_filter_et_coin;
      MaterialTextView etCoin = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (etCoin == null) {
        break missingId;
      }

      id = R.id.orders_filter_group_date;
      // Group is a ConstraintLayout helper that is itself a View, so findChildViewById finds it by
      // id like any other child.
      Group groupDate = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDate == null) {
        break missingId;
      }

      id = R.id.orders_filter_group_pair;
      Group groupPair = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPair == null) {
        break missingId;
      }

      id = R.id.orders_filter_img_market_selector;
      ImageView imgMarketSelector = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMarketSelector == null) {
        break missingId;
      }

      id = R.id.orders_filter_tv_coin_and_market_separator;
      MaterialTextView tvCoinAndMarketSeparator = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAndMarketSeparator == null) {
        break missingId;
      }

      id = R.id.orders_filter_tv_date_title;
      MaterialTextView tvDateTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.orders_filter_tv_market;
      MaterialTextView tvMarket = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.orders_filter_tv_pair_title;
      MaterialTextView tvPairTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairTitle == null) {
        break missingId;
      }

      id = R.id.orders_filter_tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.orders_filter_tv_type_buy;
      // The three type views are cast to MaterialButton, so the layout must declare a
      // MaterialButton or a subclass at each of these ids.
      MaterialButton btnTypeBuy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTypeBuy == null) {
        break missingId;
      }

      id = R.id.orders_filter_tv_type_buy_and_sell;
      MaterialButton btnTypeBuyAndSell = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTypeBuyAndSell == null) {
        break missingId;
      }

      id = R.id.orders_filter_tv_type_sell;
      MaterialButton btnTypeSell = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTypeSell == null) {
        break missingId;
      }

      id = R.id.orders_filter_tv_type_title;
      MaterialTextView tvTypeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.orders_filter_v_bottom_divider;
      // Like divider, the bottom divider is looked up as a plain View with no cast.
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // Reaching this return means every lookup above found its view; the cast of the root to
      // ConstraintLayout is the last check that can still fail.
      return new FragmentOrdersFilterBinding((ConstraintLayout) rootView, divider, btnCancel,
          btnConfirm, btnOneDay, btnOneMonth, btnOneWeek, btnReset, btnThreeMonths, clMarket, etCoin,
          groupDate, groupPair, imgMarketSelector, tvCoinAndMarketSeparator, tvDateTitle, tvMarket,
          tvPairTitle, tvTitle, btnTypeBuy, btnTypeBuyAndSell, btnTypeSell, tvTypeTitle,
          vBottomDivider);
    }
    // Example: if only orders_filter_tv_market is absent, every earlier lookup succeeds, the break
    // leaves id as R.id.orders_filter_tv_market, and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
