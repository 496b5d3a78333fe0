/*
 * Binds one row from R.layout.item_portfolio_item and keeps the logo image and its text views as
 * public final fields for callers to fill. The single-argument inflate delegates to the
 * three-argument one with a null parent, which inflates the layout and then calls bind. bind looks
 * up each required child by id in a fixed order and casts the root to ConstraintLayout partway
 * through. It throws a NullPointerException naming the first missing id. The three vertical
 * guidelines and the nested constraintLayout are required but not stored.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPortfolioItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from the constructor's imgLogo argument; the next field is filled from
   * tvAvailablePercent.
   */
  public final ImageView portfolioItemImgLogo;

  public final MaterialTextView portfolioItemListTvAvailablePercent;

  public final MaterialTextView tvName;

  public final MaterialTextView tvThird;

  public final MaterialTextView tvSymbol;

  public final MaterialTextView tvCurrentBlockPrice;

  public final MaterialTextView tvCurrentPrice;

  public final MaterialTextView tvRealQuantity;

  /**
   * When called from bind, rootView and rootLayout are the same object; the guideline,
   * constraintLayout and rootLayout parameters are not kept.
   */
  public ItemPortfolioItemBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, Guideline loginGuideLineVerticalFirst,
      Guideline loginGuideLineVerticalSecond,
      Guideline loginGuideLineVerticalThird,
      ConstraintLayout rootLayout, ImageView imgLogo,
      MaterialTextView tvAvailablePercent, MaterialTextView tvName,
      MaterialTextView tvThird, MaterialTextView tvSymbol,
      MaterialTextView tvCurrentBlockPrice,
      MaterialTextView tvCurrentPrice, MaterialTextView tvRealQuantity) {
    this.rootView = rootView;
    this.portfolioItemImgLogo = imgLogo;
    this.portfolioItemListTvAvailablePercent = tvAvailablePercent;
    this.tvName = tvName;
    this.tvThird = tvThird;
    this.tvSymbol = tvSymbol;
    this.tvCurrentBlockPrice = tvCurrentBlockPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvRealQuantity = tvRealQuantity;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemPortfolioItemBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch is never reached from
    // here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params; the root is added
   * to parent only when attachToParent is true, which requires a non-null parent.
   */
  public static ItemPortfolioItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portfolio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A binding is returned only if every child lookup succeeds; the lookups run in a fixed order,
   * and that order decides which id the error names.
   */
  public static ItemPortfolioItemBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from any check skips the return and drops to the error path, with id holding the
    // failed lookup.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      // The guideline ids carry a login_ prefix in this layout and are only checked for presence.
      id = R.id.login_guideLine_vertical_first;
      Guideline loginGuideLineVerticalFirst = (Guideline) ViewBindings.findChildViewById(rootView, R.id.login_guideLine_vertical_first);
      if (loginGuideLineVerticalFirst == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_second;
      Guideline loginGuideLineVerticalSecond = (Guideline) ViewBindings.findChildViewById(rootView, R.id.login_guideLine_vertical_second);
      if (loginGuideLineVerticalSecond == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_third;
      Guideline loginGuideLineVerticalThird = (Guideline) ViewBindings.findChildViewById(rootView, R.id.login_guideLine_vertical_third);
      if (loginGuideLineVerticalThird == null) {
        break missingId;
      }

      // Cast after the guideline lookups, so a root of another type throws ClassCastException only
      // once those have been found.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.portfolio_item_img_logo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.portfolio_item_img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.portfolio_item_list_tv_available_percent;
      MaterialTextView tvAvailablePercent = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.portfolio_item_list_tv_available_percent);
      if (tvAvailablePercent == null) {
        break missingId;
      }

      id = R.id.portfolio_item_list_tv_name;
      MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.portfolio_item_list_tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Same id that ItemPnlListBinding requires; here it is stored as tvThird.
      id = R.id.portfolio_item_list_tv_third;
      MaterialTextView tvThird = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.portfolio_item_list_tv_third);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.portfolio_item_tv_symbol;
      MaterialTextView tvSymbol = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.portfolio_item_tv_symbol);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvCurrentBlockPrice;
      MaterialTextView tvCurrentBlockPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrentBlockPrice);
      if (tvCurrentBlockPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      MaterialTextView tvCurrentPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrentPrice);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvRealQuantity;
      MaterialTextView tvRealQuantity = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvRealQuantity);
      if (tvRealQuantity == null) {
        break missingId;
      }

      // rootView2 fills both the root and the rootLayout parameters.
      return new ItemPortfolioItemBinding(rootView2, constraintLayout, loginGuideLineVerticalFirst,
          loginGuideLineVerticalSecond, loginGuideLineVerticalThird, rootView2, imgLogo,
          tvAvailablePercent, tvName, tvThird, tvSymbol, tvCurrentBlockPrice, tvCurrentPrice,
          tvRealQuantity);
    }
    // For example, if only tvRealQuantity is absent, every earlier lookup succeeds, id ends at
    // R.id.tvRealQuantity, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
