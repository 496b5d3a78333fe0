/*
 * Shows one wallet asset: its price, its quantities, a transaction history list and a portfolio
 * history chart. The Portfolio is read from the arguments in onCreate, and onViewCreated fills the
 * text fields from it. initListeners starts the live price, the unfiltered history and a one-day
 * chart load, and only does so when the asset is known. historyLiveData and historyObserver are
 * public so that WalletCoinDetailClickAction can move the single observer to a newly filtered
 * request. Each result stream is observed through WalletCoinDetailObserver, with mode 0 for
 * history, 1 for the combined prices and 2 for the chart.
 */
package com.milarex.exchange.ui.wallets.walletCoinDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.WalletHistory
import com.milarex.exchange.databinding.FragmentWalletCoinDetailBinding
import com.milarex.exchange.databinding.ItemCoinHistoryListBinding
import com.milarex.exchange.ui.wallets.history.detail.WalletHistoryDetailFragment
import app.common.FragmentObserver
import app.utils.DateUtils
import app.ui.disableItemAnimations
import app.ui.formatDecimal
import app.ui.replaceFragmentWithSlide
import java.text.MessageFormat
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import com.github.mikephil.charting.data.Entry
import com.milarex.exchange.ui.wallets.PortfolioHistoryMapper
import listener.ClickListener
import resource.Resource
import app.wallet2.WalletCoinDetailClickListener
import com.milarex.exchange.ui.wallets.walletCoinDetail.WalletCoinDetailFragmentViewModel
import app.wallet2.WalletCoinDetailObserver

