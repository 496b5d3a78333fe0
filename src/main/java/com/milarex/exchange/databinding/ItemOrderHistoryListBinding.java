/*
 * Holds typed references to the views of one order-history list row inflated from
 * R.layout.item_order_history_list, so callers can fill the row without repeating id lookups. Both
 * inflate overloads build the view tree and then pass it to bind, which finds each required child
 * by id and builds the binding only when all of them are present. Lookups run in a fixed order, so
 * the first absent id stops bind and is named in a NullPointerException. The constructor receives
 * every looked-up view but keeps only some as public final fields: the two guidelines and the
 * divider are checked for presence and then dropped.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOrderHistoryListBinding implements ViewBinding {
  /**
   * Root of the inflated row and the value getRoot returns; bind gets it by casting the view
   * passed in, so the layout root must be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility set on it to the views the layout assigns to it,
   * so those views can be shown or hidden together.
   */
  public final Group progressGroup;

  public final MaterialTextView tvAmountWithCoin;

  public final MaterialTextView tvAmountWithCoinValue;

  public final MaterialTextView tvCoinNameAndMarket;

  public final MaterialTextView tvDate;

  public final MaterialTextView tvExecutedWithCoin;

  public final MaterialTextView tvExecutedWithCoinValue;

  /**
   * Named with the layout-id prefix, unlike most fields here; the constructor fills it from its
   * tvFeeTitle argument, and the next field from tvFeeValue.
   */
  public final MaterialTextView orderHistoryListTvFeeTitle;

  public final MaterialTextView orderHistoryListTvFeeValue;

  public final MaterialTextView tvLimitType;

  public final MaterialTextView tvPriceWithCoin;

  public final MaterialTextView tvPriceWithCoinValue;

  public final MaterialTextView tvStartPercent;

  /**
   * Filled from the constructor's tvStatus argument.
   */
  public final MaterialTextView orderHistoryListTvStatus;

  public final ProgressBar progressBarPercent;

  /**
   * Arguments follow bind's lookup order; guidelinePercent, guidelineStatus and vDivider are
   * accepted but not stored, so the binding gives no access to them.
   */
  public ItemOrderHistoryListBinding(ConstraintLayout rootView,
      Guideline guidelinePercent, Guideline guidelineStatus,
      Group progressGroup, MaterialTextView tvAmountWithCoin,
      MaterialTextView tvAmountWithCoinValue,
      MaterialTextView tvCoinNameAndMarket, MaterialTextView tvDate,
      MaterialTextView tvExecutedWithCoin,
      MaterialTextView tvExecutedWithCoinValue, MaterialTextView tvFeeTitle,
      MaterialTextView tvFeeValue, MaterialTextView tvLimitType,
      MaterialTextView tvPriceWithCoin,
      MaterialTextView tvPriceWithCoinValue, MaterialTextView tvStartPercent,
      MaterialTextView tvStatus, View vDivider,
      ProgressBar progressBarPercent) {
    this.rootView = rootView;
    this.progressGroup = progressGroup;
    this.tvAmountWithCoin = tvAmountWithCoin;
    this.tvAmountWithCoinValue = tvAmountWithCoinValue;
    this.tvCoinNameAndMarket = tvCoinNameAndMarket;
    this.tvDate = tvDate;
    this.tvExecutedWithCoin = tvExecutedWithCoin;
    this.tvExecutedWithCoinValue = tvExecutedWithCoinValue;
    this.orderHistoryListTvFeeTitle = tvFeeTitle;
    this.orderHistoryListTvFeeValue = tvFeeValue;
    this.tvLimitType = tvLimitType;
    this.tvPriceWithCoin = tvPriceWithCoin;
    this.tvPriceWithCoinValue = tvPriceWithCoinValue;
    this.tvStartPercent = tvStartPercent;
    this.orderHistoryListTvStatus = tvStatus;
    this.progressBarPercent = progressBarPercent;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row root gets no layout params from a container until it is
   * added to one.
   */
  public static ItemOrderHistoryListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so the root's layout params are generated for
   * that parent, then adds it only when asked; passing attachToParent true with a null parent
   * fails at addView.
   */
  public static ItemOrderHistoryListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every child lookup succeeds; rootView must hold all the listed ids
   * among its descendants and must itself be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  public static ItemOrderHistoryListBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and falls through to the error path below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.guideLinePercent;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id; a view of another type fails the cast with ClassCastException instead of reaching the
      // null check.
      Guideline guidelinePercent = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideLinePercent);
      if (guidelinePercent == null) {
        break missingId;
      }

      id = R.id.guideLineStatus;
      Guideline guidelineStatus = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideLineStatus);
      if (guidelineStatus == null) {
        break missingId;
      }

      id = R.id.order_history_list_group_progress;
      Group progressGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.order_history_list_group_progress);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.order_history_list_tv_amount_with_coin;
      MaterialTextView tvAmountWithCoin = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.order_history_list_tv_amount_with_coin);
      if (tvAmountWithCoin == null) {
        break missingId;
      }

      id = R.id.order_history_list_tv_amount_with_coin_value;
      MaterialTextView tvAmountWithCoinValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.order_history_list_tv_amount_with_coin_value);
      if (tvAmountWithCoinValue == null) {
        break missingId;
      }

      id = R.id.order_history_list_tv_coin_name_and_market;
      MaterialTextView tvCoinNameAndMarket = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.order_history_list_tv_coin_name_and_market);
      if (tvCoinNameAndMarket == null) {
        break missingId;
      }

      id = R.id.order_history_list_tv_date;
      MaterialTextView tvDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.order_history_list_tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.order_history_list_tv_executed_with_coin;
      MaterialTextView tvExecutedWithCoin = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.order_history_list_tv_executed_with_coin);
      if (tvExecutedWithCoin == null) {
        break missingId;
      }

      id = R.id.order_history_list_tv_executed_with_coin_value;
      MaterialTextView tvExecutedWithCoinValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.order_history_list_tv_executed_with_coin_value);
      if (tvExecutedWithCoinValue == null) {
        break missingId;
      }

      id = R.id.order_history_list_tv_fee_title;
      MaterialTextView tvFeeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.order_history_list_tv_fee_title);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.order_history_list_tv_fee_value;
      MaterialTextView tvFeeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.order_history_list_tv_fee_value);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.order_history_list_tv_limit_type;
      MaterialTextView tvLimitType = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.order_history_list_tv_limit_type);
      if (tvLimitType == null) {
        break missingId;
      }

      id = R.id.order_history_list_tv_price_with_coin;
      MaterialTextView tvPriceWithCoin = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.order_history_list_tv_price_with_coin);
      if (tvPriceWithCoin == null) {
        break missingId;
      }

      id = R.id.order_history_list_tv_price_with_coin_value;
      MaterialTextView tvPriceWithCoinValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.order_history_list_tv_price_with_coin_value);
      if (tvPriceWithCoinValue == null) {
        break missingId;
      }

      id = R.id.order_history_list_tv_start_percent;
      MaterialTextView tvStartPercent = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.order_history_list_tv_start_percent);
      if (tvStartPercent == null) {
        break missingId;
      }

      id = R.id.order_history_list_tv_status;
      MaterialTextView tvStatus = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.order_history_list_tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.order_history_list_v_divider;
      // The divider is only checked for presence, so it is kept as a plain View with no cast.
      View vDivider = ViewBindings.findChildViewById(rootView, R.id.order_history_list_v_divider);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.order_histoyr_list_progressBar_percent;
      ProgressBar progressBarPercent = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.order_histoyr_list_progressBar_percent);
      if (progressBarPercent == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root cast happens here, after all child
      // checks.
      return new ItemOrderHistoryListBinding((ConstraintLayout) rootView, guidelinePercent,
          guidelineStatus, progressGroup, tvAmountWithCoin, tvAmountWithCoinValue,
          tvCoinNameAndMarket, tvDate, tvExecutedWithCoin, tvExecutedWithCoinValue, tvFeeTitle,
          tvFeeValue, tvLimitType, tvPriceWithCoin, tvPriceWithCoinValue, tvStartPercent, tvStatus,
          vDivider, progressBarPercent);
    }
    // For example, if order_history_list_tv_date were absent, the six lookups before it succeed
    // and id is left at that id; getResourceName then turns it into its full resource name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers see the
    // same exception type for any absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
