/*
 * Binds the layout for searching a coin across markets: a search bar, a result list, and a popular
 * list with its label. Only the one-argument inflate is offered, so this class never attaches the
 * root to a parent. bind requires all four children and throws on the first absent id.
 */
package com.milarex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.ui.widget.dericoinSearchBar.DericoinSearchBar;

public final class FragmentSearchCoinInAllMarketsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvList;

  /**
   * Holds the view found under R.id.search_coin_in_all_markets_rv_popular_list. The constructor
   * receives it as rvPopularList and stores it under this longer field name.
   */
  public final RecyclerView searchCoinInAllMarketsRvPopularList;

  public final DericoinSearchBar searchBar;

  public final MaterialTextView searchCoinInAllMarketsTvPopularList;

  /**
   * The argument order must match bind's call: two lists, then the search bar, then the label.
   * Swapping the two RecyclerView arguments would still compile but would mix up rvList and the
   * popular list.
   */
  public FragmentSearchCoinInAllMarketsBinding(ConstraintLayout rootView,
      RecyclerView rvList, RecyclerView rvPopularList,
      DericoinSearchBar searchBar, MaterialTextView tvPopularList) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.searchCoinInAllMarketsRvPopularList = rvPopularList;
    this.searchBar = searchBar;
    this.searchCoinInAllMarketsTvPopularList = tvPopularList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller has to place getRoot() in a
   * container.
   */
  public static FragmentSearchCoinInAllMarketsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_search_coin_in_all_markets, null, false));
  }

  public static FragmentSearchCoinInAllMarketsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.search_coin_in_all_markets_rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_coin_in_all_markets_rv_popular_list;
      RecyclerView rvPopularList = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularList == null) {
        break missingId;
      }

      id = R.id.search_coin_in_all_markets_searchBar;
      DericoinSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_coin_in_all_markets_tv_popular_list;
      MaterialTextView tvPopularList = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularList == null) {
        break missingId;
      }

      return new FragmentSearchCoinInAllMarketsBinding((ConstraintLayout) rootView, rvList,
          rvPopularList, searchBar, tvPopularList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
