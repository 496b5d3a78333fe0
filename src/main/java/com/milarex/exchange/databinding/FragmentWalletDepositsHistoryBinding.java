/*
 * Binds the wallet deposits history layout, whose root is a swipe-to-refresh container, to typed
 * fields for a retry button, a no-data group and a list. The inflate overloads create the layout
 * and defer to bind. Bind looks up each required child by id in order and throws with the resource
 * name of the first one that is missing.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentWalletDepositsHistoryBinding implements ViewBinding {
  public final SwipeRefreshLayout rootView;

  public final MaterialButton btnRetry;

  public final Group groupNoData;

  public final RecyclerView rvList;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both. Setting the
   * refresh state through either field acts on one layout.
   */
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The no-data image and text have no fields. Their only role here is that bind must find them
   * before it builds the binding.
   */
  public FragmentWalletDepositsHistoryBinding(SwipeRefreshLayout rootView,
      MaterialButton btnRetry, Group groupNoData, ImageView imgNoData, MaterialTextView tvNoData,
      RecyclerView rvList, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.groupNoData = groupNoData;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentWalletDepositsHistoryBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_wallet_deposits_history, null, false);
    return bind(view);
  }

  /**
   * Inflates against parent only to get layout params and attaches by hand when asked. A null
   * parent with attachToParent true fails at addView.
   */
  public static FragmentWalletDepositsHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_deposits_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWalletDepositsHistoryBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.groupNoData;
      Group groupNoData = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.wallet_deposits_history_rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The refresh layout is the root itself, taken by cast rather than by lookup, so it can
      // never be reported missing. A root of another type throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentWalletDepositsHistoryBinding((SwipeRefreshLayout) rootView, btnRetry,
          groupNoData, imgNoData, tvNoData, rvList, swipeRefresh);
    }
    // Reached only through a break, so id still holds the failed lookup and maps to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
