package com.milarex.exchange.databinding;

import a0.b_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import d2.a_2;

/**
 * FragmentWithdrawalAddressesBinding
 *
 * Binding class for the Withdrawal Addresses fragment layout.
 */
public final class FragmentWithdrawalAddressesBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final MaterialButton addNewAddressButton;

  public final RecyclerView addressList;

  public final DericoinToolbar toolbar;

  /**
   * addNewAddressCard must be found by bind, yet the binding keeps no field for it. Only the
   * button, list and toolbar are reachable as fields.
   */
  public FragmentWithdrawalAddressesBinding(ConstraintLayout rootView,
      MaterialCardView addNewAddressCard,
      MaterialButton addNewAddressButton,
      RecyclerView addressList,
      DericoinToolbar toolbar) {
    this.rootView = rootView;
    this.addNewAddressButton = addNewAddressButton;
    this.addressList = addressList;
    this.toolbar = toolbar;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static FragmentWithdrawalAddressesBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent. The caller attaches the root and supplies its layout params.
    return bind(inflater.inflate(R.layout.fragment_withdrawal_addresses, null, false));
  }

  /**
   * Four required ids, checked in order from the card to the toolbar. The card must exist even
   * though no reference to it is kept.
   */
  public static FragmentWithdrawalAddressesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.withdrawal_address_cv_add_new;
      MaterialCardView cvAddNew = (MaterialCardView) b_2.k(rootView, id);
      if (cvAddNew == null) {
        break missingId;
      }

      id = R.id.withdrawal_addresses_btn_add_new_address;
      MaterialButton addNewAddressButton = (MaterialButton) b_2.k(rootView, id);
      if (addNewAddressButton == null) {
        break missingId;
      }

      id = R.id.withdrawal_addresses_rv_list;
      RecyclerView addressList = (RecyclerView) b_2.k(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.withdrawal_addresses_toolbar;
      DericoinToolbar toolbar = (DericoinToolbar) b_2.k(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root stops being a ConstraintLayout.
      return new FragmentWithdrawalAddressesBinding((ConstraintLayout) rootView, cvAddNew,
          addNewAddressButton, addressList, toolbar);
    }
    // Names the id that ended the lookups in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
