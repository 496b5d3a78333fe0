/*
 * Binds the fragment_withdrawal_addresses layout, exposing the add-address button, address list
 * and toolbar on a ConstraintLayout root. bind confirms that an add-new card and the three exposed
 * views are present, stopping at the first that is missing, then builds the binding. Both inflate
 * overloads end in bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * FragmentWithdrawalAddressesBinding
 *
 * Binding class for the Withdrawal Addresses fragment layout.
 */
public final class FragmentWithdrawalAddressesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton addNewAddressButton;

  public final RecyclerView addressList;

  public final DericoinToolbar withdrawalAddressesToolbar;

  /**
   * The card found under withdrawal_address_cv_add_new is passed in but not stored, so it is not
   * reachable from the binding's fields; the toolbar parameter fills withdrawalAddressesToolbar.
   */
  public FragmentWithdrawalAddressesBinding(ConstraintLayout rootView,
      MaterialCardView addNewAddressCard,
      MaterialButton addNewAddressButton,
      RecyclerView addressList,
      DericoinToolbar toolbar) {
    this.rootView = rootView;
    this.addNewAddressButton = addNewAddressButton;
    this.addressList = addressList;
    this.withdrawalAddressesToolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentWithdrawalAddressesBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_withdrawal_addresses, null, false));
  }

  /**
   * Passing parent lets inflation build LayoutParams from it while attach stays false. With
   * attachToParent true the root is added afterwards, so parent must not be null in that case.
   */
  public static FragmentWithdrawalAddressesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdrawal_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWithdrawalAddressesBinding bind(View rootView) {
    int id;
    missingId: {
      // First in the lookup order, so a layout missing both the card and the button reports the
      // card's id.
      id = R.id.withdrawal_address_cv_add_new;
      MaterialCardView cvAddNew = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAddNew == null) {
        break missingId;
      }

      id = R.id.withdrawal_addresses_btn_add_new_address;
      MaterialButton addNewAddressButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressButton == null) {
        break missingId;
      }

      id = R.id.withdrawal_addresses_rv_list;
      RecyclerView addressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.withdrawal_addresses_toolbar;
      DericoinToolbar toolbar = (DericoinToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentWithdrawalAddressesBinding((ConstraintLayout) rootView, cvAddNew,
          addNewAddressButton, addressList, toolbar);
    }
    // Reached only by a break from the block above; the id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
