/*
 * Binds the views of one row inflated from R.layout.item_pnl_list and exposes the asset logo,
 * name, symbol and value text views as public final fields. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when all of them are found. The first absent id ends the lookups and is
 * reported in a NullPointerException. Title views, the nested constraintLayout and
 * portfolio_item_list_tv_third are required by bind but not kept by the constructor.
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

import androidx.viewbinding.ViewBinding;

public final class ItemPnlListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imgAssetLogo;

  public final MaterialTextView tvAssetName;

  public final MaterialTextView tvAssetSymbol;

  public final MaterialTextView tvCurrentPriceValue;

  public final MaterialTextView tvHoldingPriceValue;

  /**
   * Spelled tvPNLUsdtPercentValue, unlike the constructor parameter tvPnlUsdtPercentValue and the
   * sibling field tvPnlUsdtValue, so code that reads it must use this exact casing.
   */
  public final MaterialTextView tvPNLUsdtPercentValue;

  public final MaterialTextView tvPnlUsdtValue;

  public final MaterialTextView tvQuantityValue;

  public final MaterialTextView tvValueValue;

  /**
   * bind passes the same cast root as both rootView and rootLayout, and only rootView is stored;
   * the title views, constraintLayout and portfolioItemListTvThird are accepted without being
   * kept.
   */
  public ItemPnlListBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, ImageView imgAssetLogo,
      ConstraintLayout rootLayout, MaterialTextView portfolioItemListTvThird,
      MaterialTextView tvAssetName, MaterialTextView tvAssetSymbol,
      MaterialTextView tvCurrentPriceTitle,
      MaterialTextView tvCurrentPriceValue,
      MaterialTextView tvHoldingPriceTitle,
      MaterialTextView tvHoldingPriceValue,
      MaterialTextView tvPnlUsdtTitle,
      MaterialTextView tvPnlUsdtPercentValue, MaterialTextView tvPnlUsdtValue,
      MaterialTextView tvQuantityValue, MaterialTextView tvValueTitle,
      MaterialTextView tvValueValue) {
    this.rootView = rootView;
    this.imgAssetLogo = imgAssetLogo;
    this.tvAssetName = tvAssetName;
    this.tvAssetSymbol = tvAssetSymbol;
    this.tvCurrentPriceValue = tvCurrentPriceValue;
    this.tvHoldingPriceValue = tvHoldingPriceValue;
    this.tvPNLUsdtPercentValue = tvPnlUsdtPercentValue;
    this.tvPnlUsdtValue = tvPnlUsdtValue;
    this.tvQuantityValue = tvQuantityValue;
    this.tvValueValue = tvValueValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Calls bind directly with no parent, which has the same effect as calling the three-argument
   * overload with a null parent and false.
   */
  public static ItemPnlListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_pnl_list, null, false));
  }

  /**
   * attachToRoot is always false in the inflate call, so parent only supplies layout params; the
   * root is added by addView only when attachToParent is true, which then needs a non-null parent.
   */
  public static ItemPnlListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pnl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed id must be found under rootView or no binding is created; when several ids are
   * absent, the lookup order decides which one is named.
   */
  public static ItemPnlListBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves the block with id set to the failed lookup and skips the return.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgAssetLogo;
      ImageView imgAssetLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgAssetLogo);
      if (imgAssetLogo == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after constraintLayout and imgAssetLogo have been found.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.portfolio_item_list_tv_third;
      // This id carries the portfolio_item prefix but is required here as a child of this layout;
      // ItemPortfolioItemBinding looks up the same id.
      MaterialTextView portfolioItemListTvThird = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.portfolio_item_list_tv_third);
      if (portfolioItemListTvThird == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      MaterialTextView tvAssetName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvAssetName);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvAssetSymbol;
      MaterialTextView tvAssetSymbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvAssetSymbol);
      if (tvAssetSymbol == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceTitle;
      MaterialTextView tvCurrentPriceTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrentPriceTitle);
      if (tvCurrentPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceValue;
      MaterialTextView tvCurrentPriceValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrentPriceValue);
      if (tvCurrentPriceValue == null) {
        break missingId;
      }

      id = R.id.tvHoldingPriceTitle;
      MaterialTextView tvHoldingPriceTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvHoldingPriceTitle);
      if (tvHoldingPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvHoldingPriceValue;
      MaterialTextView tvHoldingPriceValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvHoldingPriceValue);
      if (tvHoldingPriceValue == null) {
        break missingId;
      }

      // The id uses the tvPNLUSDTTitle casing, while the constructor parameter it feeds is named
      // tvPnlUsdtTitle.
      id = R.id.tvPNLUSDTTitle;
      MaterialTextView tvPNLUSDTTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvPNLUSDTTitle);
      if (tvPNLUSDTTitle == null) {
        break missingId;
      }

      id = R.id.tvPNLUsdtPercentValue;
      MaterialTextView tvPNLUsdtPercentValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvPNLUsdtPercentValue);
      if (tvPNLUsdtPercentValue == null) {
        break missingId;
      }

      id = R.id.tvPNLUsdtValue;
      MaterialTextView tvPNLUsdtValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvPNLUsdtValue);
      if (tvPNLUsdtValue == null) {
        break missingId;
      }

      id = R.id.tvQuantityValue;
      MaterialTextView tvQuantityValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvQuantityValue);
      if (tvQuantityValue == null) {
        break missingId;
      }

      id = R.id.tvValueTitle;
      MaterialTextView tvValueTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvValueTitle);
      if (tvValueTitle == null) {
        break missingId;
      }

      id = R.id.tvValueValue;
      MaterialTextView tvValueValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvValueValue);
      if (tvValueValue == null) {
        break missingId;
      }

      // rootView2 is passed twice, once as the stored root and once as rootLayout.
      return new ItemPnlListBinding(rootView2, constraintLayout, imgAssetLogo, rootView2,
          portfolioItemListTvThird, tvAssetName, tvAssetSymbol, tvCurrentPriceTitle,
          tvCurrentPriceValue, tvHoldingPriceTitle, tvHoldingPriceValue, tvPNLUSDTTitle,
          tvPNLUsdtPercentValue, tvPNLUsdtValue, tvQuantityValue, tvValueTitle, tvValueValue);
    }
    // Converts the failed id into its full resource name so the message names the view; for
    // example, if only the last lookup came back null, the message names the tvValueValue entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
