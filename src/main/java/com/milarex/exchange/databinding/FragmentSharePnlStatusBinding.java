/*
 * Binds the layout of a shareable profit-and-loss summary. It holds cancel and share buttons, a QR
 * image, account email and date texts, and value texts for total asset, max drawdown and total and
 * today's PnL as a percent and in USDT. The inflate methods build the tree from one layout
 * resource and hand the root to bind. bind requires thirty views by id in a fixed order and throws
 * naming the first it cannot find. The constructor receives every found view but keeps the root
 * and twelve of them, so the titles, dividers, guidelines and logos are only checked for presence.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding class - used to get easy access to the properties in the matching XML layout
 */
public final class FragmentSharePnlStatusBinding implements ViewBinding {

  public final MaterialButton cancelButton;

  /**
   * Inner ConstraintLayout found by the id clPNLDatas. It is a child of the root, not the root
   * itself, because lookups only search below rootView.
   */
  public final ConstraintLayout pnlDataLayout;

  public final ImageView qrImage;

  public final MaterialButton shareButton;

  public final MaterialTextView accountEmailText;

  public final MaterialTextView dateText;

  public final MaterialTextView maxDrawdownValueText;

  public final MaterialTextView totalAssetValueText;

  /**
   * This field and the three below keep names that match their layout ids, while their constructor
   * parameters use other names. Each is matched to its value in the constructor.
   */
  public final MaterialTextView tvTotalPnlPercentValue;

  public final MaterialTextView tvTotalPnlTodayPercentValue;

  public final MaterialTextView tvTotalPnlTodayUSDTValue;

  public final MaterialTextView tvTotalPnlUSDTValue;

  public final ConstraintLayout rootView;

  /**
   * Parameters come in bind's lookup order, and thirteen of the thirty-one arguments are stored.
   * None is checked for null, so a direct caller must supply non-null views for every stored
   * field.
   */
  public FragmentSharePnlStatusBinding(ConstraintLayout rootView, MaterialButton cancelButton,
                                       MaterialButton shareButton, ConstraintLayout pnlDataLayout,
                                       View dividerView, View dividerBottomPnlDataView,
                                       View dividerBottomQrView, View dividerBottomTotalAssetView,
                                       View dividerQrView, Guideline guideFirst,
                                       Guideline guideSecond, Guideline guideThird, ImageView logoImage,
                                       ImageView qrImage, ImageView userLogoImage,
                                       MaterialTextView ordersFilterTitleText,
                                       MaterialTextView accountEmailText, MaterialTextView dateText,
                                       MaterialTextView joinText,
                                       MaterialTextView maxDrawdownTitleText,
                                       MaterialTextView maxDrawdownValueText, MaterialTextView titleText,
                                       MaterialTextView totalAssetTitleText,
                                       MaterialTextView totalAssetValueText,
                                       MaterialTextView totalPnlPercentText, MaterialTextView totalPnlTitleText,
                                       MaterialTextView totalPnlTodayPercentText,
                                       MaterialTextView totalPnlTodayTitleText,
                                       MaterialTextView totalPnlTodayUsdtText, MaterialTextView totalPnlUsdtText,
                                       MaterialTextView tradeGloballyText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.shareButton = shareButton;
    this.pnlDataLayout = pnlDataLayout;
    this.qrImage = qrImage;
    this.accountEmailText = accountEmailText;
    this.dateText = dateText;
    this.maxDrawdownValueText = maxDrawdownValueText;
    this.totalAssetValueText = totalAssetValueText;
    // Each PnL value field takes the parameter for the same quantity: percent to percent, today's
    // percent to today's percent, and the same for the two USDT texts. These parameters share one
    // type, so swapping two adjacent arguments would put a value in the wrong text without any
    // error.
    this.tvTotalPnlPercentValue = totalPnlPercentText;
    this.tvTotalPnlTodayPercentValue = totalPnlTodayPercentText;
    this.tvTotalPnlTodayUSDTValue = totalPnlTodayUsdtText;
    this.tvTotalPnlUSDTValue = totalPnlUsdtText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Bind the views to the matching id.
   */
  public static FragmentSharePnlStatusBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out to the throw. For example, if tvDate is absent, the sixteen
    // lookups before it succeed, id holds R.id.tvDate at the break, and the thirteen views after
    // it are never searched.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.clPNLDatas;
      ConstraintLayout pnlDataLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pnlDataLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // Plain View with no cast, so any view type with this id satisfies the lookup. Only its
      // absence makes bind fail.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dividerBottomPNLData;
      View dividerBottomPnlDataView = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomPnlDataView == null) {
        break missingId;
      }

