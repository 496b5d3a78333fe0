/*
 * Holds typed references to the views of the fragment_wallets layout, so callers need no lookups
 * by id. bind walks the layout, finding each required view in a fixed order and stopping at the
 * first one that is absent. If all are present, it builds the binding, whose constructor copies a
 * subset of them into public final fields. Two included sub-layouts are wrapped in their own
 * binding objects during that walk, and inflate creates the layout detached from any parent and
 * hands the new tree to bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.dericoinPortfolioHorizontalChart.DericoinPortfolioHorizontalChart;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;
import com.milarex.exchange.ui.widget.bravaVexView.BravaVexView;

import androidx.viewbinding.ViewBinding;

/**
 * FragmentWalletsBinding
 *
 * Binding class for the Wallets fragment layout.
 */
public final class FragmentWalletsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it received to ConstraintLayout, so getRoot
   * returns that same object.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton btnPnl;

  public final MaterialTextView coinDetailTvPriceChangePercent;

  public final BravaVexView bravaVexView;

  public final MaterialButton depositButton;

  public final MaterialButton walletsBtnWithdraw;

  /**
   * A binding for the included no-data sub-layout rather than a plain View, so the views inside it
   * are reached through this nested binding.
   */
  public final WalletsChartNoDataBinding walletsChartNoDataView;

  public final DericoinPortfolioHorizontalChart walletsDericoinPortfolioHorizontalChart;

  public final ImageView hiddenImage;

  public final LineChart walletsLineChartBalance;

  public final RecyclerView walletsRvPortfolio;

  /**
   * Likewise a nested binding, wrapping the view found under wallets_shimmer_coins.
   */
  public final ShimmerCoinHorizontalBinding walletsShimmerCoins;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final DericoinToolbar toolbar;

  public final MaterialTextView availableText;

  public final MaterialTextView emptyWalletsText;

  public final MaterialTextView myWalletsText;

  public final MaterialTextView onOrdersText;

  public final MaterialTextView volumeText;

  /**
   * Receives every view bind found, in bind's lookup order, but stores only those that have a
   * field. Arguments such as barrier, clTop, the guidelines and walletsDivider are not kept, so
   * code needing them must look them up from rootView. Nothing here checks for null, so a direct
   * call with null arguments yields null fields.
   */
  public FragmentWalletsBinding(ConstraintLayout rootView, Barrier barrier,
      MaterialButton btnPnl, ConstraintLayout clTop,
      MaterialTextView lastPriceText, MaterialTextView percentText,
      Guideline guideline3, Guideline guideline60,
      BravaVexView bravaVexView, View vBottomBackground,
      MaterialButton depositButton, MaterialButton withdrawButton,
      WalletsChartNoDataBinding chartNoDataView,
      ConstraintLayout walletsTopLayout,
      ConstraintLayout walletsLayout,
      DericoinPortfolioHorizontalChart portfolioChart, ImageView hiddenImage,
      LineChart balanceChart, RecyclerView portfolioList,
      ShimmerCoinHorizontalBinding shimmerCoins,
      SwipeRefreshLayout swipeRefreshLayout, DericoinToolbar toolbar,
      MaterialTextView availableText, MaterialTextView emptyWalletsText,
      MaterialTextView myWalletsText, MaterialTextView onOrdersText,
      MaterialTextView volumeText, View walletsDivider) {
    this.rootView = rootView;
    this.btnPnl = btnPnl;
    // The field name follows the coin_detail id, while the argument is the percent text view; the
    // last-price text found beside it is not stored.
    this.coinDetailTvPriceChangePercent = percentText;
    this.bravaVexView = bravaVexView;
    this.depositButton = depositButton;
    this.walletsBtnWithdraw = withdrawButton;
    this.walletsChartNoDataView = chartNoDataView;
    this.walletsDericoinPortfolioHorizontalChart = portfolioChart;
    this.hiddenImage = hiddenImage;
    this.walletsLineChartBalance = balanceChart;
    this.walletsRvPortfolio = portfolioList;
    this.walletsShimmerCoins = shimmerCoins;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.availableText = availableText;
    this.emptyWalletsText = emptyWalletsText;
    this.myWalletsText = myWalletsText;
    this.onOrdersText = onOrdersText;
    this.volumeText = volumeText;
  }

  /**
   * Returns the root passed into the constructor, the top of the whole bound tree.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attach false, so the root's layout_ attributes are not turned
   * into LayoutParams until the caller adds the view to a container. This class offers no overload
   * that takes a parent.
   */
  public static FragmentWalletsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_wallets, null, false));
  }

  /**
   * Looks up each required view under its id inside the labeled block missingId; any null lookup
   * breaks out of the block, skipping the constructor call and falling through to the exception.
   * The lookups run in a fixed order and the first absent view ends the walk, so only one missing
   * id is reported even if several are absent.
   */
  public static FragmentWalletsBinding bind(View rootView) {
    // Updated before every lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches the root's descendants. Each result is cast to the
      // expected widget type, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnPNL;
      MaterialButton btnPnl = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPnl == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.coin_detail_tv_last_price;
      MaterialTextView lastPriceText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastPriceText == null) {
        break missingId;
      }

      id = R.id.coin_detail_tv_price_change_percent;
      MaterialTextView percentText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_60;
      Guideline guideline60 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.bravaVexView;
      BravaVexView bravaVexView = (BravaVexView) ViewBindings.findChildViewById(rootView, id);
      if (bravaVexView == null) {
        break missingId;
      }

      id = R.id.vBottomBackground;
      View vBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBackground == null) {
        break missingId;
      }

      id = R.id.wallets_btn_deposit;
      MaterialButton depositButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.wallets_btn_withdraw;
      MaterialButton withdrawButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.wallets_chart_no_data_view;
      View chartNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (chartNoDataView == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, so the nested bind always receives
      // a non-null view; an exception thrown inside that nested bind propagates from there rather
      // than through the missingId path.
      WalletsChartNoDataBinding binding_chartNoDataView = WalletsChartNoDataBinding.bind(chartNoDataView);

      id = R.id.wallets_cl_top_layout;
      ConstraintLayout walletsTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (walletsTopLayout == null) {
        break missingId;
      }

      id = R.id.wallets_cl_wallets;
      ConstraintLayout walletsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (walletsLayout == null) {
        break missingId;
      }

      id = R.id.wallets_dericoinPortfolioHorizontalChart;
      DericoinPortfolioHorizontalChart portfolioChart = (DericoinPortfolioHorizontalChart) ViewBindings.findChildViewById(rootView, id);
      if (portfolioChart == null) {
        break missingId;
      }

      id = R.id.wallets_img_hidden;
      ImageView hiddenImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hiddenImage == null) {
        break missingId;
      }

      id = R.id.wallets_lineChart_balance;
      LineChart balanceChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (balanceChart == null) {
        break missingId;
      }

      id = R.id.wallets_rv_portfolio;
      RecyclerView portfolioList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (portfolioList == null) {
        break missingId;
      }

      id = R.id.wallets_shimmer_coins;
      View wallets_shimmer_coins = ViewBindings.findChildViewById(rootView, id);
      if (wallets_shimmer_coins == null) {
        break missingId;
      }
      // Same pattern as the no-data include: null-checked first, then wrapped in its binding.
      ShimmerCoinHorizontalBinding binding_shimmerCoins = ShimmerCoinHorizontalBinding.bind(wallets_shimmer_coins);

      id = R.id.walletsSwipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.wallets_toolbar;
      DericoinToolbar toolbar = (DericoinToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallets_tv_available;
      MaterialTextView availableText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (availableText == null) {
        break missingId;
      }

      id = R.id.wallets_tv_emptyWallets;
      MaterialTextView emptyWalletsText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletsText == null) {
        break missingId;
      }

      id = R.id.wallets_tv_myWallets;
      MaterialTextView myWalletsText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (myWalletsText == null) {
        break missingId;
      }

      id = R.id.wallets_tv_onOrders;
      MaterialTextView onOrdersText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (onOrdersText == null) {
        break missingId;
      }

      id = R.id.wallets_tv_volume;
      MaterialTextView volumeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.wallets_v_wallets_divider;
      View walletsDivider = ViewBindings.findChildViewById(rootView, id);
      if (walletsDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The layout's root must be a ConstraintLayout,
      // otherwise this cast throws ClassCastException.
      return new FragmentWalletsBinding((ConstraintLayout) rootView, barrier, btnPnl, clTop,
          lastPriceText, percentText, guideline3, guideline60, bravaVexView, vBottomBackground,
          depositButton, withdrawButton, binding_chartNoDataView, walletsTopLayout, walletsLayout,
          portfolioChart, hiddenImage, balanceChart, portfolioList, binding_shimmerCoins,
          swipeRefreshLayout, toolbar, availableText, emptyWalletsText, myWalletsText, onOrdersText,
          volumeText, walletsDivider);
    }
    // Turns the failing id into its full resource name for the message. For example, if btnPNL is
    // found but clTop is not, id still holds R.id.clTop and the message ends with id/clTop after
    // the package prefix. The exception is an unchecked NullPointerException, so callers are not
    // forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
