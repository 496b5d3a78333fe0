/*
 * Shows the user's favorite coins by reusing the coin market screen with a favorites view model
 * and an adapter whose rows can be deleted. Adding goes through a search dialog, and removing goes
 * through the row's secondary click; both results are observed against the view lifecycle. The
 * favorites list is subscribed in initListeners and subscribed again on every resume. The previous
 * LiveData is detached first, so only one subscription to the shared observer stays live. Stopping
 * the fragment switches the adapter out of delete mode.
 */
package com.milarex.exchange.ui.markets.favoriteList

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.FragmentCoinMarketBinding
import com.milarex.exchange.databinding.ItemCoinMarketListBinding
import com.milarex.exchange.ui.markets.coinMarket.CoinMarketAdapter
import com.milarex.exchange.ui.markets.coinMarket.CoinMarketFragment
import com.milarex.exchange.ui.search.searchCoinInAllMarkets.SearchCoinInAllMarketsFragment
import resource.Resource
import favorites.ui.FavoritesObserver
import favorites.ui.FavoritesTouchListener
import app.market3.CoinMarketFragmentViewModel as MarketViewModel
import listener.ClickListener
import kotlin.reflect.KClass

class FavoritesFragment : CoinMarketFragment() {
    companion object {
    }


    /**
     * The unchecked cast lets the base class create the favorites view model where it expects the
     * market type; the later casts to FavoritesFragmentViewModel depend on it.
     */
    override val viewModelClass: KClass<MarketViewModel>
        get() = FavoritesFragmentViewModel::class as KClass<MarketViewModel>

    /**
     * A single shared instance, so removeObserver in onResume can detach exactly the subscription
     * attached earlier.
     */
    private val favoritesObserver: Observer<Resource<List<SymbolsItem>>> = FavoritesObserver(this, 0)

    /**
     * Holds the LiveData last subscribed to; null until initListeners or onResume runs.
     */
    private var favoritesLiveData: LiveData<Resource<List<SymbolsItem>>>? = null

    override fun onAddToFavoritesClicked() {
        // The dialog callback uses only the first element of the pair as the symbol to add, and
        // each addition is observed by its own observer.
        val dialog = SearchCoinInAllMarketsFragment.newInstance { pair, _ ->
            (viewModel as MarketViewModel)
                .addToWatchList(pair.first)
                .observe(viewLifecycleOwner, FavoritesObserver(this, 2))
        }
        dialog.show(childFragmentManager, SearchCoinInAllMarketsFragment::class.java.name)
    }


    /**
     * Rows ignore primary clicks but are deletable; the secondary callback performs the delete.
     */
    override val coinMarketAdapter: CoinMarketAdapter =
        CoinMarketAdapter(
            itemCallback = NoOpItemListener(),
            showMarket = true,
            deletable = true,
            secondaryCallback = object : ClickListener<SymbolsItem> {
                override fun onItemClick(item: SymbolsItem, position: Int) {
                    val model = viewModel as FavoritesFragmentViewModel
                    // The delete flow becomes LiveData in the view model scope, and a fresh
                    // observer is attached per click, bound to the view lifecycle.
                    model.watchListRepository.deleteSymbolFromFavorites(item.symbol)
                        .asLiveData(model.viewModelScope.coroutineContext)
                        .observe(viewLifecycleOwner, FavoritesObserver(this@FavoritesFragment, 1))
                }
            }
        ) { layoutInflater, parent, attachToParent ->
            ItemCoinMarketListBinding.inflate(layoutInflater, parent, attachToParent)
        }

    /**
     * Tapping a favorite row does nothing.
     */
    private class NoOpItemListener : ClickListener<SymbolsItem> {
        override fun onItemClick(item: SymbolsItem, position: Int) {

        }
    }

    /**
     * Every row is redrawn because each row's delete control depends on the flag.
     */
    fun resetAdapter() {
        coinMarketAdapter.showDelete = false
        coinMarketAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // getFavoriteCoins builds a new LiveData on each call, so without this removal the old one
        // would keep feeding the same observer until the view is destroyed.
        favoritesLiveData?.removeObserver(favoritesObserver)
        favoritesLiveData = (viewModel as FavoritesFragmentViewModel).getFavoriteCoins()
            .also { it.observe(viewLifecycleOwner, favoritesObserver) }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen exits delete mode, so it reopens in its normal state.
        resetAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentCoinMarketBinding).root.setOnTouchListener(FavoritesTouchListener(this))
    }

    /**
     * The base listener setup is replaced by the first subscription to the favorites list.
     */
    override fun initListeners() {
        favoritesLiveData = (viewModel as FavoritesFragmentViewModel).getFavoriteCoins()
            .also { it.observe(viewLifecycleOwner, favoritesObserver) }
    }

}