class WalletCoinDetailFragment :
    BaseViewBindingViewModelFragment<FragmentWalletCoinDetailBinding, WalletCoinDetailFragmentViewModel>() {

    /**
     * Null when the argument is missing; the view code reads it through safe calls.
     */
    @JvmField var portfolio: Portfolio? = null
    @JvmField var isLoaded = false
    /**
     * Tapping a history row passes the item, serialized under the key "walletHistory", to a detail
     * fragment that slides in on the parent fragment manager.
     */
    val walletHistoryAdapter: WalletHistoryAdapter =
        WalletHistoryAdapter(object :
            ClickListener<WalletHistory> {
            override fun onItemClick(item: WalletHistory, position: Int) {
                val bundle = Bundle()
                val newFragment = WalletHistoryDetailFragment()
                bundle.putSerializable("walletHistory", item)
                newFragment.arguments = bundle
                this@WalletCoinDetailFragment.replaceFragmentWithSlide(
                    fragment = newFragment,
                    fragmentManager = parentFragmentManager
                )
            }
        }, ItemCoinHistoryListBinding::inflate)

    /**
     * The history request that historyObserver follows; a filter choice replaces it.
     */
    var historyLiveData: LiveData<Resource<List<WalletHistory>>>? = null

    /**
     * A single instance is kept so it can be removed from one history LiveData and attached to the
     * next.
     */
    val historyObserver: Observer<Resource<List<WalletHistory>>> =
        WalletCoinDetailObserver(this, 0)

    override val viewModelClass: KClass<WalletCoinDetailFragmentViewModel> =
        WalletCoinDetailFragmentViewModel::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletCoinDetailBinding =
        FragmentWalletCoinDetailBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if there is no bundle at all, while a missing "portfolio" key
        // gives null through the nullable cast.
        portfolio = requireArguments().getSerializable("portfolio") as Portfolio?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.walletCoinDetailRvList.adapter = this.walletHistoryAdapter
        binding.walletCoinDetailRvList.disableItemAnimations()
        // For example, a current price of 1.5 is shown as "$ " followed by the value formatted to
        // 8 decimals; when there is no detail, the text is simply "0".
        if (portfolio?.detail != null) {
            binding.currentPrice.text = MessageFormat.format(
                "$ {0}",
                portfolio?.detail?.currentPrice?.formatDecimal(8) ?: 0
            )
        } else binding.currentPrice.text = "0"

        binding.quantity.text = MessageFormat.format(
            "≈ {0} {1}",
            portfolio?.portfolioQuantity?.formatDecimal(8),
            portfolio?.asset
        )

        binding.realQuantity.text =
            portfolio?.availableQuantity?.formatDecimal(8)
        binding.blockQuantityValue.text =
            portfolio?.blockedQuantity?.formatDecimal(8)

        binding.coin.text = portfolio?.asset

        binding.lastCoinTransactionsTitle.text = String.format(
            getString(R.string.template_last_coin_transactions),
            portfolio?.asset
        )
    }

    override fun initObservers() {
        binding.apply {
            // Codes 0 to 3 stand for the filter, back, deposit and withdraw buttons;
            // WalletCoinDetailClickListener interprets them.
            imgFilter.setOnClickListener(WalletCoinDetailClickListener(this@WalletCoinDetailFragment, 0))
            btnBack.setOnClickListener(
                WalletCoinDetailClickListener(this@WalletCoinDetailFragment, 1)
            )
            btnDeposit.setOnClickListener(
                WalletCoinDetailClickListener(this@WalletCoinDetailFragment, 2)
            )
            btnWithdraw.setOnClickListener(
                WalletCoinDetailClickListener(this@WalletCoinDetailFragment, 3)
            )
        }
    }

    override fun initListeners() {
        // Every data subscription depends on the asset; without one, the price, history and chart
        // are never requested.
        portfolio?.asset?.let {
            // The repository price flow becomes LiveData in the view model's coroutine context,
            // and FragmentObserver receives the asset symbol to work with.
            viewModel.marketRepository.priceFlow().asLiveData(viewModel.viewModelScope.coroutineContext)
                .observe(
                    viewLifecycleOwner,
                    FragmentObserver(it, this@WalletCoinDetailFragment)
                )

            // This starts with no type filter and stores the LiveData so a later filter choice can
            // detach historyObserver from it.
            historyLiveData = viewModel.getWalletHistory(it, null).also { history -> history.observe(viewLifecycleOwner, historyObserver) }

            // The range runs from this time yesterday to now, as UTC timestamps in ISO form.
            loadPortfolioHistory(
                DateUtils.yesterdayDate("yyyy-MM-dd'T'HH:mm:ss'Z'").utcTime,
                DateUtils.currentDate("yyyy-MM-dd'T'HH:mm:ss'Z'").utcTime,
                it
            )
        }
    }

    override fun initViews() {
        val milarexPriceFlow = viewModel.marketRepository.symbolPriceFlow("milarex")
        val priceFlow = viewModel.marketRepository.priceFlow()
        // combine emits the latest pair once both flows have produced a value, and again whenever
        // either one emits; DayGainCombiner turns each pair into the value for mode 1.
        combine(
            priceFlow,
            milarexPriceFlow
        ) { prices, milarexPrice -> DayGainCombiner.combine(milarexPrice, prices) }
            .asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, WalletCoinDetailObserver(this, 1))
    }

    /**
     * Requests the portfolio history at a 4h interval for the symbol and shows the mapped chart
     * entries. Each call adds another observer, so a repeated call leaves earlier streams observed
     * too.
     */
    fun loadPortfolioHistory(from: String, to: String, symbol: String) {
        val portfolioHistoryFlow =
            viewModel.walletRepository.getPortfoliosHistory(from, to, "4h", symbol, true)
        // Inside the flow builder, this is the downstream FlowCollector, so PortfolioHistoryMapper
        // emits the converted Resource<ArrayList<Entry>> values straight into the new flow.
        flow<Resource<ArrayList<Entry>>> { portfolioHistoryFlow.collect(PortfolioHistoryMapper(this)) }.asLiveData(viewModel.context)
            .observe(viewLifecycleOwner, WalletCoinDetailObserver(this, 2))
    }

    companion object
}