      id = R.id.dividerBottomQR;
      View dividerBottomQrView = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomQrView == null) {
        break missingId;
      }

      id = R.id.dividerBottomTotalAsset;
      View dividerBottomTotalAssetView = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomTotalAssetView == null) {
        break missingId;
      }

      id = R.id.dividerQR;
      View dividerQrView = ViewBindings.findChildViewById(rootView, id);
      if (dividerQrView == null) {
        break missingId;
      }

      id = R.id.guideLineFirst;
      // Guidelines are views too, so all three must be present in the layout and be of this type,
      // or bind fails like any other lookup.
      Guideline guideFirst = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideFirst == null) {
        break missingId;
      }

      id = R.id.guideLineSecond;
      Guideline guideSecond = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideSecond == null) {
        break missingId;
      }

      id = R.id.guideLineThird;
      Guideline guideThird = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideThird == null) {
        break missingId;
      }

      id = R.id.imgMilarexLogo;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView qrImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.imgUserLogo;
      ImageView userLogoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userLogoImage == null) {
        break missingId;
      }

      // The id is looked up by this exact name, so renaming it in the layout requires changing
      // this line, or bind throws at this step.
      id = R.id.orders_filter_tv_title;
      MaterialTextView ordersFilterTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (ordersFilterTitleText == null) {
        break missingId;
      }

      id = R.id.tvAccountEmail;
      MaterialTextView accountEmailText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountEmailText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvJoinMilarex;
      MaterialTextView joinText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.tvMaxDrawdownTitle;
      MaterialTextView maxDrawdownTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (maxDrawdownTitleText == null) {
        break missingId;
      }

      id = R.id.tvMaxDrawdownValue;
      MaterialTextView maxDrawdownValueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (maxDrawdownValueText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTotalAssetTitle;
      MaterialTextView totalAssetTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAssetTitleText == null) {
        break missingId;
      }

      id = R.id.tvTotalAssetValue;
      MaterialTextView totalAssetValueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAssetValueText == null) {
        break missingId;
      }

      id = R.id.tvTotalPnlPercentValue;
      MaterialTextView totalPnlPercentText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPnlPercentText == null) {
        break missingId;
      }

      id = R.id.tvTotalPnlTitle;
      MaterialTextView totalPnlTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPnlTitleText == null) {
        break missingId;
      }

      id = R.id.tvTotalPnlTodayPercentValue;
      MaterialTextView totalPnlTodayPercentText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPnlTodayPercentText == null) {
        break missingId;
      }

      id = R.id.tvTotalPnlTodayTitle;
      MaterialTextView totalPnlTodayTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPnlTodayTitleText == null) {
        break missingId;
      }

      id = R.id.tvTotalPnlTodayUSDTValue;
      MaterialTextView totalPnlTodayUsdtText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPnlTodayUsdtText == null) {
        break missingId;
      }

      id = R.id.tvTotalPnlUSDTValue;
      MaterialTextView totalPnlUsdtText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPnlUsdtText == null) {
        break missingId;
      }

      id = R.id.tvTradeGlobally;
      MaterialTextView tradeGloballyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeGloballyText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a ConstraintLayout. The
      // argument list must match the constructor's parameter order, since many neighbours are
      // MaterialTextViews and a swap would still compile.
      return new FragmentSharePnlStatusBinding((ConstraintLayout) rootView, cancelButton, shareButton,
        pnlDataLayout, dividerView, dividerBottomPnlDataView, dividerBottomQrView,
        dividerBottomTotalAssetView, dividerQrView, guideFirst, guideSecond, guideThird, logoImage,
        qrImage, userLogoImage, ordersFilterTitleText, accountEmailText, dateText, joinText,
        maxDrawdownTitleText, maxDrawdownValueText, titleText, totalAssetTitleText, totalAssetValueText,
        totalPnlPercentText, totalPnlTitleText, totalPnlTodayPercentText, totalPnlTodayTitleText,
        totalPnlTodayUsdtText, totalPnlUsdtText, tradeGloballyText);
    }
    // id holds the lookup that failed, so getResourceName yields, for example, "package:id/tvDate"
    // for the message rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Inflate the layout.
   */
  public static FragmentSharePnlStatusBinding inflate(
        LayoutInflater inflater) {
    // Inflates with no parent, so layout params come only from the layout's own attributes and the
    // root is returned detached.
    return bind(inflater.inflate(R.layout.fragment_share_pnl_status, null, false));
  }

  public static FragmentSharePnlStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent, while
    // attaching is done only by addView below. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_share_pnl_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception comes after the
    // root was already added to parent.
    return bind(root);
  }
}
