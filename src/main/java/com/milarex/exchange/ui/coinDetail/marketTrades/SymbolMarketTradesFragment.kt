/*
 * Shows a symbol's recent market trades. When the view is created, it loads a snapshot from the
 * market repository, flags each trade against the one before it, submits the list to
 * CoinMarketTradesAdapter and then starts listening for live socket trades, which are put at the
 * front as they arrive. The live subscription follows resume and pause, and the observing flag
 * keeps the snapshot callback and onResume from registering twice. onPause and onDestroyView
 * unsubscribe the symbol from the socket.
 */
package com.milarex.exchange.ui.coinDetail.marketTrades

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.disableItemAnimations
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.MarketTrade
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.FragmentCoinMarketTradeBinding
import com.milarex.exchange.databinding.ItemCoinMarketTradeListBinding
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import kotlinx.coroutines.runBlocking
import app.markets.MarketViewModel
import kotlinx.coroutines.flow.mapNotNull
import resource.Resource
import kotlin.reflect.KClass

class SymbolMarketTradesFragment :
    BaseViewBindingViewModelFragment<FragmentCoinMarketTradeBinding, MarketViewModel>() {

    override val viewModelClass: KClass<MarketViewModel>
        get() = MarketViewModel::class

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCoinMarketTradeBinding =
        FragmentCoinMarketTradeBinding::inflate

    lateinit var symbolsItem: SymbolsItem
    /**
     * Inflates without attaching, adds the view to the parent itself only when asked, then binds
     * it as the row binding the adapter casts to.
     */
    private val tradesAdapter =
        CoinMarketTradesAdapter { inflater, parent, attachToParent ->
            inflater.inflate(R.layout.item_coin_market_trade_list, parent, false).also {
                if (attachToParent) parent.addView(it)
            }.let {
                ItemCoinMarketTradeListBinding.bind(it)
            }
        }
    /**
     * Newest trade first; each snapshot replaces it wholesale and each live trade is inserted at
     * index 0.
     */
    var trades: ArrayList<MarketTrade> = ArrayList(5)

    // Live trades pushed by the socket while the fragment is resumed
    private val tradesObserver = Observer<MarketTrade> { trade ->
        trades.add(0, trade)
        // A copy is submitted so the list the adapter holds is not the one the next add(0, …)
        // mutates.
        tradesAdapter.submitList(ArrayList(trades))
    }
    private var observing: Boolean = false
    private var tradesLiveData: LiveData<MarketTrade>? = null
 var isUserVisible = false
    /**
     * Records visibility and, only while resumed, shows a toast on each change.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
        if (isResumed) {
            if (isUserVisible) {
                Toast.makeText(activity, "visible", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, "invisible", Toast.LENGTH_SHORT).show()
            }
        }
    }
    override fun onStop() {
        super.onStop()
        if (isUserVisible)
            Toast.makeText(activity, "invisible", Toast.LENGTH_SHORT).show()
    }

    /**
     * Together with onStop, shows a toast on each start and stop, but only once the hint has
     * marked the fragment visible.
     */
    override fun onStart() {
        super.onStart()
        if (isUserVisible)
            Toast.makeText(activity, "visible", Toast.LENGTH_SHORT).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires a SymbolsItem under the "symbolsItem" argument; if it is absent, the non-null
        // cast throws.
        symbolsItem = arguments?.getSerializable("symbolsItem") as SymbolsItem
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission of the symbol info rebinds all rows via notifyDataSetChanged; the emitted
        // value itself is not used.
        runBlocking {
            viewModel.exchangeRepository.getSymbolInfo(symbolsItem.symbol).asLiveData(
                viewModel.viewModelScope.coroutineContext
            ).observe(viewLifecycleOwner, Observer { tradesAdapter.notifyDataSetChanged() })
        }

        // Only Resource.Success emissions pass, unwrapped to their data; loading, error and null
        // data are dropped, so the observer below only sees loaded snapshots.
        viewModel.marketRepository.getMarketTrades("milarex", symbolsItem.symbol, "25")
            .mapNotNull { (it as? Resource.Success)?.data }
            .asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, Observer<List<MarketTrade>> {
                runBlocking {
                    // Each trade is flagged against the price of the trade before it
                    for ((index, trade) in it.withIndex()) {
                        // Example: prices 10, 12, 11 give true (first row), true (12 >= 10), false
                        // (11 < 12); equal prices count as upper.
                        if (index == 0) trade.isUpperThanLastItem = true else trade.isUpperThanLastItem =
                            trade.price >= it[index - 1].price
                    }
                    trades = it as ArrayList<MarketTrade>
                    tradesAdapter.submitList(ArrayList(trades))
                    // Live trades start only after the snapshot is in place, so they land in front
                    // of it; the observing flag makes later snapshots a no-op here.
                    subscribeTrades()
                    (parentFragment as? SymbolDetailFragment)?.updatePagerHeight()
                }
            })
        binding.coinMarketTradeRvItems.adapter = tradesAdapter
        // The header row reuses the row fields as column titles, all in warm grey rather than the
        // side colors.
        binding.coinMarketTradeViewTitles.priceText.text = getString(R.string.price)
        binding.coinMarketTradeViewTitles.amountText.text = getString(R.string.quantity)
        binding.coinMarketTradeViewTitles.timeText.text = getString(R.string.time)
        binding.coinMarketTradeViewTitles.priceText.setTextColor(ContextCompat.getColor(requireContext(),R.color.warm_grey))
        binding.coinMarketTradeViewTitles.amountText.setTextColor(ContextCompat.getColor(requireContext(),R.color.warm_grey))
        binding.coinMarketTradeViewTitles.timeText.setTextColor(ContextCompat.getColor(requireContext(),R.color.warm_grey))
        binding.coinMarketTradeRvItems.disableItemAnimations()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.socketRepository.unsubscribeSymbol(
            symbolsItem.symbol
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Observes against viewLifecycleOwner, so it needs a created view; it returns at once if
     * already observing.
     */
    fun subscribeTrades() {
        if (observing) return
        tradesLiveData = viewModel.socketRepository.getMarketTrades(
            symbolsItem.symbol,
            true
        )
            .asLiveData(
                viewModel.viewModelScope.coroutineContext
            ).also { it.observe(viewLifecycleOwner, tradesObserver) }
        observing = true
    }

    override fun onPause() {
        // Clearing the flag and the stored LiveData lets the next onResume create a fresh
        // subscription.
        observing = false
        tradesLiveData?.removeObserver(tradesObserver)
        tradesLiveData = null
        // The symbol is also unsubscribed at the socket, so no trades are pushed while paused.
        viewModel.socketRepository.unsubscribeSymbol(
            symbolsItem.symbol
        )
        super.onPause()
    }

    override fun onResume() {
        subscribeTrades()
        super.onResume()
    }

    companion object
}
