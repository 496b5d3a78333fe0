/*
 * Binds the item_search_coin_in_all_markets_list layout and exposes only its root
 * ConstraintLayout. inflate creates the tree without a parent, and bind then checks eight children
 * in order: a nested ConstraintLayout, two text views, two guidelines, an image and two more text
 * views. Only after all eight are found does it build the binding. The first missing one ends bind
 * with a NullPointerException naming it.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchCoinInAllMarketsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSearchCoinInAllMarketsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchCoinInAllMarketsListClSymbol,
      @NonNull MaterialTextView searchCoinInAllMarketsListTvMarket,
      @NonNull MaterialTextView searchCoinInAllMarketsListTvTitle,
      @NonNull Guideline searchInAllMarketsGuideLineVerticalFirst,
      @NonNull Guideline searchInAllMarketsGuideLineVerticalThird,
      @NonNull AppCompatImageView searchInAllMarketsListImgPriceChange,
      @NonNull MaterialTextView searchInAllMarketsListTvLastPrice,
      @NonNull MaterialTextView searchInAllMarketsListTvPriceChange) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCoinInAllMarketsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Layout params for the root are not created because no parent is passed; a caller attaching
    // the root must provide them.
    View root = inflater.inflate(R.layout.item_search_coin_in_all_markets_list, null, false);
    return bind(root);
  }

  @NonNull
  public static ItemSearchCoinInAllMarketsListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so the error after a break names the first absent
    // view in this order; for example, search_in_all_markets_guideLine_vertical_first is reported
    // ahead of search_in_all_markets_list_tv_lastPrice.
    missingId: {
      id = R.id.search_coin_in_all_markets_list_cl_symbol;
      // The symbol container is cast to ConstraintLayout but not bound through a binding of its
      // own, so only its presence and type are checked here.
      ConstraintLayout searchCoinInAllMarketsListClSymbol = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchCoinInAllMarketsListClSymbol == null) {
        break missingId;
      }

      id = R.id.search_coin_in_all_markets_list_tv_market;
      MaterialTextView searchCoinInAllMarketsListTvMarket = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchCoinInAllMarketsListTvMarket == null) {
        break missingId;
      }

      id = R.id.search_coin_in_all_markets_list_tv_title;
      MaterialTextView searchCoinInAllMarketsListTvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchCoinInAllMarketsListTvTitle == null) {
        break missingId;
      }

      id = R.id.search_in_all_markets_guideLine_vertical_first;
      // Guidelines are views in the hierarchy, so they are found like any other child, and a
      // missing one fails bind just as a missing text view would.
      Guideline searchInAllMarketsGuideLineVerticalFirst = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (searchInAllMarketsGuideLineVerticalFirst == null) {
        break missingId;
      }

      id = R.id.search_in_all_markets_guideLine_vertical_third;
      Guideline searchInAllMarketsGuideLineVerticalThird = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (searchInAllMarketsGuideLineVerticalThird == null) {
        break missingId;
      }

      id = R.id.search_in_all_markets_list_img_priceChange;
      // A view with this id whose type is neither AppCompatImageView nor a subclass of it makes
      // this cast throw ClassCastException.
      AppCompatImageView searchInAllMarketsListImgPriceChange = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchInAllMarketsListImgPriceChange == null) {
        break missingId;
      }

      id = R.id.search_in_all_markets_list_tv_lastPrice;
      MaterialTextView searchInAllMarketsListTvLastPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchInAllMarketsListTvLastPrice == null) {
        break missingId;
      }

      id = R.id.search_in_all_markets_list_tv_priceChange;
      MaterialTextView searchInAllMarketsListTvPriceChange = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchInAllMarketsListTvPriceChange == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root itself must also be a
      // ConstraintLayout for this cast.
      return new ItemSearchCoinInAllMarketsListBinding((ConstraintLayout) rootView,
          searchCoinInAllMarketsListClSymbol, searchCoinInAllMarketsListTvMarket,
          searchCoinInAllMarketsListTvTitle, searchInAllMarketsGuideLineVerticalFirst,
          searchInAllMarketsGuideLineVerticalThird, searchInAllMarketsListImgPriceChange,
          searchInAllMarketsListTvLastPrice, searchInAllMarketsListTvPriceChange);
    }
    // The resource name has package:type/entry form, so the message ends with, for example,
    // id/search_in_all_markets_list_tv_priceChange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
