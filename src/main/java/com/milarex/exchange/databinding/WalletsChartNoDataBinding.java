/*
 * Binds a layout whose ConstraintLayout root must contain three text views. inflate builds it
 * detached, and bind checks the children in order before constructing the binding. If one is
 * missing, bind throws a NullPointerException naming the first missing id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class WalletsChartNoDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public WalletsChartNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView createDepositAddress, @NonNull MaterialTextView selectCoin,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletsChartNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not applied, so the caller
    // supplies layout params when adding it to a container.
    return bind(inflater.inflate(R.layout.wallets_chart_no_data, null, false));
  }

  @NonNull
  public static WalletsChartNoDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if the create-deposit-address view exists but the select-coin view does not, id
    // holds the select-coin id when the break fires and the title lookup never runs.
    missingId: {
      id = R.id.wallets_chart_no_data_tv_create_deposit_address;
      MaterialTextView createDepositAddress = ViewBindings.findChildViewById(rootView, id);
      if (createDepositAddress == null) {
        break missingId;
      }

      id = R.id.wallets_chart_no_data_tv_select_coin;
      MaterialTextView selectCoin = ViewBindings.findChildViewById(rootView, id);
      if (selectCoin == null) {
        break missingId;
      }

      id = R.id.wallets_chart_no_data_tv_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WalletsChartNoDataBinding((ConstraintLayout) rootView, createDepositAddress,
          selectCoin, title);
    }
    // getResourceName returns the full package:type/entry form and itself throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
