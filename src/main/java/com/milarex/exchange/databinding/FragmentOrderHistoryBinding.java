/*
 * Binds the fragment_order_history layout to typed views. Either inflate overload builds the tree,
 * then bind finds each required child by id and either returns a binding or throws a
 * NullPointerException naming the first missing id. The binding exposes the date container, the
 * cancel-all button, the start and end time view, the no-data group, the loading indicator and the
 * list. All references are final and fixed at construction, and getRoot returns the
 * ConstraintLayout root itself.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.dericoinStartAndEndTimeView.DericoinStartAndEndTimeView;

import androidx.viewbinding.ViewBinding;

public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final MaterialButton orderHistoryBtnCancelAll;

  @NonNull
  public final DericoinStartAndEndTimeView dateTimeView;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views together, so
   * setting this one switches them as a unit.
   */
  @NonNull
  public final Group orderHistoryGroupNoData;

  @NonNull
  public final ProgressBar orderHistoryPbLoading;

  @NonNull
  public final RecyclerView rvList;

  public FragmentOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull MaterialButton btnCancelAll,
      @NonNull DericoinStartAndEndTimeView dateTimeView, @NonNull Group groupNoData,
      @NonNull ImageView imgNoData, @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvList,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.orderHistoryBtnCancelAll = btnCancelAll;
    this.dateTimeView = dateTimeView;
    this.orderHistoryGroupNoData = groupNoData;
    this.orderHistoryPbLoading = pbLoading;
    this.rvList = rvList;
  }

  /**
   * The return type narrows View to ConstraintLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_order_history, null, false));
  }

  /**
   * Passing the parent lets the inflater build layout params suited to it, while attachToRoot
   * false keeps the inflated root, not the parent, as the returned view. The root is then added by
   * hand only when attachToParent is true, which requires parent to be non-null.
   */
  public static FragmentOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Eight ids are checked in the listed order, from clDate to order_history_tv_no_data; the
    // first absent one is the one reported.
    missingId: {
      id = R.id.clDate;
      ConstraintLayout clDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.order_history_btn_cancel_all;
      MaterialButton btnCancelAll = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAll == null) {
        break missingId;
      }

      id = R.id.order_history_dericoinStartAndEndTimeView;
      DericoinStartAndEndTimeView dateTimeView = (DericoinStartAndEndTimeView) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.order_history_group_no_data;
      Group groupNoData = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.order_history_img_no_data;
      ImageView imgNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.order_history_pb_loading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.order_history_rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.order_history_tv_no_data;
      MaterialTextView tvNoData = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentOrderHistoryBinding((ConstraintLayout) rootView, clDate, btnCancelAll,
          dateTimeView, groupNoData, imgNoData, pbLoading, rvList, tvNoData);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if only
    // the list is absent, the message names order_history_rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
