/*
 * Binds the wallet history detail layout to typed fields: a coin header with a logo and toolbar,
 * above labeled rows for status, amount, address, confirmations, date and transaction id. The
 * inflate overloads create the layout and pass its root to bind. Bind looks up every header view,
 * title, value and the divider by id in a fixed order, and throws with the resource name of the
 * first missing id. The constructor keeps the value views, coin name and symbol, logo, toolbar and
 * both status views. The other titles and the divider must exist for binding to succeed, but they
 * get no field.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentWalletHistoryDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView addressValue;

  public final MaterialTextView amountValue;

  public final MaterialTextView coinName;

  public final MaterialTextView coinSymbol;

  public final MaterialTextView confirmationsValue;

  public final MaterialTextView dateValue;

  public final ImageView walletHistoryDetailImgCoinLogo;

  public final DericoinToolbar walletHistoryDetailToolbar;

  /**
   * Unlike the other rows, the status row keeps its title as well as its value, under names that
   * follow its id.
   */
  public final MaterialTextView walletHistoryDetailTvStatusTitle;

  public final MaterialTextView walletHistoryDetailTvStatusValue;

  public final MaterialTextView txidValue;

  /**
   * Parameters follow bind's lookup order: the logo, then the toolbar, then each title before its
   * value, with the divider last.
   */
  public FragmentWalletHistoryDetailBinding(ConstraintLayout rootView, ImageView imgCoinLogo,
      DericoinToolbar toolbar, MaterialTextView addressTitle, MaterialTextView addressValue,
      MaterialTextView amountTitle, MaterialTextView amountValue, MaterialTextView coinName,
      MaterialTextView coinSymbol, MaterialTextView confirmationsTitle,
      MaterialTextView confirmationsValue, MaterialTextView dateTitle, MaterialTextView dateValue,
      MaterialTextView statusTitle, MaterialTextView statusValue, MaterialTextView txidTitle,
      MaterialTextView txidValue, View vDivider) {
    this.rootView = rootView;
    this.addressValue = addressValue;
    this.amountValue = amountValue;
    this.coinName = coinName;
    this.coinSymbol = coinSymbol;
    this.confirmationsValue = confirmationsValue;
    this.dateValue = dateValue;
    this.walletHistoryDetailImgCoinLogo = imgCoinLogo;
    this.walletHistoryDetailToolbar = toolbar;
    this.walletHistoryDetailTvStatusTitle = statusTitle;
    this.walletHistoryDetailTvStatusValue = statusValue;
    this.txidValue = txidValue;
  }

  /**
   * Returns the ConstraintLayout that bind received as the root.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the returned root is not yet part of any view tree.
   */
  public static FragmentWalletHistoryDetailBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_wallet_history_detail, null, false);
    return bind(view);
  }

  /**
   * Uses parent only to create matching layout params. Attaching is done separately by addView,
   * and only when attachToParent is true, so a null parent works only when the flag is false.
   */
  public static FragmentWalletHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWalletHistoryDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Header views are checked before the rows, so an absent logo is reported even when later
      // rows are also missing.
      id = R.id.wallet_history_detail_img_coin_logo;
      ImageView imgCoinLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoinLogo == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_toolbar;
      DericoinToolbar toolbar = (DericoinToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Each row is checked title first, then value. With both address views absent, the message
      // names the address title.
      id = R.id.wallet_history_detail_tv_address_title;
      MaterialTextView addressTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_tv_address_value;
      MaterialTextView addressValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_tv_amount_title;
      MaterialTextView amountTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_tv_amount_value;
      MaterialTextView amountValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_tv_coin_name;
      MaterialTextView coinName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_tv_coin_symbol;
      MaterialTextView coinSymbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (coinSymbol == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_tv_confirmations_title;
      MaterialTextView confirmationsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationsTitle == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_tv_confirmations_value;
      MaterialTextView confirmationsValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationsValue == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_tv_date_title;
      MaterialTextView dateTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_tv_date_value;
      MaterialTextView dateValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_tv_status_title;
      MaterialTextView statusTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_tv_status_value;
      MaterialTextView statusValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_tv_txid_title;
      MaterialTextView txidTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txidTitle == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_tv_txid_value;
      MaterialTextView txidValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txidValue == null) {
        break missingId;
      }

      id = R.id.wallet_history_detail_v_divider;
      // The divider is looked up as a plain View with no cast, so any view class under this id
      // passes; only its absence fails.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Otherwise
      // ClassCastException escapes instead of the missing-view error.
      return new FragmentWalletHistoryDetailBinding((ConstraintLayout) rootView, imgCoinLogo,
          toolbar, addressTitle, addressValue, amountTitle, amountValue, coinName, coinSymbol,
          confirmationsTitle, confirmationsValue, dateTitle, dateValue, statusTitle, statusValue,
          txidTitle, txidValue, vDivider);
    }
    // The id left by the break maps back to its full resource name. For example, when the
    // transaction-id value is absent, the name ends in id/wallet_history_detail_tv_txid_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads return bind's result directly, so this exception surfaces from them
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
