/*
 * Routes LiveData emissions into the professional trade fragment by an integer type fixed at
 * construction: 0 portfolio pair, 1 bare rolling price, 2 user, 3 bid/ask pair, 4 symbol item, 5
 * order submission, 6 wrapped rolling price, and any other value a wrapped order book. The
 * Resource branches ignore null, do nothing on Loading (type 0 shows a placeholder), write Success
 * data into fragment fields and views, and pass Error to showError. Type 4 drives the chain by
 * registering observers of types 6 and 7, which in turn start the ticker and depth subscriptions.
 */
package app.trade

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.ui.makeVisible
import app.ui.resolveThemeResourceId
import com.milarex.exchange.R
import com.milarex.exchange.data.model.AnalyticsEvents
import com.milarex.exchange.data.model.MilarexMarketOrder
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.data.model.User
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.orders.openOrders.OpenOrdersFragment
import com.milarex.exchange.ui.trade.profetional.ProfessionalTradeFragment
import resource.Resource
import java.text.MessageFormat

/**
 * Each instance serves one source, and every cast trusts the type code, so pairing a type with a
 * source that emits something else throws at the cast.
 */
class TradeStateObserver : Observer<Any?> {
    val fragment: ProfessionalTradeFragment
    /**
     * Selects the branch in onChanged; any value other than 0 to 6, such as the 7 registered by
     * the symbol branch, reaches the order-book branch.
     */
    val type: Int

