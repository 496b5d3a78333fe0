/*
 * Runs a trading form for one symbol. onCreate reads the symbol and side, initViews attaches the
 * bid and ask lists and paints the side, and initObservers starts from the current user.
 * TradeStateObserver instances, told apart by their numbers, take each stream's values and write
 * back into the public fields here. getMarketSymbol, the streams, the portfolio load, the totals
 * and the slider all read symbolsItem. This class never assigns symbolsItem itself, so they must
 * run only after an observer has set it.
 */
package com.milarex.exchange.ui.trade.profetional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import app.trade.AmountValidator
import app.trade.OrderBookAmountListener
import app.trade.OrderBookPriceListener
import app.trade.PreferencesStore
import app.trade.ProfessionalTradeClickListener
import app.trade.TradeStateObserver
import app.ui.formatDecimal
import app.ui.hideFragmentKeyboard
import app.ui.hideView
import app.ui.makeVisible
import app.ui.resolveThemeResourceId
import app.ui.setPercentChangeText
import app.ui.formatDoubleWithGrouping
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.MilarexMarketOrder
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.data.model.OrderType
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.FragmentProfessionalTradeBinding
import com.milarex.exchange.databinding.ItemBidAskListBinding
import com.milarex.exchange.ui.orders.OrdersFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Pro trade page of the Trade tab: limit, market, stop-limit and OCO orders on one symbol, with its
 * order book, last price, balances and a percent slider. The helpers in app.trade do the clicks
 * (ProfessionalTradeClickListener), the streams (TradeStateObserver, by type) and the order book
 * taps; this class holds the state they read and the calls they make.
 */
