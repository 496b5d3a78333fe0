/*
 * Binds a withdrawal address card whose MaterialCardView root must contain a favorite ImageView
 * plus address and title text views. inflate makes a detached card, and bind confirms the three
 * children exist, in the order favorite, address, title, before returning a binding around the
 * card.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemWithdrawalAddressListBinding implements ViewBinding {
  public final MaterialCardView root;

  public ItemWithdrawalAddressListBinding(MaterialCardView rootView,
      ImageView withdrawalAddressListImgFavorite,
      MaterialTextView withdrawalAddressListTvAddress,
      MaterialTextView withdrawalAddressListTvTitle) {
    this.root = rootView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * A null parent and attachToRoot false leave the card unattached.
   */
  public static ItemWithdrawalAddressListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_withdrawal_address_list, null, false));
  }

  /**
   * Throws rather than returning null: a NullPointerException naming the first absent child, or a
   * ClassCastException if rootView is not a MaterialCardView.
   */
  public static ItemWithdrawalAddressListBinding bind(View rootView) {
    // On a missing view, breaks out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.withdrawal_address_list_img_favorite;
      ImageView withdrawalAddressListImgFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAddressListImgFavorite == null) {
        break missingId;
      }

      id = R.id.withdrawal_address_list_tv_address;
      MaterialTextView withdrawalAddressListTvAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAddressListTvAddress == null) {
        break missingId;
      }

      id = R.id.withdrawal_address_list_tv_title;
      MaterialTextView withdrawalAddressListTvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAddressListTvTitle == null) {
        break missingId;
      }

      return new ItemWithdrawalAddressListBinding((MaterialCardView) rootView,
          withdrawalAddressListImgFavorite, withdrawalAddressListTvAddress,
          withdrawalAddressListTvTitle);
    }
    // With the favorite icon and address present but the title missing, id holds
    // withdrawal_address_list_tv_title here, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
