/*
 * Binds a withdrawal network row: a ConstraintLayout root with a radio button and four text views
 * for name, network, fee title and fee value. bind looks up the five children by id and throws on
 * the first absent one; the resulting fields let callers fill the row and read or set the radio
 * state. Both inflate overloads feed a new view into bind.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemWithdrawalNetworkListBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Same object as root, since bind passes the root view for both.
   */
  public final ConstraintLayout container;

  public final AppCompatRadioButton radioButtonChecked;

  public final MaterialTextView feeTitle;

  public final MaterialTextView name;

  public final MaterialTextView tvNetwork;

  public final MaterialTextView feeValue;

  /**
   * Parameters come in the order feeTitle, feeValue, name, network, which differs from the field
   * order; radioButton is stored as radioButtonChecked and network as tvNetwork.
   */
  public ItemWithdrawalNetworkListBinding(ConstraintLayout rootView,
      ConstraintLayout container, AppCompatRadioButton radioButton,
      MaterialTextView feeTitle, MaterialTextView feeValue,
      MaterialTextView name, MaterialTextView network) {
    this.root = rootView;
    this.container = container;
    this.radioButtonChecked = radioButton;
    this.feeTitle = feeTitle;
    this.name = name;
    this.tvNetwork = network;
    this.feeValue = feeValue;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ItemWithdrawalNetworkListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_withdrawal_network_list, null, false));
  }

  /**
   * parent supplies layout params only; addView runs when attachToParent is true, and then parent
   * must not be null.
   */
  public static ItemWithdrawalNetworkListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdrawal_network_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWithdrawalNetworkListBinding bind(View rootView) {
    // On a missing view, breaks out of the block with id set to that view's id.
    int id;
    missingId: {
      // Cast rather than looked up because the container is the root view itself; a root of
      // another type throws ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.radioButtonChecked;
      AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      MaterialTextView feeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.tvFeeValue;
      MaterialTextView feeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (feeValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      MaterialTextView network = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      // Argument order must match the constructor: fee value comes before name here.
      return new ItemWithdrawalNetworkListBinding(container, container,
          radioButton, feeTitle, feeValue, name, network);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
