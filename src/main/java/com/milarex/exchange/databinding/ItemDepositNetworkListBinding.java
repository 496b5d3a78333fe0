/*
 * Binds a deposit-network row that holds one title text. inflate creates the layout with no parent
 * and passes it to bind. bind requires the title view and wraps it with the root, and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

public final class ItemDepositNetworkListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialTextView titleText;

  public ItemDepositNetworkListBinding(ConstraintLayout root, MaterialTextView titleText) {
    this.root = root;
    this.titleText = titleText;
  }

  public static ItemDepositNetworkListBinding bind(View rootView) {
    int id = R.id.deposit_network_list_tv_title;
    MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (titleText != null) {
      // The root is cast to ConstraintLayout here, so a layout with another root type fails with a
      // ClassCastException even when the title exists.
      return new ItemDepositNetworkListBinding((ConstraintLayout) rootView, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static ItemDepositNetworkListBinding inflate(LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the row is not attached
    // anywhere.
    View rootView = inflater.inflate(R.layout.item_deposit_network_list, null, false);
    return bind(rootView);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