class ProfessionalTradeFragment :
    BaseViewBindingViewModelFragment<FragmentProfessionalTradeBinding, PreferencesStore>() {

    /**
     * The getter returns the generated inflate function of the binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfessionalTradeBinding
        get() = FragmentProfessionalTradeBinding::inflate

    override val viewModelClass = PreferencesStore::class

    /**
     * This is null until the arguments or setCoinSymbol supply one, and symbol then falls back to
     * DEFAULT_SYMBOL.
     */
    private var coinSymbol: String? = null
    /**
     * Assign this through updateOperationType so the inputs, button and balance label follow it. A
     * direct write repaints nothing.
     */
    var operationType: OperationType = OperationType.BUY

    @JvmField
    var orderType: OrderType = OrderType.LIMIT

    /**
     * This decides whether the trade button gets the side's color and order text. While it is
     * false, setActionButtonColor always leaves the button enabled.
     */
    @JvmField
    var isLoggedIn = false

    /**
     * The base coin's balance, which a sell spends. quotePortfolio is the quote coin's balance,
     * which a buy spends.
     */
    @JvmField
    var assetPortfolio: Portfolio? = null

    @JvmField
    var quotePortfolio: Portfolio? = null

    /**
     * updateOperationType and updatePortfolioLabel test isInitialized because they can run before
     * the symbol loads. Every other reader throws if it is called too early.
     */
    lateinit var symbolsItem: SymbolsItem
    /**
     * This stays null until the ticker delivers a price, and until then a MARKET form is priced at
     * 0.
     */
    var rollingPrice: RollingPrice? = null
    var ordersFragment: OrdersFragment? = null

    val helper by lazy { AmountValidator(requireContext()) }

    /**
     * The adapters are lazy because they read the recyclers' heights from binding, which exists
     * only once the view does. Bids use type 1 with OrderBookPriceListener, and asks use type 2
     * with OrderBookAmountListener.
     */
    private val bidsAdapter by lazy {
        BidAskAdapter(binding.rvBids.layoutParams.height, 1, OrderBookPriceListener(this)) { inflater, parent, attach ->
            ItemBidAskListBinding.inflate(inflater, parent, attach)
        }
    }

    private val asksAdapter by lazy {
        BidAskAdapter(binding.rvAsks.layoutParams.height, 2, OrderBookAmountListener(this)) { inflater, parent, attach ->
            ItemBidAskListBinding.inflate(inflater, parent, attach)
        }
    }

    val symbol: String get() = coinSymbol ?: DEFAULT_SYMBOL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coinSymbol = arguments?.getString("coinSymbol")
        operationType = arguments?.getSerializable("operationType") as OperationType? ?: OperationType.BUY
    }

    override fun initViews() {
        binding.rvBids.adapter = bidsAdapter
        binding.rvAsks.adapter = asksAdapter
        // force is true so the first paint runs even though operationType already equals the
        // argument.
        updateOperationType(operationType, true)
    }

    override fun initObservers() {
        viewModel.userRepository.getCurrentUser().asLiveData(viewModel.dispatcher)
            .observe(viewLifecycleOwner, TradeStateObserver(this, 2))
    }

    override fun initListeners() {
        binding.imgChart.setOnClickListener(ProfessionalTradeClickListener(this, 0))
        binding.btnSell.setOnClickListener(ProfessionalTradeClickListener(this, 1))
        binding.btnBuy.setOnClickListener(ProfessionalTradeClickListener(this, 2))
        binding.btnTrade.setOnClickListener(ProfessionalTradeClickListener(this, 3))
        // Type 1 shows only bids, type 2 shows only asks, and any other type shows both.
        binding.bidAskShowTypeWidget.setOnTypeSelectListener { type ->
            if (type == 2) binding.rvBids.hideView() else binding.rvBids.makeVisible()
            if (type == 1) binding.rvAsks.hideView() else binding.rvAsks.makeVisible()
        }
    }

    fun setCoinSymbol(symbol: String) {
        coinSymbol = symbol
    }

    /**
     * This is the loaded symbol's own name, which the streams use, while symbol is only the one
     * asked for.
     */
    fun getMarketSymbol() = symbolsItem.symbol

    fun hideKeyboard() = hideFragmentKeyboard()

    /** Loads the symbol; TradeStateObserver(4) then starts its price and order book streams. */
    fun observeRollingPrice() {
        viewModel.exchangeRepository.getSymbolInfo(symbol).asLiveData(viewModel.dispatcher)
            .observe(viewLifecycleOwner, TradeStateObserver(this, 4))
    }

    fun subscribeTicker() {
        viewModel.socketRepository.getRollingPrice(getMarketSymbol(), true)
            .flatMapConcat(TickerFlowBuilder(getMarketSymbol())::invoke)
            .asLiveData(viewModel.dispatcher)
            .observe(viewLifecycleOwner, TradeStateObserver(this, 1))
    }

    fun subscribeDepth() {
        // flatMapConcat handles the depth updates one after another, in arrival order.
        viewModel.socketRepository.getBidsAsks(getMarketSymbol(), 25, true)
            .flatMapConcat(DepthFlowBuilder(viewModel)::invoke)
            .asLiveData(viewModel.dispatcher)
            .observe(viewLifecycleOwner, TradeStateObserver(this, 3))
    }

    /**
     * combine waits until both balances have emitted once and then re-runs on every change to
     * either. flatMapLatest drops the previous inner flow when a new pair arrives.
     */
    fun loadPairPortfolios() {
        viewModel.portfoliosRepository.getPortfolio(symbolsItem.baseAsset)
            .combine(viewModel.portfoliosRepository.getPortfolio(symbolsItem.quoteAsset)) { coin, pair ->
                PairCoinPortfolioCombiner()(coin, pair)
            }
            .flatMapLatest(PairCoinPortfolioFlow()::invoke)
            .asLiveData(viewModel.dispatcher)
            .observe(viewLifecycleOwner, TradeStateObserver(this, 0))
    }

    fun setOperationType(type: OperationType, force: Boolean) = updateOperationType(type, force)

    fun updateOperationType(type: OperationType, force: Boolean) {
        // Picking the side that is already shown does nothing unless force is set.
        if (!force && type == operationType) return
        operationType = type
        binding.etPrice.setOperationType(type)
        binding.etAmount.setOperationType(type)
        binding.etTotal.setOperationType(type)
        binding.percentSeekbar.setOperationType(type)
        binding.spinnerTradeType.setOperationType(type)
        // The button is tinted green for a buy and red for a sell from the theme. Its text is set
        // only once the symbol is known.
        if (isLoggedIn) {
            setActionButtonColor(
                requireContext().resolveThemeResourceId(if (type == OperationType.BUY) R.attr.milarex_Green else R.attr.milarex_Red),
                true
            )
            if (::symbolsItem.isInitialized) updateActionButtonText()
        }
        updatePortfolioLabel()
    }

    fun setActionButtonColor(color: Int, enabled: Boolean) {
        binding.btnTrade.backgroundTintList = ContextCompat.getColorStateList(requireContext(), color)
        // Example: enabled false while logged out still enables the button. Only a logged-in user
        // can get a disabled button.
        binding.btnTrade.isEnabled = enabled || !isLoggedIn
    }

    fun updateActionButtonText() {
        if (!isLoggedIn) return
        binding.btnTrade.text = String.format(getString(R.string.template_order), symbolsItem.baseAsset)
    }

    /**
     * A buy shows the quote coin's balance and name, and a sell shows the base coin's. Without a
     * portfolio the value reads "--".
     */
    fun updatePortfolioLabel() {
        val buying = operationType == OperationType.BUY
        val portfolio = if (buying) quotePortfolio else assetPortfolio
        binding.clBalance.balanceValue.text = portfolio?.availableQuantity?.formatDecimal() ?: "--"
        if (::symbolsItem.isInitialized) {
            binding.clBalance.quoteAsset.text = if (buying) symbolsItem.quoteAsset else symbolsItem.baseAsset
        }
    }

    fun updatePriceInfo() {
        rollingPrice?.let {
            binding.tvLastPrice.text = it.lastPrice.formatDoubleWithGrouping()
            binding.tvPriceChange.setPercentChangeText(it.priceChangePercent)
        }
    }

    fun updateBidList(orders: ArrayList<MilarexMarketOrder>) = bidsAdapter.submitList(orders)

    fun updateAskList(orders: ArrayList<MilarexMarketOrder>) = asksAdapter.submitList(orders)

    /** The slider sets the spent side: the total for a buy (and the amount it buys at the form's price), the amount for a sell. */
    fun setPercentSlider(fee: Float) {
        binding.tvFeeValue.text = "$fee %"
        // Each call replaces the previous listener. The fee text is set only here.
        binding.percentSeekbar.setOnPercentChangeClickListener { percent ->
            if (operationType == OperationType.BUY) {
                quotePortfolio?.let {
                    // Example: 200 available at 25% gives a total of 50. At a price of 25000 that
                    // is an amount of 0.002.
                    binding.etTotal.setText((it.availableQuantity * percent / 100).formatDecimal(symbolsItem.quoteAssetPrecision, needSeparator = false))
                    // A price of 0 or below leaves the amount alone, which avoids dividing by
                    // zero.
                    formPrice().takeIf { price -> price > 0 }?.let { price -> setAmountText(binding.etTotal.getDoubleValue() / price, symbolsItem.baseAssetPrecision) }
                }
            } else {
                assetPortfolio?.let {
                    binding.etAmount.setText((it.availableQuantity * percent / 100).formatDecimal(symbolsItem.baseAssetPrecision, needSeparator = false))
                }
            }
        }
    }

    fun setTextChangeListeners() {
        // Editing either price or amount recomputes the total. Editing the total recomputes
        // nothing.
        binding.etPrice.setTextChangeListener { _, _ -> updateTotal() }
        binding.etAmount.setTextChangeListener { _, _ -> updateTotal() }
    }

    /** The price the form's total is reckoned at: the OCO price, the last price for MARKET, else the price field. */
    private fun formPrice() = when (orderType) {
        OrderType.OCO -> binding.etOCOPrice.getDoubleValue()
        OrderType.MARKET -> rollingPrice?.lastPrice ?: 0.0
        else -> binding.etPrice.getDoubleValue()
    }

    /**
     * Example: a price of 25000 times an amount of 0.002 gives 50. The input gets it without
     * separators, and the "you get" label gets it with them.
     */
    private fun updateTotal() {
        val total = formPrice() * binding.etAmount.getDoubleValue()
        binding.etTotal.setText(total.formatDecimal(symbolsItem.quoteAssetPrecision, needSeparator = false))
        binding.tvYouGetValue.text = total.formatDecimal(symbolsItem.quoteAssetPrecision)
    }

    /** Fills the order type picker; the stop and OCO price fields show only for their types. */
    fun initOrders() {
        // valueOf maps the picked text back to the type, which holds as long as each type's
        // toString is its name.
        val types = OrderType.values().map { it.toString() }
        binding.spinnerTradeType.setItems(types, orderType.toString())
        binding.spinnerTradeType.setOnItemSelectListener { value, _ ->
            orderType = OrderType.valueOf(value)
            // The stop price shows for STOP_LIMIT and OCO, the OCO price only for OCO, and the
            // plain price field hides for MARKET.
            if (orderType == OrderType.STOP_LIMIT || orderType == OrderType.OCO) binding.etStopLimitPrice.makeVisible()
            else binding.etStopLimitPrice.hideView()
            if (orderType == OrderType.OCO) binding.etOCOPrice.makeVisible() else binding.etOCOPrice.hideView()
            if (orderType == OrderType.MARKET) binding.etPrice.hideView() else binding.etPrice.makeVisible()
        }
    }

    /**
     * The text is written without grouping separators, the same form that updateTotal writes.
     */
    fun setPriceText(price: Double, scale: Int) {
        binding.etPrice.setText(price.formatDecimal(scale, needSeparator = false))
    }

    fun setAmountText(amount: Double, scale: Int) {
        binding.etAmount.setText(amount.formatDecimal(scale, needSeparator = false))
    }

    /**
     * All five inputs are cleared, including the ones currently hidden.
     */
    fun resetInputs() {
        binding.etPrice.clear()
        binding.etAmount.clear()
        binding.etTotal.clear()
        binding.etStopLimitPrice.clear()
        binding.etOCOPrice.clear()
    }

    fun showMessage(message: String, type: Int) = report(message, type)

    /** Places the order; TradeStateObserver(5) handles the answer. */
    fun placeOrder(amount: Double, price: Double?) {
        // Only STOP_LIMIT and OCO send a stop price, read from the stop field.
        val stopPrice = if (orderType == OrderType.STOP_LIMIT || orderType == OrderType.OCO)
            binding.etStopLimitPrice.getDoubleValue() else null
        // MARKET sends no price. OCO also sends the price field as the last argument.
        viewModel.placeOrder(
            orderType, getMarketSymbol(), operationType, amount,
            if (orderType == OrderType.MARKET) null else price, stopPrice,
            if (orderType == OrderType.OCO) binding.etPrice.getDoubleValue() else null
        ).observe(viewLifecycleOwner, TradeStateObserver(this, 5))
    }

    companion object {
        /**
         * This is the pair used when neither the arguments nor setCoinSymbol gave one.
         */
        const val DEFAULT_SYMBOL = "BTCUSDT"
    }
}
