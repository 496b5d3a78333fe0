/*
 * Binds a wallet history card and exposes its address, amount, status and symbol text views as
 * public fields so they can be filled in. Both inflate overloads end in bind, which looks up the
 * four children in that order and throws on the first one missing; the root must be a
 * MaterialCardView.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * root is the card itself; the four text fields below are children that bind finds under it.
 */
public final class ItemWalletHistoryListBinding implements ViewBinding {
  public final MaterialCardView root;

  public final MaterialTextView address;

  public final MaterialTextView amount;

  public final MaterialTextView status;

  public final MaterialTextView symbol;

  public ItemWalletHistoryListBinding(MaterialCardView rootView,
      MaterialTextView address, MaterialTextView amount,
      MaterialTextView status, MaterialTextView symbol) {
    this.root = rootView;
    this.address = address;
    this.amount = amount;
    this.status = status;
    this.symbol = symbol;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ItemWalletHistoryListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_wallet_history_list, null, false));
  }

  /**
   * Inflates against parent so that its layout params apply, but never lets the inflater attach;
   * addView attaches only when attachToParent is true, and in that case parent must not be null.
   */
  public static ItemWalletHistoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWalletHistoryListBinding bind(View rootView) {
    // On a missing view, breaks out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.wallet_history_list_tv_address;
      MaterialTextView address = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.wallet_history_list_tv_amount;
      MaterialTextView amount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.wallet_history_list_tv_status;
      MaterialTextView status = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.wallet_history_list_tv_symbol;
      MaterialTextView symbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so none of the fields is ever null.
      return new ItemWalletHistoryListBinding((MaterialCardView) rootView, address, amount, status,
          symbol);
    }
    // For example, if the symbol view is absent, the first three lookups pass and the message
    // names wallet_history_list_tv_symbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
