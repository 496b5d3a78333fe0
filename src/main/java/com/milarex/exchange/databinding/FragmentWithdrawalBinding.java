/*
 * Gives a screen typed access to the views of the fragment_withdrawal layout, among them text
 * inputs for amount, address and memo, a network RecyclerView, many text views and a progress bar.
 * Both inflate overloads hand the inflated root to bind. bind looks up 33 child ids one by one in
 * a fixed order and passes them to the constructor only if all are found. The first id that is not
 * found stops the lookups and is named in a NullPointerException, so no binding is ever built with
 * a null field.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.milarexSpecialTip.MilarexSpecialTip;
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentWithdrawalBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout. getRoot returns it to whoever
   * hosts the layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MilarexSpecialTip milarexSpecialTip;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final DericoinToolbar toolbarWithdrawal;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialButton withdrawalBtnQrScanner;

  @NonNull
  public final ConstraintLayout withdrawalClCurrentCoin;

  @NonNull
  public final ConstraintLayout withdrawalClNetworks;

  @NonNull
  public final TextInputEditText withdrawalEtAmount;

  @NonNull
  public final TextInputEditText withdrawalEtWithdrawalAddress;

  @NonNull
  public final TextInputEditText withdrawalEtWithdrawalMemo;

  @NonNull
  public final ImageView withdrawalImgCurrentCoinLogo;

  @NonNull
  public final ImageView withdrawalImgScanner;

  @NonNull
  public final RecyclerView withdrawalRvNetworks;

  @NonNull
  public final TextInputLayout withdrawalTextInputLayoutWithdrawalAddress;

  @NonNull
  public final TextInputLayout withdrawalTextInputLayoutWithdrawalMemo;

  @NonNull
  public final MaterialTextView withdrawalTvAvailable;

  @NonNull
  public final MaterialTextView withdrawalTvCoinMin;

  @NonNull
  public final MaterialTextView withdrawalTvCurrentCoinName;

  @NonNull
  public final MaterialTextView withdrawalTvCurrentCoinPrice;

  @NonNull
  public final MaterialTextView withdrawalTvCurrentCoinPriceInUsdt;

  @NonNull
  public final MaterialTextView withdrawalTvCurrentCoinSymbol;

  @NonNull
  public final MaterialTextView withdrawalTvFeeValue;

  @NonNull
  public final MaterialTextView withdrawalTvMax;

  @NonNull
  public final MaterialTextView withdrawalTvYoWillGetValue;

  /**
   * Parameters follow bind's lookup order. Many share a type, such as MaterialTextView, ImageView
   * or TextInputLayout, so swapping two arguments still compiles but puts the wrong view in a
   * field.
   */
  public FragmentWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MilarexSpecialTip milarexSpecialTip, @NonNull ProgressBar pbLoading,
      @NonNull DericoinToolbar toolbarWithdrawal, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialButton withdrawalBtnQrScanner,
      @NonNull ConstraintLayout withdrawalClCurrentCoin,
      @NonNull ConstraintLayout withdrawalClNetworks, @NonNull TextInputEditText withdrawalEtAmount,
      @NonNull TextInputEditText withdrawalEtWithdrawalAddress,
      @NonNull TextInputLayout withdrawalEtWithdrawalAmount,
      @NonNull TextInputEditText withdrawalEtWithdrawalMemo,
      @NonNull ImageView withdrawalImgArrow, @NonNull ImageView withdrawalImgCurrentCoinLogo,
      @NonNull ImageView withdrawalImgHistory, @NonNull ImageView withdrawalImgScanner,
      @NonNull RecyclerView withdrawalRvNetworks,
      @NonNull TextInputLayout withdrawalTextInputLayoutWithdrawalAddress,
      @NonNull TextInputLayout withdrawalTextInputLayoutWithdrawalMemo,
      @NonNull MaterialTextView withdrawalTvAvailable, @NonNull MaterialTextView withdrawalTvCoinMin,
      @NonNull MaterialTextView withdrawalTvCurrentCoinName,
      @NonNull MaterialTextView withdrawalTvCurrentCoinPrice,
      @NonNull MaterialTextView withdrawalTvCurrentCoinPriceInUsdt,
      @NonNull MaterialTextView withdrawalTvCurrentCoinSymbol,
      @NonNull MaterialTextView withdrawalTvFeeTitle, @NonNull MaterialTextView withdrawalTvFeeValue,
      @NonNull MaterialTextView withdrawalTvMax,
      @NonNull MaterialTextView withdrawalTvSelectNetwork,
      @NonNull MaterialTextView withdrawalTvWalletForWithdraw,
      @NonNull MaterialTextView withdrawalTvYoWillGetTitle,
      @NonNull MaterialTextView withdrawalTvYoWillGetValue,
      @NonNull View withdrawalVDividerHistoryAndScanner,
      @NonNull View withdrawalVDividerMaxAndCoin) {
    this.rootView = rootView;
    this.milarexSpecialTip = milarexSpecialTip;
    this.pbLoading = pbLoading;
    this.toolbarWithdrawal = toolbarWithdrawal;
    this.tvDescription = tvDescription;
    this.withdrawalBtnQrScanner = withdrawalBtnQrScanner;
    this.withdrawalClCurrentCoin = withdrawalClCurrentCoin;
    this.withdrawalClNetworks = withdrawalClNetworks;
    this.withdrawalEtAmount = withdrawalEtAmount;
    this.withdrawalEtWithdrawalAddress = withdrawalEtWithdrawalAddress;
    this.withdrawalEtWithdrawalMemo = withdrawalEtWithdrawalMemo;
    this.withdrawalImgCurrentCoinLogo = withdrawalImgCurrentCoinLogo;
    this.withdrawalImgScanner = withdrawalImgScanner;
    this.withdrawalRvNetworks = withdrawalRvNetworks;
    this.withdrawalTextInputLayoutWithdrawalAddress = withdrawalTextInputLayoutWithdrawalAddress;
    this.withdrawalTextInputLayoutWithdrawalMemo = withdrawalTextInputLayoutWithdrawalMemo;
    this.withdrawalTvAvailable = withdrawalTvAvailable;
    this.withdrawalTvCoinMin = withdrawalTvCoinMin;
    this.withdrawalTvCurrentCoinName = withdrawalTvCurrentCoinName;
    this.withdrawalTvCurrentCoinPrice = withdrawalTvCurrentCoinPrice;
    this.withdrawalTvCurrentCoinPriceInUsdt = withdrawalTvCurrentCoinPriceInUsdt;
    this.withdrawalTvCurrentCoinSymbol = withdrawalTvCurrentCoinSymbol;
    this.withdrawalTvFeeValue = withdrawalTvFeeValue;
    this.withdrawalTvMax = withdrawalTvMax;
    this.withdrawalTvYoWillGetValue = withdrawalTvYoWillGetValue;
  }

  /**
   * Returns the ConstraintLayout stored by the constructor, typed as View because the ViewBinding
   * interface declares it that way.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied, and the caller must
    // add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.fragment_withdrawal, null, false));
  }

  public static FragmentWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root that bind expects and not the
    // parent. Passing the parent still lets the root get layout params of the parent's kind.
    View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any break skips the return and falls to the lines after the block, with id naming the view
    // that was not found. The lookups after that point never run.
    missingId: {
      // This id is checked first, so a root with no matching children, or one that is not a
      // ViewGroup, is reported under milarexSpecialTip.
      id = R.id.milarexSpecialTip;
      // MilarexSpecialTip is a custom view. The view under this id must be that class or a
      // subclass, or the cast fails.
      MilarexSpecialTip milarexSpecialTip = (MilarexSpecialTip) ViewBindings.findChildViewById(rootView, id);
      if (milarexSpecialTip == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      // The cast runs before the null check, so a view of the wrong type under this id throws
      // ClassCastException here instead of reaching the missing-view message.
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.toolbar_withdrawal;
      // DericoinToolbar is a custom class, so the entry under toolbar_withdrawal must be that
      // class or a subclass. Note that this id differs from the plain toolbar id used by other
      // layouts.
      DericoinToolbar toolbarWithdrawal = (DericoinToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.withdrawal_btn_qrScanner;
      MaterialButton withdrawalBtnQrScanner = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBtnQrScanner == null) {
        break missingId;
      }

      id = R.id.withdrawal_cl_current_coin;
      // Lookups search the whole subtree, so a view is found however deeply it sits, including
      // inside inner containers such as this one.
      ConstraintLayout withdrawalClCurrentCoin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalClCurrentCoin == null) {
        break missingId;
      }

      id = R.id.withdrawal_cl_networks;
      ConstraintLayout withdrawalClNetworks = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalClNetworks == null) {
        break missingId;
      }

      // withdrawal_et_amount and withdrawal_et_withdrawal_amount are distinct ids with different
      // types. This one must be a TextInputEditText, while the other is cast to TextInputLayout
      // despite its et_ prefix, so the XML entry must keep that container type.
      id = R.id.withdrawal_et_amount;
      TextInputEditText withdrawalEtAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEtAmount == null) {
        break missingId;
      }

      id = R.id.withdrawal_et_withdrawal_address;
      TextInputEditText withdrawalEtWithdrawalAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEtWithdrawalAddress == null) {
        break missingId;
      }

      id = R.id.withdrawal_et_withdrawal_amount;
      TextInputLayout withdrawalEtWithdrawalAmount = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEtWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.withdrawal_et_withdrawal_memo;
      TextInputEditText withdrawalEtWithdrawalMemo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEtWithdrawalMemo == null) {
        break missingId;
      }

      id = R.id.withdrawal_img_arrow;
      ImageView withdrawalImgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalImgArrow == null) {
        break missingId;
      }

      id = R.id.withdrawal_img_current_coin_logo;
      ImageView withdrawalImgCurrentCoinLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalImgCurrentCoinLogo == null) {
        break missingId;
      }

      id = R.id.withdrawal_img_history;
      ImageView withdrawalImgHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalImgHistory == null) {
        break missingId;
      }

      id = R.id.withdrawal_img_scanner;
      ImageView withdrawalImgScanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalImgScanner == null) {
        break missingId;
      }

      id = R.id.withdrawal_rv_networks;
      // Bound as a bare RecyclerView. bind sets neither an adapter nor a layout manager on it.
      RecyclerView withdrawalRvNetworks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRvNetworks == null) {
        break missingId;
      }

      id = R.id.withdrawal_textInputLayout_withdrawal_address;
      TextInputLayout withdrawalTextInputLayoutWithdrawalAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTextInputLayoutWithdrawalAddress == null) {
        break missingId;
      }

      id = R.id.withdrawal_textInputLayout_withdrawal_memo;
      // Both the memo TextInputLayout and the edit text under withdrawal_et_withdrawal_memo are
      // required. findViewById ignores visibility, so a layout can hide them with visibility gone,
      // but removing either one makes bind throw.
      TextInputLayout withdrawalTextInputLayoutWithdrawalMemo = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTextInputLayoutWithdrawalMemo == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_available;
      MaterialTextView withdrawalTvAvailable = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvAvailable == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_coin_min;
      MaterialTextView withdrawalTvCoinMin = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvCoinMin == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_current_coin_name;
      MaterialTextView withdrawalTvCurrentCoinName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvCurrentCoinName == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_current_coin_price;
      MaterialTextView withdrawalTvCurrentCoinPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvCurrentCoinPrice == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_current_coin_price_in_usdt;
      MaterialTextView withdrawalTvCurrentCoinPriceInUsdt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvCurrentCoinPriceInUsdt == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_current_coin_symbol;
      MaterialTextView withdrawalTvCurrentCoinSymbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvCurrentCoinSymbol == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_fee_title;
      MaterialTextView withdrawalTvFeeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvFeeTitle == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_fee_value;
      MaterialTextView withdrawalTvFeeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvFeeValue == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_max;
      MaterialTextView withdrawalTvMax = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvMax == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_select_network;
      MaterialTextView withdrawalTvSelectNetwork = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvSelectNetwork == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_walletFoeWithdraw;
      // The Java name and the resource id differ in spelling. The lookup goes by
      // withdrawal_tv_walletFoeWithdraw exactly as written, so the XML entry must keep that name.
      MaterialTextView withdrawalTvWalletForWithdraw = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvWalletForWithdraw == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_yoWillGet_title;
      MaterialTextView withdrawalTvYoWillGetTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvYoWillGetTitle == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_yoWillGet_value;
      MaterialTextView withdrawalTvYoWillGetValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvYoWillGetValue == null) {
        break missingId;
      }

      id = R.id.withdrawal_v_divider_history_and_scanner;
      // No cast is applied, so any View subclass under this id is accepted, and only its absence
      // makes bind fail.
      View withdrawalVDividerHistoryAndScanner = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalVDividerHistoryAndScanner == null) {
        break missingId;
      }

      id = R.id.withdrawal_v_divider_max_and_coin;
      View withdrawalVDividerMaxAndCoin = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalVDividerMaxAndCoin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 33 lookups succeed. The arguments must
      // stay in the constructor's parameter order, which the compiler cannot check among
      // same-typed views.
      return new FragmentWithdrawalBinding((ConstraintLayout) rootView, milarexSpecialTip, pbLoading,
          toolbarWithdrawal, tvDescription, withdrawalBtnQrScanner, withdrawalClCurrentCoin,
          withdrawalClNetworks, withdrawalEtAmount, withdrawalEtWithdrawalAddress,
          withdrawalEtWithdrawalAmount, withdrawalEtWithdrawalMemo, withdrawalImgArrow,
          withdrawalImgCurrentCoinLogo, withdrawalImgHistory, withdrawalImgScanner, withdrawalRvNetworks,
          withdrawalTextInputLayoutWithdrawalAddress, withdrawalTextInputLayoutWithdrawalMemo,
          withdrawalTvAvailable, withdrawalTvCoinMin, withdrawalTvCurrentCoinName,
          withdrawalTvCurrentCoinPrice, withdrawalTvCurrentCoinPriceInUsdt,
          withdrawalTvCurrentCoinSymbol, withdrawalTvFeeTitle, withdrawalTvFeeValue, withdrawalTvMax,
          withdrawalTvSelectNetwork, withdrawalTvWalletForWithdraw, withdrawalTvYoWillGetTitle,
          withdrawalTvYoWillGetValue, withdrawalVDividerHistoryAndScanner, withdrawalVDividerMaxAndCoin);
    }
    // id still holds the last id tried. Its full resource name, e.g.
    // com.milarex.exchange:id/pbLoading, makes the message name the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