    constructor(fragment: ProfessionalTradeFragment, type: Int) {
        this.fragment = fragment
        this.type = type
    }

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // A null value is accepted and ignored below, but a value that is not a Resource
                // throws here.
                val response = t as Resource<*>?
                when (response) {
                    null -> {}
                    Resource.Loading -> {
                        // Placeholder balance shown while the portfolio pair is loading.
                        fragment.binding.clBalance.balanceValue.setText("--")
                    }
                    is Resource.Success<*> -> {
                        // The first portfolio goes to assetPortfolio and the second to
                        // quotePortfolio; null data clears both before the label is redrawn.
                        val data = response.data as Pair<Portfolio, Portfolio>?
                        fragment.assetPortfolio = data?.first
                        fragment.quotePortfolio = data?.second
                        fragment.updatePortfolioLabel()
                    }
                    is Resource.Error -> {
                        fragment.showError(response)
                    }
                }
            }
            1 -> {
                // Expects a non-null RollingPrice, not a Resource; this branch has no null or
                // error handling.
                val rollingPrice = t as RollingPrice
                fragment.rollingPrice = rollingPrice
                fragment.updatePriceInfo()
            }
            2 -> {
                // A null user is the logged-out state: the trade button shows the login text with
                // the secondary theme colour, and the balance block is removed from layout.
                val user = t as User?
                if (user == null) {
                    fragment.isLoggedIn = false

                    val context = fragment.requireContext()
                    fragment.setActionButtonColor(context.resolveThemeResourceId(
                        R.attr.milarex_SecondaryColor
                    ),
                        false)
                    fragment.binding.btnTrade.text = fragment.getString(R.string.login)
                    fragment.binding.clBalance.root.visibility = View.GONE
                } else {
                    fragment.isLoggedIn = true
                    // For a logged-in user, the current operation type is reapplied instead of
                    // forcing the secondary colour.
                    fragment.updateOperationType(fragment.operationType, true)
                    fragment.binding.btnTrade.text = fragment.getString(R.string.trade)
                    fragment.binding.clBalance.root.makeVisible()
                }
                // Runs on both paths, so every user emission, including a repeated one, calls
                // observeRollingPrice again.
                fragment.observeRollingPrice()
            }
            3 -> {
                // Generic cast is unchecked: first holds the bids and second the asks.
                val orders = t as Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>
                fragment.updateBidList(orders.first)
                fragment.updateAskList(orders.second)
            }
            4 ->
                when (val response = t as Resource<*>?) {
                null -> {}
                    Resource.Loading -> {
                    }
                    is Resource.Success<*> -> {
                        // Null data skips all setup, and the fragment keeps its previous symbol.
                        val symbolItem = response.data as SymbolsItem?
                        if (symbolItem != null) {
                            // Must be assigned first, because every line below reads
                            // fragment.symbolsItem rather than the local value.
                            fragment.symbolsItem = symbolItem
                            fragment.setCoinSymbol(symbolItem.symbol)
                            fragment.binding.pairCoinView.setPairCoin(Pair(fragment.symbolsItem.baseAsset, fragment.symbolsItem.quoteAsset))
                            // For a pair with base BTC and quote USDT, the labels read (BTC) and
                            // (USDT), and the hints read Amount(BTC) and Total(USDT) using the
                            // localized strings.
                            fragment.binding.tvAmountValue.setText(MessageFormat.format("({0})",
                                fragment.symbolsItem.baseAsset
                            ))
                            fragment.binding.tvPriceValue.setText(MessageFormat.format("({0})",
                                fragment.symbolsItem.quoteAsset
                            ))
                            fragment.binding.etAmount.setHint(MessageFormat.format("{0}({1})",
                                fragment.getString(R.string.amount),
                                fragment.symbolsItem.baseAsset
                            ))
                            fragment.binding.etTotal.setHint(MessageFormat.format("{0}({1})",
                                fragment.getString(R.string.total),
                                fragment.symbolsItem.quoteAsset
                            ))
                            fragment.binding.tvCurrency.text = fragment.symbolsItem.quoteAsset
                            fragment.updateActionButtonText()
                            fragment.setPercentSlider(symbolItem.makerFee)

                            // Each symbol emission registers new type 6 and type 7 observers on
                            // viewLifecycleOwner; they are removed when that view lifecycle is
                            // destroyed.
                            val viewModel = fragment.viewModel
                            val marketSymbol = fragment.getMarketSymbol()
                            viewModel.marketRepository.getRollingPrice("milarex", marketSymbol)
                                .asLiveData(viewModel.dispatcher)
                                .observe(fragment.viewLifecycleOwner, TradeStateObserver(fragment, 6))
                            fragment.viewModel.getMarketOrder(fragment.getMarketSymbol())
                                .observe(fragment.viewLifecycleOwner, TradeStateObserver(fragment, 7))

                            // Amount steps by the pair's stepSize, while price and stop-limit
                            // price step by tickSize.
                            fragment.binding.etAmount.apply {
                                setStepSize(fragment.symbolsItem.stepSize)
                            }
                            fragment.binding.etPrice.apply {
                                setStepSize(fragment.symbolsItem.tickSize)
                            }
                            fragment.binding.etStopLimitPrice.apply {
                                setStepSize(fragment.symbolsItem.tickSize)
                            }
                            // Amount decimals follow baseAssetPrecision, and price, stop-limit and
                            // total decimals follow quoteAssetPrecision.
                            fragment.binding.etAmount.apply {
                                setDecimalLimitation(fragment.symbolsItem.baseAssetPrecision)
                            }
                            fragment.binding.etPrice.apply {
                                setDecimalLimitation(fragment.symbolsItem.quoteAssetPrecision)
                            }
                            fragment.binding.etStopLimitPrice.apply {
                                setDecimalLimitation(fragment.symbolsItem.quoteAssetPrecision)
                            }

                            // Text listeners are attached only after step sizes and amount and
                            // price limits are set.
                            fragment.setTextChangeListeners()

                            // Reads the flag set by the type 2 branch, so it reflects the last
                            // user emission delivered before this symbol.
                            if (fragment.isLoggedIn) {
                                fragment.loadPairPortfolios()
                            }

                            fragment.binding.etTotal.setDecimalLimitation(fragment.symbolsItem.quoteAssetPrecision)

                            // Orders are initialised last, after the pair, inputs and observers
                            // are configured.
                            fragment.initOrders()
                        }
                    }
                    is Resource.Error -> {
                        fragment.showError(response)
                    }
                }
            // Result of submitting an order.
            5 -> {
                when (val response = t as Resource<*>?) {
                    null -> {}
                    is Resource.Loading -> {
                    }
                    is Resource.Success<*> -> {
                        // On success the submission is logged, inputs are reset, the done message
                        // is shown and the pair portfolios are reloaded, in that order.
                        fragment.viewModel.analytics.logEvent(AnalyticsEvents.SUBMIT_ORDER)

                        fragment.resetInputs()

                        fragment.report(fragment.getString(R.string.operation_done))
                        fragment.loadPairPortfolios()


                        // Open orders are refreshed only when the orders fragment and its pager
                        // adapter exist; the cast throws if openOrdersFragment is another type.
                        val pagerAdapter = fragment.ordersFragment?.pagerAdapter
                        if (pagerAdapter != null) {
                            val openOrderFragment = (pagerAdapter.openOrdersFragment as OpenOrdersFragment)
                            openOrderFragment.fetchOrders(0)
                        }

                        // The orders badge is set only when hosted by MainActivity, and its number
                        // is set to 1 rather than incremented.
                        when (val mainActivity = fragment.activity) {
                            is MainActivity -> {
                                val bottomBar = mainActivity.binding.mainBottomNavigationViewNavigation
                                val badge = bottomBar.getOrCreateBadge(R.id.navigation_orders)
                                badge.number = 1
                                badge.isVisible = true
                            }
                        }
                    }
                    is Resource.Error -> {
                        fragment.showError(response)
                    }
                }
            }
            // Rolling-price snapshot requested by the symbol branch.
            6 -> {
                when (val response = t as Resource<*>?) {
                    null -> {}
                    Resource.Loading -> {
                    }
                    is Resource.Success<*> -> {
                        val rollingPrice = response.data as RollingPrice?
                        if (rollingPrice != null) {
                            fragment.rollingPrice = rollingPrice
                            fragment.updatePriceInfo()
                            // The ticker subscription starts only after a non-null snapshot has
                            // been applied.
                            fragment.subscribeTicker()
                        }
                    }
                    is Resource.Error -> {
                        fragment.showError(response)
                    }
                }
            }

            else -> {
                // Order-book snapshot requested by the symbol branch as type 7.
                when (val response = t as Resource<*>?) {
                    null -> {}
                    Resource.Loading -> {
                    }
                    is Resource.Success<*> -> {
                        val marketOrders =
                            response.data as Pair<ArrayList<MilarexMarketOrder>, ArrayList<MilarexMarketOrder>>?
                        if (marketOrders != null) {
                            fragment.updateBidList(marketOrders.first)
                            fragment.updateAskList(marketOrders.second)
                            // Depth updates are subscribed only after the initial bid and ask
                            // lists are in place.
                            fragment.subscribeDepth()
                        }
                    }
                    is Resource.Error -> {
                        fragment.showError(response)
                    }
                }
            }

        }
    }
}
