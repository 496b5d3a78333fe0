package app.symbol.detail

import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import resource.Resource
import app.ui.createChartDataSet
import app.ui.dpToPx
import app.ui.resolveThemeColor
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.milarex.exchange.R
import com.milarex.exchange.data.model.BidsAsks
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.data.model.User
import com.milarex.exchange.ui.coinDetail.detail.LoadTradingViewDepthListener
import com.milarex.exchange.ui.coinDetail.detail.LoadTradingViewFullScreenListener
import com.milarex.exchange.ui.coinDetail.detail.LoadTradingViewTimeFrameListener
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import e5.k_2

/**
 * LiveData observer for [SymbolDetailFragment]; [kind] selects what is handled:
 * 0 = bids/asks depth chart, 1 = symbol info, 2 = market orders, 3 = rolling price,
 * 4 = user, 5 = socket bids/asks, 6 = portfolio, 7 = socket rolling prices.
 */
class SymbolDetailObserver(
    val fragment: SymbolDetailFragment,
    val kind: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> { // bids/asks depth chart
                val stats = value as Pair<List<Entry>, List<Entry>>
                val bidLine = stats.first
                val askLine = stats.second
                val binding = fragment.binding
                if (binding.coinDetailViewChartView.coinDetailImgAskTitle.visibility == View.VISIBLE ||
                    binding.coinDetailViewChartView.lineChart.data == null
                ) {
                    if (bidLine.isNotEmpty() && askLine.isNotEmpty()) {
                        binding.coinDetailViewChartView.pbBidsAsksLoading.visibility = View.GONE
                        binding.coinDetailViewChartView.lineChart.run {
                            xAxis.apply {
                                g(3, true)
                                s = false
                                H = XAxis.XAxisPosition.BOTTOM
                            }
                            removeAllViews()
                            description.a = false
                            legend.a = false
                            axisLeft.a = false
                            val lineDataSet = k_2()
                            val bidLineDataSet = createChartDataSet(
                                bidLine, fragment.requireContext(), bidLine, 0
                            )
                            val askLineDataSet = createChartDataSet(
                                bidLine, fragment.requireContext(), askLine, 1
                            )
                            lineDataSet.a(bidLineDataSet)
                            lineDataSet.a(askLineDataSet)
                            fragment.cacheHelper.also {
                                it.j = lineDataSet
                                it.k()
                                binding.coinDetailViewChartView.lineChart.data = it
                            }
                            val axisFormatter = ResourcesCompat.getFont(
                                fragment.requireContext(),
                                R.font.font_number_regular
                            )
                            axisRight.d = axisFormatter
                            xAxis.d = axisFormatter
                            xAxis.u = true
                            this.setTouchEnabled(true)
                            this.setDragEnabled(true)
                            this.setScaleEnabled(true)
                            this.setPinchZoom(true)
                            val lineStatsToDate = (bidLine + askLine)
                            binding.coinDetailViewChartView.lineChart.xAxis.h(TimeAxisFormatter(lineStatsToDate))
                            binding.coinDetailViewChartView.lineChart.xAxis.t = false
                            binding.coinDetailViewChartView.lineChart.xAxis.s = true
                            binding.coinDetailViewChartView.lineChart.xAxis.b(1f, 10f, 1f)
                            binding.coinDetailViewChartView.lineChart.xAxis.h = ContextCompat.getColor(fragment.requireContext(), R.color.cool_grey)
                            binding.coinDetailViewChartView.lineChart.axisRight.t = false
                            binding.coinDetailViewChartView.lineChart.axisRight.t = false
                            binding.coinDetailViewChartView.lineChart.axisRight.b(1f, 10f, 1f)
                            binding.coinDetailViewChartView.lineChart.axisRight.h = ContextCompat.getColor(fragment.requireContext(), R.color.cool_grey)
                            binding.coinDetailViewChartView.lineChart.xAxis.f = fragment.requireContext().run { resolveThemeColor(R.attr.dericoin_chart_text_color) }
                            binding.coinDetailViewChartView.lineChart.axisRight.f = fragment.requireContext().run { resolveThemeColor(R.attr.dericoin_chart_text_color) }
                            binding.coinDetailViewChartView.lineChart.axisRight.h(FloatAxisFormatter())
                            binding.coinDetailViewChartView.lineChart.xAxis.F =
                                24.dpToPx(fragment.requireContext().resources)
                            invalidate()
                        }
                    }
                }
            }
            1 -> { // symbol info
                val status = value as Resource<*>
                when (status) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        fragment.symbolsItem = status.data as SymbolsItem?
                        fragment.updatePortfolioVisibility()
                        fragment.binding.toolbarBinding.pairCoinView.setPairCoin(
                            Pair(
                                fragment.symbolsItem?.baseAsset,
                                fragment.symbolsItem?.quoteAsset
                            )
                        )
                        fragment.viewModel.getRollingPrice(fragment.symbol).asLiveData(fragment.viewModel.viewModelScope.coroutineContext).observe(
                            fragment.viewLifecycleOwner, SymbolDetailObserver(fragment, 3)
                        )
                        fragment.setupPagerAdapter()
                        fragment.viewModel.getMarketOrder(fragment.symbol, "25").asLiveData(fragment.viewModel.viewModelScope.coroutineContext)
                            .observe(fragment.viewLifecycleOwner, SymbolDetailObserver(fragment, 2))
                        fragment.binding.tradingViewWebView.settings.javaScriptEnabled = true
                        fragment.binding.tradingViewWebView.settings.javaScriptCanOpenWindowsAutomatically = true
                        fragment.binding.tradingViewWebView.settings.allowFileAccessFromFileURLs = true
                        fragment.binding.tradingViewWebView.settings.allowUniversalAccessFromFileURLs = true
                        WebView.setWebContentsDebuggingEnabled(true)
                        fragment.symbolsItem?.also {
                            val widgetBridge = ChartWidgetBridge(
                                fragment.requireContext(),
                                it.symbol,
                                fragment.viewModel.settings.solarMode,
                                fragment.chartTimeFrame
                            )
                            fragment.binding.tradingViewWebView.addJavascriptInterface(widgetBridge,"ApplicationBridge")
                            fragment.binding.tradingViewWebView.run {
                                webViewClient = TradingViewWebClient("file:///android_asset/tradingVIew/index.html", fragment)
                                loadUrl("file:///android_asset/tradingVIew/index.html")
                            }
                            WebView.setWebContentsDebuggingEnabled(true)
                            fragment.binding.chartTimeFrame.setOnTimeFrameSelectListener(LoadTradingViewTimeFrameListener(fragment, it.symbol))
                        }
                        fragment.binding.chartTimeFrame.setOnDepthClickListener(LoadTradingViewDepthListener(fragment))
                        fragment.binding.chartTimeFrame.setOnFullScreenClickListener(LoadTradingViewFullScreenListener(fragment))
                    }
                    is Resource.Error -> fragment.showError(status)
                }
            }
            2 -> { // market orders
                val s = value as Resource<*>
                when (s) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        fragment.viewModel.socketRepository.bindBidsAsks(fragment.symbol, 25, true).asLiveData(fragment.viewModel.viewModelScope.coroutineContext).observe(
                            fragment.viewLifecycleOwner, fragment.bidsAsksObserver.value
                        )
                    }
                    is Resource.Error -> fragment.showError(s)
                }
            }
            3 -> { // rolling price
                val s = value as Resource<*>

                when (s) {
                    is Resource.Loading -> {
                        fragment.binding.lastPriceText.text = "--"
                        fragment.binding.tv24HighValue.text = "--"
                        fragment.binding.tv24LowValue.text = "--"
                        fragment.binding.volumeText.text = "--"
                        fragment.binding.percentChangeText.text = "--"
                        fragment.binding.tv24VolValue.text = "--"
                    }
                    is Resource.Success -> {
                        (s.data as RollingPrice?)?.also {
                            fragment.bindRollingPrice(it)
                        }
                        fragment.viewModel.socketRepository.bindRollingPrice(fragment.symbol, true).asLiveData(fragment.viewModel.viewModelScope.coroutineContext).observe(
                            fragment.viewLifecycleOwner, fragment.rollingPriceObserver.value
                        )
                    }
                    is Resource.Error -> fragment.showError(s)
                }
            }
            4 -> { // user
                (value as User?)?.also {
                    fragment.setupPagerAdapter()
                    fragment.updatePortfolioVisibility()
                }
            }
            5 -> { // socket bids/asks
                @Suppress("UNCHECKED_CAST")
                val bidsAsks = value as BidsAsks?
                @Suppress("UNCHECKED_CAST")
                (fragment.viewModel as SymbolDetailViewModel).refresh(bidsAsks)
            }
            6 -> { // portfolio
                when (val portfolio = value as Resource<*>) {
                    is Resource.Loading -> {}
                    is Resource.Success -> (portfolio.data as Portfolio?)?.also {
                        fragment.binding.portfolioDetail.setPortfolio(it)
                    }
                    is Resource.Error -> fragment.showError(portfolio)
                }
            }
            else -> { // socket rolling prices
                @Suppress("UNCHECKED_CAST")
                val dataMap = value as HashMap<String, RollingPrice>
                val data = dataMap[fragment.symbol]
                data?.also { fragment.bindRollingPrice(it) }
            }
        }
    }
}
