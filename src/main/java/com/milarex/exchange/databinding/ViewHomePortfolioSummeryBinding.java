/*
 * Wraps the home portfolio summary layout and exposes its nine views as final fields. inflate
 * creates the view tree with no parent and hands it to bind. bind looks up the eight child views
 * in a fixed order, stops at the first that is absent and throws naming it. Otherwise it builds
 * the binding around the root cast to ConstraintLayout. The object only holds references; showing,
 * hiding and filling these views is left to its users.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds view_home_portfolio_summery: title, amount, change arrow and percent, the hide/show toggle,
 * the loading bar, the retry button and the button to the wallets tab. portfolioSummeryRoot is the
 * root layout.
 */
public final class ViewHomePortfolioSummeryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout, so a
   * layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout portfolioSummeryRoot;

  @NonNull
  public final MaterialTextView homeTvPortfolioSummeryTitle;

  @NonNull
  public final ImageView portfolioSummeryChangeHideAndShow;

  @NonNull
  public final MaterialTextView portfolioSummeryAmount;

  @NonNull
  public final ImageView portfolioSummeryChangeArrow;

  @NonNull
  public final MaterialTextView portfolioSummeryChangePercent;

  @NonNull
  public final ContentLoadingProgressBar progressBarPortfolioSummeryLoading;

  @NonNull
  public final MaterialButton homePortfolioSummeryBtnRetry;

  /**
   * Filled from the view with id home_portfolio_summery_btn_wallets, although the field name does
   * not say so.
   */
  @NonNull
  public final MaterialButton portfolioSummeryButton;

  public ViewHomePortfolioSummeryBinding(@NonNull ConstraintLayout portfolioSummeryRoot,
      @NonNull MaterialTextView homeTvPortfolioSummeryTitle,
      @NonNull ImageView portfolioSummeryChangeHideAndShow,
      @NonNull MaterialTextView portfolioSummeryAmount,
      @NonNull ImageView portfolioSummeryChangeArrow,
      @NonNull MaterialTextView portfolioSummeryChangePercent,
      @NonNull ContentLoadingProgressBar progressBarPortfolioSummeryLoading,
      @NonNull MaterialButton homePortfolioSummeryBtnRetry,
      @NonNull MaterialButton portfolioSummeryButton) {
    this.portfolioSummeryRoot = portfolioSummeryRoot;
    this.homeTvPortfolioSummeryTitle = homeTvPortfolioSummeryTitle;
    this.portfolioSummeryChangeHideAndShow = portfolioSummeryChangeHideAndShow;
    this.portfolioSummeryAmount = portfolioSummeryAmount;
    this.portfolioSummeryChangeArrow = portfolioSummeryChangeArrow;
    this.portfolioSummeryChangePercent = portfolioSummeryChangePercent;
    this.progressBarPortfolioSummeryLoading = progressBarPortfolioSummeryLoading;
    this.homePortfolioSummeryBtnRetry = homePortfolioSummeryBtnRetry;
    this.portfolioSummeryButton = portfolioSummeryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The declared return type is View, so callers that need ConstraintLayout methods read
    // portfolioSummeryRoot directly instead of casting.
    return portfolioSummeryRoot;
  }

  @NonNull
  public static ViewHomePortfolioSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    // Only this parentless inflate exists here; to get layout params from a parent, inflate the
    // layout yourself and pass the result to bind.
    return bind(inflater.inflate(R.layout.view_home_portfolio_summery, null, false));
  }

  @NonNull
  public static ViewHomePortfolioSummeryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.home_tv_portfolio_summery_title;
      // The explicit cast throws ClassCastException if a view with this id exists but is of
      // another type; a missing view is reported only through the null check.
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if title and hideAndShow are found but amount is
      // absent, the break happens with id set to home_tv_portfolio_summery_amount, and the five
      // later ids are never searched.
      id = R.id.home_img_portfolio_summery_hide_and_show;
      ImageView hideAndShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hideAndShow == null) {
        break missingId;
      }

      id = R.id.home_tv_portfolio_summery_amount;
      MaterialTextView amount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.home_img_portfolio_summery_change_arrow;
      ImageView changeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (changeArrow == null) {
        break missingId;
      }

      id = R.id.home_tv_portfolio_summery_change_percent;
      MaterialTextView changePercent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (changePercent == null) {
        break missingId;
      }

      id = R.id.progressBar_portfolio_summery_loading;
      ContentLoadingProgressBar loading = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.home_portfolio_summery_btn_retry;
      MaterialButton retry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.home_portfolio_summery_btn_wallets;
      MaterialButton wallets = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (wallets == null) {
        break missingId;
      }

      // Arguments are positional and several share a type: amount and changePercent are both
      // MaterialTextView, and retry and wallets are both MaterialButton. Swapping two of them
      // still compiles but binds the wrong view.
      return new ViewHomePortfolioSummeryBinding((ConstraintLayout) rootView, title, hideAndShow,
          amount, changeArrow, changePercent, loading, retry, wallets);
    }
    // Only reached through a break, so id is the one view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
