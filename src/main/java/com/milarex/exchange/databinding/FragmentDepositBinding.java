/*
 * Wraps the fragment_deposit layout so callers reach its views through typed final fields instead
 * of repeated id lookups. Either inflate overload inflates the layout and hands the resulting tree
 * to bind. bind looks up each required id in a fixed order and builds the binding, or throws
 * naming the first id it could not find. bind can also be called directly on a tree inflated
 * elsewhere, as long as every id is present and its root is a ConstraintLayout. The binding keeps
 * no state beyond the view references captured at construction, and getRoot returns the top view
 * to attach or display.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentDepositBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind fills it by casting its argument to
   * ConstraintLayout, so a root of another type cannot produce a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton depositBtnCopyAddress;

  @NonNull
  public final MaterialButton depositBtnShare;

  @NonNull
  public final ConstraintLayout depositClCurrentCoin;

  @NonNull
  public final ConstraintLayout depositClNetworks;

  @NonNull
  public final ConstraintLayout depositClQr;

  @NonNull
  public final ImageView depositImgCurrentCoinLogo;

  @NonNull
  public final ImageView depositImgQr;

  /**
   * A RecyclerView shows nothing until a caller gives it a LayoutManager and an adapter; bind only
   * locates it.
   */
  @NonNull
  public final RecyclerView depositRvNetworks;

  @NonNull
  public final MaterialTextView depositTvCurrentCoinName;

  @NonNull
  public final MaterialTextView depositTvCurrentCoinSymbol;

  @NonNull
  public final MaterialTextView depositTvDepositAddressValue;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupMemo;

  @NonNull
  public final ImageView imgCopyAddress;

  @NonNull
  public final ImageView imgCopyMemo;

  @NonNull
  public final DericoinToolbar toolbarDeposit;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvMemoValue;

  public FragmentDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomActions, @NonNull ConstraintLayout clInputs,
      @NonNull ConstraintLayout root, @NonNull MaterialButton depositBtnCopyAddress,
      @NonNull MaterialButton depositBtnShare, @NonNull ConstraintLayout depositClCurrentCoin,
      @NonNull ConstraintLayout depositClNetworks, @NonNull ConstraintLayout depositClQr,
      @NonNull ImageView depositImgCurrentCoinLogo, @NonNull ImageView depositImgQr,
      @NonNull RecyclerView depositRvNetworks, @NonNull MaterialTextView depositTvCurrentCoinName,
      @NonNull MaterialTextView depositTvCurrentCoinPrice,
      @NonNull MaterialTextView depositTvCurrentCoinSymbol,
      @NonNull MaterialTextView depositTvDepositAddress,
      @NonNull MaterialTextView depositTvDepositAddressValue,
      @NonNull MaterialTextView depositTvSelectNetwork, @NonNull Group groupMemo,
      @NonNull Guideline guideline, @NonNull ImageView imgCopyAddress,
      @NonNull ImageView imgCopyMemo, @NonNull ScrollView scrollView,
      @NonNull DericoinToolbar toolbarDeposit, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvMemoDescription, @NonNull MaterialTextView tvMemoTitle,
      @NonNull MaterialTextView tvMemoValue, @NonNull View vAddressDivider) {
    // Every field is final, so a binding stays tied to the one view tree it was built from; a
    // re-inflated layout needs a new binding.
    this.rootView = rootView;
    this.depositBtnCopyAddress = depositBtnCopyAddress;
    this.depositBtnShare = depositBtnShare;
    this.depositClCurrentCoin = depositClCurrentCoin;
    this.depositClNetworks = depositClNetworks;
    this.depositClQr = depositClQr;
    this.depositImgCurrentCoinLogo = depositImgCurrentCoinLogo;
    this.depositImgQr = depositImgQr;
    this.depositRvNetworks = depositRvNetworks;
    this.depositTvCurrentCoinName = depositTvCurrentCoinName;
    this.depositTvCurrentCoinSymbol = depositTvCurrentCoinSymbol;
    this.depositTvDepositAddressValue = depositTvDepositAddressValue;
    this.groupMemo = groupMemo;
    this.imgCopyAddress = imgCopyAddress;
    this.imgCopyMemo = imgCopyMemo;
    this.toolbarDeposit = toolbarDeposit;
    this.tvDescription = tvDescription;
    this.tvMemoValue = tvMemoValue;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the top of the inflated tree and the
   * view callers attach or display.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root
    // element's layout attributes are not applied, and whoever adds the root later must supply its
    // params.
    return bind(inflater.inflate(R.layout.fragment_deposit, null, false));
  }

  public static FragmentDepositBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type, but attach is
    // always false here, so inflate returns the layout root itself rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_deposit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException; because
      // addView runs before bind, a root added here stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.clBottomActions;
      // findChildViewById searches beneath rootView and returns null when no view has the id; its
      // result is cast to the declared type at this assignment, so a view of another class under
      // that id fails with ClassCastException rather than null.
      ConstraintLayout clBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (clBottomActions == null) {
        break missingId;
      }

      id = R.id.clInputs;
      ConstraintLayout clInputs = ViewBindings.findChildViewById(rootView, id);
      if (clInputs == null) {
        break missingId;
      }

      // This cast follows the first two lookups: if clBottomActions or clInputs is missing, the
      // NullPointerException comes first; otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.deposit_btn_copyAddress;
      MaterialButton depositBtnCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (depositBtnCopyAddress == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so with both deposit_btn_share and guideline absent the
      // exception names deposit_btn_share, the earlier one.
      id = R.id.deposit_btn_share;
      MaterialButton depositBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (depositBtnShare == null) {
        break missingId;
      }

      id = R.id.deposit_cl_current_coin;
      ConstraintLayout depositClCurrentCoin = ViewBindings.findChildViewById(rootView, id);
      if (depositClCurrentCoin == null) {
        break missingId;
      }

      id = R.id.deposit_cl_networks;
      ConstraintLayout depositClNetworks = ViewBindings.findChildViewById(rootView, id);
      if (depositClNetworks == null) {
        break missingId;
      }

      id = R.id.deposit_cl_qr;
      ConstraintLayout depositClQr = ViewBindings.findChildViewById(rootView, id);
      if (depositClQr == null) {
        break missingId;
      }

      id = R.id.deposit_img_current_coin_logo;
      ImageView depositImgCurrentCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (depositImgCurrentCoinLogo == null) {
        break missingId;
      }

      id = R.id.deposit_img_qr;
      ImageView depositImgQr = ViewBindings.findChildViewById(rootView, id);
      if (depositImgQr == null) {
        break missingId;
      }

      id = R.id.deposit_rv_networks;
      RecyclerView depositRvNetworks = ViewBindings.findChildViewById(rootView, id);
      if (depositRvNetworks == null) {
        break missingId;
      }

      id = R.id.deposit_tv_current_coin_name;
      MaterialTextView depositTvCurrentCoinName = ViewBindings.findChildViewById(rootView, id);
      if (depositTvCurrentCoinName == null) {
        break missingId;
      }

      id = R.id.deposit_tv_current_coin_price;
      MaterialTextView depositTvCurrentCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (depositTvCurrentCoinPrice == null) {
        break missingId;
      }

      id = R.id.deposit_tv_current_coin_symbol;
      MaterialTextView depositTvCurrentCoinSymbol = ViewBindings.findChildViewById(rootView, id);
      if (depositTvCurrentCoinSymbol == null) {
        break missingId;
      }

      id = R.id.deposit_tv_deposit_address;
      MaterialTextView depositTvDepositAddress = ViewBindings.findChildViewById(rootView, id);
      if (depositTvDepositAddress == null) {
        break missingId;
      }

      id = R.id.deposit_tv_deposit_address_value;
      MaterialTextView depositTvDepositAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (depositTvDepositAddressValue == null) {
        break missingId;
      }

      id = R.id.deposit_tv_select_network;
      MaterialTextView depositTvSelectNetwork = ViewBindings.findChildViewById(rootView, id);
      if (depositTvSelectNetwork == null) {
        break missingId;
      }

      id = R.id.groupMemo;
      Group groupMemo = ViewBindings.findChildViewById(rootView, id);
      if (groupMemo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgCopyAddress;
      ImageView imgCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyAddress == null) {
        break missingId;
      }

      id = R.id.imgCopyMemo;
      ImageView imgCopyMemo = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyMemo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_deposit;
      DericoinToolbar toolbarDeposit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDeposit == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMemoDescription;
      MaterialTextView tvMemoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoDescription == null) {
        break missingId;
      }

      id = R.id.tvMemoTitle;
      MaterialTextView tvMemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoTitle == null) {
        break missingId;
      }

      id = R.id.tvMemoValue;
      MaterialTextView tvMemoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoValue == null) {
        break missingId;
      }

      id = R.id.vAddressDivider;
      View vAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAddressDivider == null) {
        break missingId;
      }

      // rootView is passed both as the stored root and, through root, as a separate argument; both
      // refer to the same object.
      return new FragmentDepositBinding((ConstraintLayout) rootView, clBottomActions, clInputs, root,
          depositBtnCopyAddress, depositBtnShare, depositClCurrentCoin, depositClNetworks,
          depositClQr, depositImgCurrentCoinLogo, depositImgQr, depositRvNetworks,
          depositTvCurrentCoinName, depositTvCurrentCoinPrice, depositTvCurrentCoinSymbol,
          depositTvDepositAddress, depositTvDepositAddressValue, depositTvSelectNetwork, groupMemo,
          guideline, imgCopyAddress, imgCopyMemo, scrollView, toolbarDeposit, tvDescription,
          tvMemoDescription, tvMemoTitle, tvMemoValue, vAddressDivider);
    }
    // Reached only through a break. For example, if guideline is absent, the message reads
    // "Missing required view with ID: com.milarex.exchange:id/guideline".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers get no binding for an incomplete
    // tree, and the views already found are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
