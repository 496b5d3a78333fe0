/*
 * Binds the view_coin_detail_chart layout to typed fields. The layout holds an MPAndroidChart
 * CombinedChart, ask and bid title icons and texts, a no-data text and a loading ProgressBar. bind
 * requires ten children, including a full-screen MaterialButton and two Guidelines that are found
 * but not kept. It throws a NullPointerException naming the first one absent. Only the parentless
 * inflate is offered.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ViewCoinDetailChartBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.coin_detail_chartView_bidsAsksChart; the cast in bind requires that id to be
   * a CombinedChart.
   */
  public final CombinedChart chart;

  public final ImageView coinDetailImgAskTitle;

  public final ImageView coinDetailImgBidTitle;

  public final MaterialTextView coinDetailTvAskTitle;

  public final MaterialTextView coinDetailTvBidTitle;

  /**
   * A plain TextView, unlike the two MaterialTextView titles; a MaterialTextView in the layout
   * would still pass the cast, since it extends TextView.
   */
  public final TextView coinDetailTvNoChartData;

  public final ProgressBar pbBidsAsksLoading;

  /**
   * Parameter names differ from field names: askIcon, bidIcon, askTitle, bidTitle, noDataText and
   * loadingProgress land in the coinDetail fields and pbBidsAsksLoading. Match by position when
   * changing this constructor.
   */
  public ViewCoinDetailChartBinding(ConstraintLayout rootView,
      MaterialButton fullScreenButton, Guideline chartCenterGuideline,
      CombinedChart chart, ImageView askIcon, ImageView bidIcon,
      MaterialTextView askTitle, MaterialTextView bidTitle,
      TextView noDataText, Guideline innerGuideline,
      ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.chart = chart;
    this.coinDetailImgAskTitle = askIcon;
    this.coinDetailImgBidTitle = bidIcon;
    this.coinDetailTvAskTitle = askTitle;
    this.coinDetailTvBidTitle = bidTitle;
    this.coinDetailTvNoChartData = noDataText;
    this.pbBidsAsksLoading = loadingProgress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewCoinDetailChartBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_coin_detail_chart, null, false));
  }

  public static ViewCoinDetailChartBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order starting with this button, so if the layout lost both the
      // button and the chart, the message names coin_detail_btn_full_screen.
      id = R.id.coin_detail_btn_full_screen;
      MaterialButton fullScreenButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.coin_detail_chart_guideLine_center;
      Guideline chartCenterGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chartCenterGuideline == null) {
        break missingId;
      }

      id = R.id.coin_detail_chartView_bidsAsksChart;
      CombinedChart chart = (CombinedChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.coin_detail_img_ask_title;
      ImageView askIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (askIcon == null) {
        break missingId;
      }

      id = R.id.coin_detail_img_bid_title;
      ImageView bidIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bidIcon == null) {
        break missingId;
      }

      id = R.id.coin_detail_tv_ask_title;
      MaterialTextView askTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (askTitle == null) {
        break missingId;
      }

      id = R.id.coin_detail_tv_bid_title;
      MaterialTextView bidTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bidTitle == null) {
        break missingId;
      }

      id = R.id.coin_detail_tv_no_chart_data;
      TextView noDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.innerGuideline;
      Guideline innerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (innerGuideline == null) {
        break missingId;
      }

      id = R.id.pbBidsAsksLoading;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // Argument order must follow the constructor, where the two MaterialTextView and two
      // ImageView values could be swapped without a compile error.
      return new ViewCoinDetailChartBinding((ConstraintLayout) rootView, fullScreenButton,
          chartCenterGuideline, chart, askIcon, bidIcon, askTitle, bidTitle, noDataText,
          innerGuideline, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
