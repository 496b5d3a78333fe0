/*
 * Binds the coin-market sort header, rooted in a ConstraintLayout, which shows three column labels
 * (name, last price, change) with an up arrow and a down arrow image for each. bind looks up
 * twelve children in order, including three vertical guidelines that must also be present, and
 * then builds the binding. inflate is the parentless entry point that feeds bind. The rootView and
 * layout fields end up referring to the same ConstraintLayout object.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCoinMarketSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The arrow images come in up/down pairs per column. Each image is looked up on its own in bind,
   * so a layout missing either arrow of any pair fails the whole bind.
   */
  @NonNull
  public final ImageView coinMarketSortImgChangeSortDown;

  @NonNull
  public final ImageView coinMarketSortImgChangeSortUp;

  @NonNull
  public final ImageView coinMarketSortImgLastPriceSortDown;

  @NonNull
  public final ImageView coinMarketSortImgLastPriceUp;

  @NonNull
  public final ImageView coinMarketSortImgNameDown;

  @NonNull
  public final ImageView coinMarketSortImgNameUp;

  @NonNull
  public final MaterialTextView changeText;

  @NonNull
  public final MaterialTextView lastPriceText;

  @NonNull
  public final MaterialTextView nameText;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout and passes it for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Parameter names differ from the field names; the assignments below map each icon parameter
   * onto its coinMarketSortImg field. Because six parameters share the ImageView type, reordering
   * arguments in bind would still compile but silently swap icons.
   */
  public ViewCoinMarketSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeSortDownIcon, @NonNull ImageView changeSortUpIcon,
      @NonNull ImageView lastPriceSortDownIcon, @NonNull ImageView lastPriceSortUpIcon,
      @NonNull ImageView nameSortDownIcon, @NonNull ImageView nameSortUpIcon,
      @NonNull MaterialTextView changeText, @NonNull MaterialTextView lastPriceText,
      @NonNull MaterialTextView nameText, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.coinMarketSortImgChangeSortDown = changeSortDownIcon;
    this.coinMarketSortImgChangeSortUp = changeSortUpIcon;
    this.coinMarketSortImgLastPriceSortDown = lastPriceSortDownIcon;
    this.coinMarketSortImgLastPriceUp = lastPriceSortUpIcon;
    this.coinMarketSortImgNameDown = nameSortDownIcon;
    this.coinMarketSortImgNameUp = nameSortUpIcon;
    this.changeText = changeText;
    this.lastPriceText = lastPriceText;
    this.nameText = nameText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinMarketSortBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_coin_market_sort, null, false));
  }

  @NonNull
  public static ViewCoinMarketSortBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Lookups run in parameter order: the change arrows, then the last-price arrows, the name
    // arrows, the three labels and finally the guidelines. For example, with every arrow present
    // but coin_market_sort_tv_change absent, id holds that label's id when the block exits.
    missingId: {
      id = R.id.coin_market_sort_img_change_sort_down;
      ImageView changeSortDownIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (changeSortDownIcon == null) {
        break missingId;
      }

      id = R.id.coin_market_sort_img_change_sort_up;
      ImageView changeSortUpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (changeSortUpIcon == null) {
        break missingId;
      }

      id = R.id.coin_market_sort_img_last_price_sort_down;
      ImageView lastPriceSortDownIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lastPriceSortDownIcon == null) {
        break missingId;
      }

      id = R.id.coin_market_sort_img_last_price_up;
      ImageView lastPriceSortUpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lastPriceSortUpIcon == null) {
        break missingId;
      }

      id = R.id.coin_market_sort_img_name_down;
      ImageView nameSortDownIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameSortDownIcon == null) {
        break missingId;
      }

      id = R.id.coin_market_sort_img_name_up;
      ImageView nameSortUpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameSortUpIcon == null) {
        break missingId;
      }

      id = R.id.coin_market_sort_tv_change;
      MaterialTextView changeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.coin_market_sort_tv_last_price;
      MaterialTextView lastPriceText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastPriceText == null) {
        break missingId;
      }

      id = R.id.coin_market_sort_tv_name;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The guidelines are required just like the visible views. If the layout drops any of these
      // ids, bind throws even when every label and arrow is present.
      id = R.id.login_guideLine_vertical_first;
      Guideline firstGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_second;
      Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.login_guideLine_vertical_third;
      Guideline thirdGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      // Reuses the root as the layout field. This cast and the one in the constructor call throw
      // ClassCastException if the root is not a ConstraintLayout; they run only after all twelve
      // lookups succeed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ViewCoinMarketSortBinding((ConstraintLayout) rootView, changeSortDownIcon,
          changeSortUpIcon, lastPriceSortDownIcon, lastPriceSortUpIcon, nameSortDownIcon,
          nameSortUpIcon, changeText, lastPriceText, nameText, firstGuideline, secondGuideline,
          thirdGuideline, layout);
    }
    // Converts the last id written inside the block into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
