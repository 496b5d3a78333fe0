/*
 * Binds the views of the wallet coin detail layout to typed fields so a fragment can reach them
 * without doing its own lookups. Both inflate overloads create the layout and hand its root to
 * bind. Bind finds each required descendant by id in a fixed order and stops at the first one that
 * is absent, throwing an error that names that id's resource. Only when every lookup succeeds does
 * bind pass all the views to the constructor, which keeps a subset of them in public final fields
 * that never change afterward.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.dericoinSpinner.DericoinSpinner;

import androidx.viewbinding.ViewBinding;

public final class FragmentWalletCoinDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns. Bind casts the root it receives to
   * ConstraintLayout, so a layout with a different root type fails with ClassCastException rather
   * than the missing-view error.
   */
  public final ConstraintLayout rootView;

  public final MaterialTextView chartNoData;

  public final MaterialTextView coin;

  public final MaterialTextView currentPrice;

  public final ImageView imgFilter;

  public final LineChart lineChartBalance;

  public final MaterialTextView lastCoinTransactionsTitle;

  public final MaterialButton btnBack;

  public final MaterialButton btnDeposit;

  public final MaterialButton btnWithdraw;

  public final RecyclerView rvChartIntervals;

  public final RecyclerView walletCoinDetailRvList;

  public final MaterialTextView priceChangePercent;

  /** The same view under the name its id gives, as the shared fragment observer reads it. */
  public final MaterialTextView walletCoinDetailTvPriceChangePercent;

  public final MaterialTextView quantity;

  public final MaterialTextView blockQuantityValue;

  public final MaterialTextView realQuantity;

  /**
   * Receives every view bind looked up, in bind's lookup order after the root, but keeps only
   * those that have a field. Views without a field still have to be found, or bind throws before
   * it gets here.
   */
  public FragmentWalletCoinDetailBinding(ConstraintLayout rootView, MaterialCardView cvActions,
      MaterialTextView blockQuantityValue, MaterialTextView currentPrice, MaterialTextView quantity,
      MaterialTextView realQuantity, MaterialButton btnBack, MaterialButton btnDeposit,
      MaterialButton btnWithdraw, MaterialCardView cvChart, MaterialCardView cvTop,
      ImageView imgFilter, LineChart lineChartBalance, RecyclerView rvChartIntervals,
      RecyclerView rvList, DericoinSpinner coinSpinner, ConstraintLayout toolbar,
      MaterialTextView availableBalanceTitle, MaterialTextView chartNoData, MaterialTextView coin,
      MaterialTextView lastCoinTransactionsTitle, MaterialTextView openOrderTitle,
      MaterialTextView priceChangePercent) {
    this.rootView = rootView;
    this.blockQuantityValue = blockQuantityValue;
    this.currentPrice = currentPrice;
    this.quantity = quantity;
    this.realQuantity = realQuantity;
    this.btnBack = btnBack;
    this.btnDeposit = btnDeposit;
    this.btnWithdraw = btnWithdraw;
    this.imgFilter = imgFilter;
    this.lineChartBalance = lineChartBalance;
    this.rvChartIntervals = rvChartIntervals;
    this.walletCoinDetailRvList = rvList;
    this.chartNoData = chartNoData;
    this.coin = coin;
    this.lastCoinTransactionsTitle = lastCoinTransactionsTitle;
    this.priceChangePercent = priceChangePercent;
    // Both price-change fields hold the one text view, so text or visibility set through either
    // field changes the same widget.
    this.walletCoinDetailTvPriceChangePercent = priceChangePercent;
  }

  /**
   * Returns the ConstraintLayout that bind was given, so a fragment can hand it back as its
   * content view.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are generated from a container and the returned
   * root is not attached to any view tree.
   */
  public static FragmentWalletCoinDetailBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_wallet_coin_detail, null, false);
    return bind(view);
  }

  /**
   * Passes parent to the inflater only so the root gets layout params that fit that container;
   * attach is always false. The root is then added by hand when attachToParent is true. With a
   * null parent and attachToParent true, parent.addView throws NullPointerException.
   */
  public static FragmentWalletCoinDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_coin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching, so a break leaves exactly the id that failed. If a
   * view exists but has a different class, its cast throws ClassCastException before the null
   * check is reached.
   */
  public static FragmentWalletCoinDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order. For example, if both tvCurrentPrice and the back
      // button are absent, the message names tvCurrentPrice, because the break after its null
      // check skips every later lookup.
      id = R.id.cvActions;
      MaterialCardView cvActions = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvActions == null) {
        break missingId;
      }

      id = R.id.tvBlockQuantityValue;
      MaterialTextView blockQuantityValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (blockQuantityValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      MaterialTextView currentPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      MaterialTextView quantity = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.tvRealQuantity;
      MaterialTextView realQuantity = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (realQuantity == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_btn_back;
      MaterialButton btnBack = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_btn_deposit;
      MaterialButton btnDeposit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_btn_withdraw;
      MaterialButton btnWithdraw = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_cv_chart;
      MaterialCardView cvChart = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvChart == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_cv_top;
      MaterialCardView cvTop = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_img_filter;
      ImageView imgFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_lineChart_balance;
      LineChart lineChartBalance = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (lineChartBalance == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_rv_chart_intervals;
      RecyclerView rvChartIntervals = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChartIntervals == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_spinner_coin;
      DericoinSpinner coinSpinner = (DericoinSpinner) ViewBindings.findChildViewById(rootView, id);
      if (coinSpinner == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_tv_available_balance_title;
      MaterialTextView availableBalanceTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceTitle == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_tv_chart_no_data;
      MaterialTextView chartNoData = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chartNoData == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_tv_coin;
      MaterialTextView coin = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_tv_last_coin_transactions_title;
      MaterialTextView lastCoinTransactionsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastCoinTransactionsTitle == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_tv_open_order_title;
      MaterialTextView openOrderTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (openOrderTitle == null) {
        break missingId;
      }

      id = R.id.wallet_coin_detail_tv_price_change_percent;
      MaterialTextView priceChangePercent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceChangePercent == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast here assumes the layout's
      // top element is a ConstraintLayout.
      return new FragmentWalletCoinDetailBinding((ConstraintLayout) rootView, cvActions,
          blockQuantityValue, currentPrice, quantity, realQuantity, btnBack, btnDeposit, btnWithdraw,
          cvChart, cvTop, imgFilter, lineChartBalance, rvChartIntervals, rvList, coinSpinner, toolbar,
          availableBalanceTitle, chartNoData, coin, lastCoinTransactionsTitle, openOrderTitle,
          priceChangePercent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like the id in the layout XML. An id these resources don't know would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also surfaces from both inflate overloads, since each one returns bind's
    // result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
