/*
 * Binds the symbol detail screen: a ConstraintLayout holding price and 24-hour statistic texts, a
 * tab layout with a ViewPager2, chart and time-frame views, a WebView, and three views wrapped in
 * their own binding classes. bind looks up twenty-four IDs in a fixed order. For
 * coin_detail_view_chartView, include and toolbar it finds the view and at once calls the matching
 * binding class's bind, so those nested objects are built before later IDs are checked. The
 * constructor runs only after every lookup succeeds and keeps sixteen views plus the root as
 * fields. Both inflate overloads funnel into bind, and getRoot returns the root it received.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexPortfolioDetail.MilarexPortfolioDetail;
import com.milarex.exchange.ui.widget.milarexTimeFrame.MilarexChartTimeFrameView;

/**
 * Eight checked views are required but not kept: clInner, clRollingPrice, groupTradingView,
 * guideLineVerticalHalf, nestedScrollView and the three tv24 title texts.
 */
public final class FragmentSymbolDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout coinDetailTabLayout;

    /**
     * Built by ViewCoinDetailChartBinding.bind from the view found under
     * coin_detail_view_chartView; the field holds that binding object, not the view itself.
     */
    @NonNull
    public final ViewCoinDetailChartBinding coinDetailViewChartView;

    @NonNull
    public final ViewPager2 coinDetailViewPagerFragments;

    /**
     * groupChart is a ConstraintLayout Group, a helper whose visibility setting is applied to the
     * views it references.
     */
    @NonNull
    public final Group groupChart;

    @NonNull
    public final ImageView imgInfo;

    /**
     * Named after its layout ID include; it is a ViewBuySellBinding built from the view found
     * under R.id.include.
     */
    @NonNull
    public final ViewBuySellBinding include;

    @NonNull
    public final MilarexChartTimeFrameView milarexChartTimeFrameView;

    @NonNull
    public final MilarexPortfolioDetail milarexPortfolioDetail;

    /**
     * toolbar is a ViewToolbarSymbolDetailBinding built by that class's bind from the view under
     * R.id.toolbar.
     */
    @NonNull
    public final ViewToolbarSymbolDetailBinding toolbar;

    @NonNull
    public final MaterialTextView tv24HighValue;

    @NonNull
    public final MaterialTextView tv24LowValue;

    @NonNull
    public final MaterialTextView tv24VolValue;

    @NonNull
    public final MaterialTextView tvLastPrice;

    @NonNull
    public final MaterialTextView tvPercentChange;

    @NonNull
    public final MaterialTextView tvVolume;

    /**
     * The field name differs from its ID: it holds the WebView found under
     * R.id.webViewTradingView, passed in as webViewTradingView.
     */
    @NonNull
    public final WebView tradingViewWebView;

    public FragmentSymbolDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clInner, @NonNull ConstraintLayout clRollingPrice,
            @NonNull TabLayout coinDetailTabLayout,
            @NonNull ViewCoinDetailChartBinding coinDetailViewChartView,
            @NonNull ViewPager2 coinDetailViewPagerFragments, @NonNull Group groupChart,
            @NonNull Group groupTradingView, @NonNull Guideline guideLineVerticalHalf,
            @NonNull ImageView imgInfo, @NonNull ViewBuySellBinding include,
            @NonNull MilarexChartTimeFrameView milarexChartTimeFrameView,
            @NonNull MilarexPortfolioDetail milarexPortfolioDetail,
            @NonNull NestedScrollView nestedScrollView, @NonNull ViewToolbarSymbolDetailBinding toolbar,
            @NonNull MaterialTextView tv24HighTitle, @NonNull MaterialTextView tv24HighValue,
            @NonNull MaterialTextView tv24LowTitle, @NonNull MaterialTextView tv24LowValue,
            @NonNull MaterialTextView tv24VolTitle, @NonNull MaterialTextView tv24VolValue,
            @NonNull MaterialTextView tvLastPrice, @NonNull MaterialTextView tvPercentChange,
            @NonNull MaterialTextView tvVolume, @NonNull WebView webViewTradingView) {
      this.rootView = rootView;
      this.coinDetailTabLayout = coinDetailTabLayout;
      this.coinDetailViewChartView = coinDetailViewChartView;
      this.coinDetailViewPagerFragments = coinDetailViewPagerFragments;
      this.groupChart = groupChart;
      this.imgInfo = imgInfo;
      this.include = include;
      this.milarexChartTimeFrameView = milarexChartTimeFrameView;
      this.milarexPortfolioDetail = milarexPortfolioDetail;
      this.toolbar = toolbar;
      this.tv24HighValue = tv24HighValue;
      this.tv24LowValue = tv24LowValue;
      this.tv24VolValue = tv24VolValue;
      this.tvLastPrice = tvLastPrice;
      this.tvPercentChange = tvPercentChange;
      this.tvVolume = tvVolume;
      this.tradingViewWebView = webViewTradingView;
    }

    @Override
    @NonNull
    public View getRoot() {
      // Returns the root that bind was given, the ConstraintLayout under which every field's view
      // was found.
      return rootView;
    }

    @NonNull
    public static FragmentSymbolDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root has no parent-built LayoutParams and must be attached by
      // the caller.
      return bind(inflater.inflate(R.layout.fragment_symbol_detail, null, false));
    }

    public static FragmentSymbolDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only to build LayoutParams here; attachToRoot false keeps the return
        // value the layout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_symbol_detail, parent, false);
        if (attachToParent) {
            // Attachment follows inflation so the same root object is both added and bound; parent
            // must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSymbolDetailBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // Twenty-four lookups nest in this order and the first null stops the chain, so a layout
      // missing both clRollingPrice and tvVolume reports clRollingPrice.
      id = R.id.clInner;
      ConstraintLayout clInner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clInner);
      if (clInner != null) {
        id = R.id.clRollingPrice;
        ConstraintLayout clRollingPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRollingPrice);
        if (clRollingPrice != null) {
          id = R.id.coin_detail_tabLayout;
          TabLayout coinDetailTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.coin_detail_tabLayout);
          if (coinDetailTabLayout != null) {
            id = R.id.coin_detail_view_chartView;
            View coinDetailViewChartView = ViewBindings.findChildViewById(rootView, R.id.coin_detail_view_chartView);
            if (coinDetailViewChartView != null) {
              // The nested bind runs at once on the found view. Any exception it throws leaves
              // this method immediately, before coin_detail_viewPager_fragments and every later ID
              // are checked, and without the message built at the bottom.
              ViewCoinDetailChartBinding binding_coinDetailViewChartView = ViewCoinDetailChartBinding.bind(coinDetailViewChartView);
              id = R.id.coin_detail_viewPager_fragments;
              ViewPager2 coinDetailViewPagerFragments = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.coin_detail_viewPager_fragments);
              if (coinDetailViewPagerFragments != null) {
                id = R.id.groupChart;
                Group groupChart = (Group) ViewBindings.findChildViewById(rootView, R.id.groupChart);
                if (groupChart != null) {
                  id = R.id.groupTradingView;
                  Group groupTradingView = (Group) ViewBindings.findChildViewById(rootView, R.id.groupTradingView);
                  if (groupTradingView != null) {
                    id = R.id.guideLineVerticalHalf;
                    // guideLineVerticalHalf and the two Group views are ConstraintLayout helpers;
                    // they are still required here and must be of the cast class.
                    Guideline guideLineVerticalHalf = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideLineVerticalHalf);
                    if (guideLineVerticalHalf != null) {
                      id = R.id.imgInfo;
                      ImageView imgInfo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgInfo);
                      if (imgInfo != null) {
                        id = R.id.include;
                        View include = ViewBindings.findChildViewById(rootView, R.id.include);
                        if (include != null) {
                          // Same pattern as the chart view: the view under R.id.include is wrapped
                          // by ViewBuySellBinding.bind before milarexChartTimeFrameView is
                          // searched.
                          ViewBuySellBinding binding_include = ViewBuySellBinding.bind(include);
                          id = R.id.milarexChartTimeFrameView;
                          MilarexChartTimeFrameView milarexChartTimeFrameView = (MilarexChartTimeFrameView) ViewBindings.findChildViewById(rootView, R.id.milarexChartTimeFrameView);
                          if (milarexChartTimeFrameView != null) {
                            id = R.id.milarexPortfolioDetail;
                            MilarexPortfolioDetail milarexPortfolioDetail = (MilarexPortfolioDetail) ViewBindings.findChildViewById(rootView, R.id.milarexPortfolioDetail);
                            if (milarexPortfolioDetail != null) {
                              id = R.id.nestedScrollView;
                              NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
                              if (nestedScrollView != null) {
                                id = R.id.toolbar;
                                View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbar != null) {
                                  // This is the third nested binding. If it succeeds, the
                                  // remaining ten lookups are nine MaterialTextView casts and one
                                  // WebView cast.
                                  ViewToolbarSymbolDetailBinding binding_toolbar = ViewToolbarSymbolDetailBinding.bind(toolbar);
                                  id = R.id.tv24HighTitle;
                                  MaterialTextView tv24HighTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv24HighTitle);
                                  if (tv24HighTitle != null) {
                                    id = R.id.tv24HighValue;
                                    MaterialTextView tv24HighValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv24HighValue);
                                    if (tv24HighValue != null) {
                                      id = R.id.tv24LowTitle;
                                      MaterialTextView tv24LowTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv24LowTitle);
                                      if (tv24LowTitle != null) {
                                        id = R.id.tv24LowValue;
                                        MaterialTextView tv24LowValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv24LowValue);
                                        if (tv24LowValue != null) {
                                          id = R.id.tv24VolTitle;
                                          MaterialTextView tv24VolTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv24VolTitle);
                                          if (tv24VolTitle != null) {
                                            id = R.id.tv24VolValue;
                                            MaterialTextView tv24VolValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv24VolValue);
                                            if (tv24VolValue != null) {
                                              id = R.id.tvLastPrice;
                                              MaterialTextView tvLastPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvLastPrice);
                                              if (tvLastPrice != null) {
                                                id = R.id.tvPercentChange;
                                                MaterialTextView tvPercentChange = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvPercentChange);
                                                if (tvPercentChange != null) {
                                                  id = R.id.tvVolume;
                                                  MaterialTextView tvVolume = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvVolume);
                                                  if (tvVolume != null) {
                                                    id = R.id.webViewTradingView;
                                                    // Any view under this ID that is not a WebView
                                                    // throws ClassCastException rather than the
                                                    // missing-view message.
                                                    WebView webViewTradingView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webViewTradingView);
                                                    if (webViewTradingView != null) {
                                                      // Reached only when all twenty-four lookups and
                                                      // three nested binds succeeded. The binding objects,
                                                      // not the views they wrap, are passed for the chart,
                                                      // include and toolbar slots.
                                                      return new FragmentSymbolDetailBinding((ConstraintLayout) rootView, clInner, clRollingPrice, coinDetailTabLayout, binding_coinDetailViewChartView, coinDetailViewPagerFragments, groupChart, groupTradingView, guideLineVerticalHalf, imgInfo, binding_include, milarexChartTimeFrameView, milarexPortfolioDetail, nestedScrollView, binding_toolbar, tv24HighTitle, tv24HighValue, tv24LowTitle, tv24LowValue, tv24VolTitle, tv24VolValue, tvLastPrice, tvPercentChange, tvVolume, webViewTradingView);
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // id holds the last ID tried. For a nested-binding slot it names that ID only when the view
      // itself was absent, since a failure inside a nested bind never reaches this line.
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the package:type/entry name from getResourceName, ending in
      // id/webViewTradingView when only that view is absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
