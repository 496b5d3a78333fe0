/*
 * Lets the user convert between two assets: the pay field is in the quote asset, the get field is
 * in the base asset, and a ratio fetched for the pair links them. Changing either asset updates
 * the labels. refreshMarketData and observeSymbolPrice then subscribe again to the candle, ratio,
 * portfolio and symbol-precision streams, all keyed by the joined symbol. Rolling prices from the
 * view model drive the price label and the list of base assets offered for the current quote. The
 * two text-change listeners share two skip flags, so a value written into one field by code is not
 * converted back into the other. Price streaming starts on resume and the socket is unsubscribed
 * on pause.
 */
package com.milarex.exchange.ui.trade.convert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.formatDecimal
import app.ui.formatDoubleWithGrouping
import app.ui.hideView
import app.ui.loadSizedImage
import app.ui.makeVisible
import app.ui.resolveThemeColor
import app.ui.setPercentChangeText
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.Asset
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.Ratio
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.data.model.User
import com.milarex.exchange.databinding.FragmentAnyToAnyBinding
import com.milarex.exchange.ui.selectCoin.SelectAssetFragment
import convert.ConvertFragmentObserver
import resource.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class ConvertFragment : BaseViewBindingViewModelFragment<FragmentAnyToAnyBinding, ConvertFragmentViewModel>() {
    /**
     * Quote-per-base ratio for the current symbol, set by ratiosObserver. While it is null, both
     * listeners leave edits unconverted.
     */
    @JvmField var rate: Double? = null
    @JvmField var baseAsset = "BTC"
    @JvmField var quoteAsset = "USDT"
    @JvmField var isResumed: Boolean = false
    private var isPriceObserving = false
    private var portfolioJob: Job? = null
    @JvmField var portfolio: Portfolio? = null
    /**
     * Joined pair key, for example "BTC" and "USDT" give "BTCUSDT". It is rebuilt before each
     * subscription because it indexes rollingPrices and the ratio map.
     */
    private var symbol = "${baseAsset}${quoteAsset}"
    @JvmField var allAssets: List<Asset>? = null
    @JvmField var symbolItem: SymbolsItem? = null
    @JvmField var marketAssets: List<Asset>? = null
    @JvmField var rollingPrices: HashMap<String, RollingPrice>? = null
    @JvmField var user: User? = null
    /**
     * Set just before code writes into the get field, so the get listener swallows that change
     * instead of converting it back. skipSecondFieldUpdate does the same for the pay field.
     */
    @JvmField var skipFirstFieldUpdate = false
    private var skipSecondFieldUpdate = false
    @JvmField var lastInputValue: Double? = null

    /** Results of the market orders placed through ConvertFragmentClickListener. */
    @JvmField val orderObserver = ConvertFragmentObserver(this, 3)

    /** Shows message as a toast of the given type. */
    fun showMessage(message: String, type: Int) = report(message, type)

    /**
     * Stores the price map for this pair and redraws the label. Unlike the all-pairs observer in
     * onViewCreated, it does not rebuild the asset list.
     */
    private val rollingPriceObserver = Observer<HashMap<String, RollingPrice>> {
        rollingPrices = it
        updatePriceLabel()
    }


    /**
     * Only a success shows a message, with type 1. Loading and error states are ignored.
     */
    private val voidObserver = Observer<Resource<Void>> {
        if (it is Resource.Success) report("ارسال سفارش موفق بود", 1)
    }

    /**
     * Non-success resources keep the previous rate. A success whose map lacks the symbol sets rate
     * to null.
     */
    private val ratiosObserver = Observer<Resource<HashMap<String, Ratio>>> {
        (it as? Resource.Success)?.data?.let { resource ->
            rate = resource[symbol]?.ratio
        }
    }

    /**
     * Applies the pair's precisions: quote precision to the pay field and base precision to the
     * get field, falling back to 6 digits.
     */
    private fun observeSymbolPrice() {
        symbol = "${baseAsset}${quoteAsset}"
        viewModel.getSymbol(symbol).observe(viewLifecycleOwner) {
            symbolItem = it
            binding.milarexConvertEditTextPay.setDecimalLimitation(it.quoteAssetPrecision ?: 6)
            binding.milarexConvertEditTextGet.setDecimalLimitation(it.baseAssetPrecision ?: 6)
        }
    }


    /**
     * Each call adds observers on viewLifecycleOwner for the pair's 4h candles and its ratio, and
     * restarts the portfolio collection.
     */
    private fun refreshMarketData() {
        symbol = "${baseAsset}${quoteAsset}"
        updatePriceLabel()
        viewModel.getCandleChart("4h", baseAsset + quoteAsset).asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, ConvertFragmentObserver(this, 8))

        getPortfolio()
        viewModel.getMarketRatio(baseAsset, quoteAsset).asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, ratiosObserver)
    }

    fun getPortfolio() {
        // Cancelling first keeps a single combined collection running, for the latest pair.
        portfolioJob?.cancel()
        portfolioJob = launch {
            viewModel.getPairCoinPortfolio(baseAsset)
                .combine(viewModel.getPairCoinPortfolio(quoteAsset)) { baseAssetPortfolio, quoteAssetPortfolio ->
                    if (view != null) {
                        // Only the quote side is kept. Its availableQuantity becomes the balance
                        // for the order dialog. The view check above skips binding access when the
                        // fragment has no view.
                        portfolio = quoteAssetPortfolio
                        // Shows the paid (quote) asset's available quantity, limited to the quote
                        // precision.
                        binding.tvBalanceValue.text = (quoteAssetPortfolio?.availableQuantity ?: 0.0).formatDecimal(
                            limitation = symbolItem?.quoteAssetPrecision ?: 6,
                            needSeparator = false
                        )
                        binding.milarexConvertEditTextPay.setDecimalLimitation(symbolItem?.quoteAssetPrecision ?: 6)
                        binding.milarexConvertEditTextGet.setDecimalLimitation(symbolItem?.baseAssetPrecision ?: 6)
                    }
                }.collect()
        }
    }

    /**
     * Does nothing until rollingPrices has arrived. If the base is not among the quote's market
     * assets (case-insensitive), the first one is chosen. For example, quote "USDT" with [ETH,
     * XRP] and base "BTC" selects "ETH". An empty list hides the get field, its title and the
     * order button.
     */
    fun updateAssetList() {
        rollingPrices?.let { rollingPrices ->
            viewModel.getMarketAssets(quoteAsset).let { assets ->
                marketAssets = assets
                if (assets.isNotEmpty()) {
                    val isBaseAssetInList = assets.find { it.asset.equals(baseAsset, ignoreCase = true) }
                    if (isBaseAssetInList == null) {
                        setBaseAsset(assets[FIRST_INDEX].asset)
                    }
                    if (binding.milarexConvertEditTextGet.visibility != View.VISIBLE) {
                        binding.milarexConvertEditTextGet.makeVisible()
                        binding.anyToAnyTvGetTitle.makeVisible()
                        binding.convertBtnAddOrder.makeVisible()
                    }
                } else {
                    if (binding.milarexConvertEditTextGet.visibility == View.VISIBLE) {
                        binding.milarexConvertEditTextGet.hideView()
                        binding.anyToAnyTvGetTitle.hideView()
                        binding.convertBtnAddOrder.hideView()
                    }
                }
            }
        }
    }

    /**
     * If the symbol has no entry, the label is left unchanged. A change of 0 or more is shown in
     * green and a negative change in red.
     */
    fun updatePriceLabel() {
        rollingPrices?.let {
            val marketRate = it[symbol]
            marketRate?.let { rate ->
                binding.tvCoinDetailFiatTitle.text = rate.lastPrice.formatDoubleWithGrouping()
                if (rate.priceChangePercent >= 0) {
                    binding.anyToAnyTvCoinDetailPriceChangePercent.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_Green))
                    binding.anyToAnyTvCoinDetailPriceChangePercent.setPercentChangeText(rate.priceChangePercent)
                } else {
                    binding.anyToAnyTvCoinDetailPriceChangePercent.setTextColor(requireContext().resolveThemeColor(R.attr.milarex_Red))
                    binding.anyToAnyTvCoinDetailPriceChangePercent.setPercentChangeText(rate.priceChangePercent)
                }
            }
        }
    }


    /**
     * updateAssetList runs before the clash check, so marketAssets already matches the new quote.
     * If the base equals the quote, it is replaced by the first market asset, or "XRP". The flag
     * true defers the refresh to the calls below. Both inputs are then cleared and lastInputValue
     * is reset to 0.
     */
    fun setQuoteAsset(asset: String) {
        quoteAsset = asset
        binding.milarexConvertEditTextPay.setAsset(quoteAsset)
        binding.tvBalanceMarket.text = quoteAsset
        binding.titleImgSecondCoin.loadSizedImage(quoteAsset)
        binding.convertTvCoinMarket.text = "/${quoteAsset}"
        binding.tvBalanceMarket.text = quoteAsset
        updateAssetList()
        if (quoteAsset == baseAsset) {
            setBaseAsset(marketAssets?.getOrNull(FIRST_INDEX)?.asset ?: "XRP", true)
        }
        refreshMarketData()
        observeSymbolPrice()
        lastInputValue = 0.0
        binding.milarexConvertEditTextGet.clearText()
        binding.milarexConvertEditTextPay.clearText()

    }

    /**
     * With assetSelected true the caller refreshes market data itself; with false the refresh
     * happens here. updateAssetList uses the default, so an automatic base switch also refreshes.
     */
    fun setBaseAsset(asset: String, assetSelected: Boolean = false) {
        baseAsset = asset
        binding.title.text = baseAsset
        binding.milarexConvertEditTextGet.setAsset(baseAsset)
        binding.titleImgFirstCoin.loadSizedImage(baseAsset)
        binding.convertBtnAddOrder.text = String.format(getString(R.string.template_order), baseAsset)
        if (!assetSelected) {
            refreshMarketData()
            observeSymbolPrice()
        }
    }

    fun startObservingPrice() {
        // Returns early unless isResumed is true, or when a subscription is already active.
        // onPause clears isPriceObserving, so the next resume subscribes again.
        if (!isResumed || isPriceObserving) return
        viewModel.observeMarketPrice(baseAsset + quoteAsset)
            .asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, rollingPriceObserver)
        isPriceObserving = true
    }

    override fun onPause() {
        super.onPause()
        // Stops the live price socket while paused. The flag reset lets startObservingPrice run
        // again.
        viewModel.unsubscribeSocket()
        isPriceObserving = false
    }

    override fun onDestroyView() {
       super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        startObservingPrice()
        // getPortfolio cancels any earlier job, so resuming restarts the balance collection rather
        // than adding a second one.
        getPortfolio()
    }


    /**
     * Starts with the default pair. The all-assets emission then calls setQuoteAsset with the
     * current quote, which fills the labels, asset list and subscriptions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        symbol = "${baseAsset}${quoteAsset}"
        viewModel.getSymbol(symbol).observe(viewLifecycleOwner) {
            symbolItem = it
        }
        viewModel.getRollingPrice().asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner) {
                // Prices for all pairs. Each emission rebuilds the base list and redraws the
                // label.
                rollingPrices = it
                updateAssetList()
                updatePriceLabel()
            }
        viewModel.getAllAssets().asLiveData(viewModel.viewModelScope.coroutineContext).observe(viewLifecycleOwner) {
            allAssets = it
            // setQuoteAsset already refreshes the market data for this pair, so true skips a second
            // refresh.
            setQuoteAsset(quoteAsset)
            setBaseAsset(baseAsset, true)
        }
    }

    override val viewModelClass = ConvertFragmentViewModel::class

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAnyToAnyBinding
        get() = FragmentAnyToAnyBinding::inflate

    override fun initListeners() {
        binding.milarexConvertEditTextPay.setOnAssetClickListener {
            // The pay picker lists every asset, and the choice becomes the new quote.
            val assets = allAssets?.toMutableList()
            SelectAssetFragment.newInstance(true, assets) { asset ->
                setQuoteAsset(asset.asset)
            }.show(childFragmentManager, SelectAssetFragment::class.java.name)
        }
        binding.milarexConvertEditTextGet.setOnAssetClickListener {
            // The get picker only offers the quote's market assets. Choosing the quote itself
            // reports an error and keeps the base.
            SelectAssetFragment.newInstance(true, marketAssets?.toMutableList()) { asset ->
                if (quoteAsset == asset.asset) {
                    report(getString(R.string.error_convert_asset_and_market_cant_be_same), 1)
                } else {
                    setBaseAsset(asset.asset)
                }
            }.show(childFragmentManager, SelectAssetFragment::class.java.name)
        }
        binding.convertBtnAddOrder.setOnClickListener {
            // The quote asset's available quantity, or 0 when no portfolio has arrived yet.
            val balance = portfolio?.availableQuantity?.toFloat() ?: 0F
            SendOrderDialog.show(
                childFragmentManager,
                baseAsset,
                balance.toDouble(),
                quoteAsset,
                symbolItem,
                rate
            )
        }
    }

    override fun initObservers() {
        viewModel.loadUserInfo().asLiveData(viewModel.viewModelScope.coroutineContext).observe(viewLifecycleOwner) {
            user = it
        }
        // With a number and a rate, get is pay / rate at base precision, for example 100 / 25000
        // gives 0.004. skipFirstFieldUpdate is set before writing, so the get listener ignores the
        // echo.
        binding.milarexConvertEditTextPay.setTextChangeListener { number, asset ->
            var handled = false
            number?.let { first ->
                if (skipSecondFieldUpdate) {
                    skipSecondFieldUpdate = false
                    handled = true
                    return@let
                }
                // Conversion waits for the "milarex" ratio. Until ratiosObserver has set rate,
                // edits are not converted and fall through to the unhandled branch below.
                val r = rate ?: return@let
                lastInputValue = first
                skipFirstFieldUpdate = true
                val gets = first / r
                binding.milarexConvertEditTextGet.setText(
                    gets.formatDecimal(
                        symbolItem?.baseAssetPrecision ?: 6, needSeparator = false
                    )
                )
                handled = true
            }
            // Unhandled means a null number or no rate. A pending skip for this field is consumed;
            // otherwise the get field's next change is marked to be skipped.
            if (!handled) {
                if (skipSecondFieldUpdate) {
                    skipSecondFieldUpdate = false
                } else {
                    skipFirstFieldUpdate = true
                }
            }
        }
        // Mirrors the pay listener: pay is get * rate with grouping, for example 0.5 at 30000
        // shows 15,000. skipSecondFieldUpdate is set before writing.
        binding.milarexConvertEditTextGet.setTextChangeListener { number, asset ->
            var handled = false
            number?.let { second ->
                if (skipFirstFieldUpdate) {
                    skipFirstFieldUpdate = false
                    handled = true
                    return@let
                }
                val r = rate ?: return@let
                lastInputValue = second
                skipSecondFieldUpdate = true
                binding.milarexConvertEditTextPay.setText((second * r).formatDoubleWithGrouping())

                //convert second to first
                handled = true
            }
            // Mirror of the unhandled branch above, with the roles of the two flags swapped.
            if (!handled) {
                if (skipFirstFieldUpdate) {
                    skipFirstFieldUpdate = false
                } else {
                    skipSecondFieldUpdate = true
                }
            }
        }
    }


    companion object {
        /**
         * Position of the default asset taken from the market list when the base must change.
         */
        const val FIRST_INDEX = 0
    }
}
