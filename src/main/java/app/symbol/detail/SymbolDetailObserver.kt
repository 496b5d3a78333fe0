/*
 * Routes every LiveData value the symbol detail screen observes through one onChanged, branching
 * on kind and casting the value to the type that kind carries. Symbol info starts a chain. On
 * success it subscribes new observers for rolling price and market orders, and those in turn start
 * the fragment's socket observers on their own success. Results are written straight into the
 * fragment's binding and fields, so the fragment's views must exist. Each subscription uses
 * viewLifecycleOwner and converts flows with the view model scope's context.
 */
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
import com.milarex.exchange.ui.coinDetail.detail.NoChartDataAction
import com.milarex.exchange.ui.coinDetail.detail.FullChartAction
import com.milarex.exchange.ui.coinDetail.detail.ChartTimeFrameSelectedListener
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import com.github.mikephil.charting.data.LineData

/**
 * LiveData observer for [SymbolDetailFragment]; [kind] selects what is handled:
 * 0 = bids/asks depth chart, 1 = symbol info, 2 = market orders, 3 = rolling price,
 * 4 = user, 5 = socket bids/asks, 6 = portfolio, 7 = socket rolling prices.
 */
class SymbolDetailObserver(
    val fragment: SymbolDetailFragment,
    val kind: Int
) : Observer<Any?> {

    /**
     * The generic parts of these casts are not checked at runtime, so a mismatched element type
     * fails later, when it is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Any kind outside 0 to 6 falls into the last branch and is treated as the socket
        // rolling-price map.
        when (kind) {
            0 -> { // bids/asks depth chart
                val stats = value as Pair<List<Entry>, List<Entry>>
                val bidLine = stats.first
                val askLine = stats.second
                val binding = fragment.binding
                // The chart is rebuilt only while the ask title is visible or the chart has no
                // data yet; otherwise the update is dropped.
                if (binding.coinDetailViewChartView.coinDetailImgAskTitle.visibility == View.VISIBLE ||
                    binding.coinDetailViewChartView.chart.data == null
                ) {
                    // Both sides need points. If either list is empty, the loading bar stays and
                    // the chart is left untouched.
                    if (bidLine.isNotEmpty() && askLine.isNotEmpty()) {
                        binding.coinDetailViewChartView.pbBidsAsksLoading.visibility = View.GONE
                        binding.coinDetailViewChartView.chart.run {
                            xAxis.apply {
                                // Exactly three x labels; the force flag spaces them evenly from
                                // the axis minimum to its maximum.
                                setLabelCount(3, true)
                                setDrawGridLines(false)
                                position = XAxis.XAxisPosition.BOTTOM
                            }
                            removeAllViews()
                            description.isEnabled = false
                            legend.isEnabled = false
                            axisLeft.isEnabled = false
                            val lineDataSet = LineData()
                            // The bid and ask sets are added in this order, so the bid set is data
                            // set 0 and the ask set is data set 1 in the LineData.
                            val bidLineDataSet = createChartDataSet(
                                bidLine, fragment.requireContext(), bidLine, 0
                            )
                            val askLineDataSet = createChartDataSet(
                                bidLine, fragment.requireContext(), askLine, 1
                            )
                            lineDataSet.addDataSet(bidLineDataSet)
                            lineDataSet.addDataSet(askLineDataSet)
                            // The fragment's cached data object is reused across updates. It takes
                            // the new LineData and is told its contents changed before being
                            // assigned back to the chart.
                            fragment.cacheHelper.also {
                                it.setData(lineDataSet)
                                it.notifyDataChanged()
                                binding.coinDetailViewChartView.chart.data = it
                            }
                            // Loads the numeric font once and applies it to both visible axes.
                            val axisFormatter = ResourcesCompat.getFont(
                                fragment.requireContext(),
                                R.font.font_number_regular
                            )
                            axisRight.typeface = axisFormatter
                            xAxis.typeface = axisFormatter
                            xAxis.setDrawLabels(true)
                            this.setTouchEnabled(true)
                            this.setDragEnabled(true)
                            this.setScaleEnabled(true)
                            this.setPinchZoom(true)
                            // Bids come first, then asks, so the x formatter can look up a date by
                            // label index. For example, with 25 bids, index 25 reads the first
                            // ask.
                            val lineStatsToDate = (bidLine + askLine)
                            binding.coinDetailViewChartView.chart.xAxis.valueFormatter = TimeAxisFormatter(lineStatsToDate)
                            binding.coinDetailViewChartView.chart.xAxis.setDrawAxisLine(false)
                            binding.coinDetailViewChartView.chart.xAxis.setDrawGridLines(true)
                            // Dashed grid lines with dash length 1, gap 10 and phase 1.
                            binding.coinDetailViewChartView.chart.xAxis.enableGridDashedLine(1f, 10f, 1f)
                            binding.coinDetailViewChartView.chart.xAxis.gridColor = ContextCompat.getColor(fragment.requireContext(), R.color.cool_grey)
                            binding.coinDetailViewChartView.chart.axisRight.setDrawAxisLine(false)
                            binding.coinDetailViewChartView.chart.axisRight.setDrawAxisLine(false)
                            binding.coinDetailViewChartView.chart.axisRight.enableGridDashedLine(1f, 10f, 1f)
                            binding.coinDetailViewChartView.chart.axisRight.gridColor = ContextCompat.getColor(fragment.requireContext(), R.color.cool_grey)
                            binding.coinDetailViewChartView.chart.xAxis.textColor = fragment.requireContext().run { resolveThemeColor(R.attr.dericoin_chart_text_color) }
                            binding.coinDetailViewChartView.chart.axisRight.textColor = fragment.requireContext().run { resolveThemeColor(R.attr.dericoin_chart_text_color) }
                            binding.coinDetailViewChartView.chart.axisRight.valueFormatter = FloatAxisFormatter()
                            // Moves the x labels down by 24 dp, converted to pixels for the device
                            // density.
                            binding.coinDetailViewChartView.chart.xAxis.yOffset =
                                24.dpToPx(fragment.requireContext().resources).toFloat()
                            invalidate()
                        }
                    }
                }
            }
            1 -> { // symbol info
                // Loading is ignored. Success drives the rest of the screen's setup, and Error
                // goes to showError.
                val status = value as Resource<*>
                when (status) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // symbolsItem must be set before updatePortfolioVisibility and the toolbar
                        // pair read it. Null data leaves both assets null.
                        fragment.symbolsItem = status.data as SymbolsItem?
                        fragment.updatePortfolioVisibility()
                        fragment.binding.toolbar.btnPairCoinView.setPairCoin(
                            Pair(
                                fragment.symbolsItem?.baseAsset,
                                fragment.symbolsItem?.quoteAsset
                            )
                        )
                        // New observers are created for each Success value, each tied to the
                        // view's lifecycle so it stops with the view.
                        fragment.viewModel.getRollingPrice(fragment.symbol).asLiveData(fragment.viewModel.viewModelScope.coroutineContext).observe(
                            fragment.viewLifecycleOwner, SymbolDetailObserver(fragment, 3)
                        )
                        fragment.setupPagerAdapter()
                        // This observer starts the socket bids/asks stream only once the
                        // market-order request succeeds.
                        fragment.viewModel.getMarketOrder(fragment.symbol, "25").asLiveData(fragment.viewModel.viewModelScope.coroutineContext)
                            .observe(fragment.viewLifecycleOwner, SymbolDetailObserver(fragment, 2))
                        fragment.binding.tradingViewWebView.settings.javaScriptEnabled = true
                        fragment.binding.tradingViewWebView.settings.javaScriptCanOpenWindowsAutomatically = true
                        fragment.binding.tradingViewWebView.settings.allowFileAccessFromFileURLs = true
                        fragment.binding.tradingViewWebView.settings.allowUniversalAccessFromFileURLs = false
                        WebView.setWebContentsDebuggingEnabled(true)
                        // The web chart is set up only when symbol info carried a SymbolsItem. The
                        // bridge gets the symbol, theme mode and current time frame. It is
                        // registered as ApplicationBridge before the page loads because the page
                        // script calls that name.
                        fragment.symbolsItem?.also {
                            val widgetBridge = ChartWidgetBridge(
                                fragment.requireContext(),
                                it.symbol,
                                fragment.viewModel.settingRepository.getThemeMode(),
                                fragment.chartTimeFrame
                            )
                            fragment.binding.tradingViewWebView.addJavascriptInterface(widgetBridge,"ApplicationBridge")
                            fragment.binding.tradingViewWebView.run {
                                // The client is set before loadUrl so that its onPageFinished sees
                                // this load and can hook interval changes.
                                webViewClient = TradingViewWebClient("file:///android_asset/tradingVIew/index.html", fragment)
                                loadUrl("file:///android_asset/tradingVIew/index.html")
                            }
                            WebView.setWebContentsDebuggingEnabled(true)
                            fragment.binding.milarexChartTimeFrameView.setOnTimeFrameSelectListener(ChartTimeFrameSelectedListener(fragment, it.symbol))
                        }
                        // The depth and full-screen listeners are set even when symbolsItem is
                        // null.
                        fragment.binding.milarexChartTimeFrameView.setOnDepthClickListener(NoChartDataAction(fragment))
                        fragment.binding.milarexChartTimeFrameView.setOnFullScreenClickListener(FullChartAction(fragment))
                    }
                    is Resource.Error -> fragment.showError(status)
                }
            }
            2 -> { // market orders
                val s = value as Resource<*>
                when (s) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // Only a Success of the market-order request opens the socket bids/asks
                        // stream, whose values feed the fragment's bidsasksObserver.
                        fragment.viewModel.socketRepository.getBidsAsks(fragment.symbol, 25, true).asLiveData(fragment.viewModel.viewModelScope.coroutineContext).observe(
                            fragment.viewLifecycleOwner, fragment.bidsasksObserver
                        )
                    }
                    is Resource.Error -> fragment.showError(s)
                }
            }
            3 -> { // rolling price
                val s = value as Resource<*>

                when (s) {
                    is Resource.Loading -> {
                        // While loading, every price field shows "--" until data arrives.
                        fragment.binding.tvLastPrice.text = "--"
                        fragment.binding.tv24HighValue.text = "--"
                        fragment.binding.tv24LowValue.text = "--"
                        fragment.binding.tvVolume.text = "--"
                        fragment.binding.tvPercentChange.text = "--"
                        fragment.binding.tv24VolValue.text = "--"
                    }
                    is Resource.Success -> {
                        (s.data as RollingPrice?)?.also {
                            // The view model's value is bound first. The socket stream then keeps
                            // the same fields current through rollingPriceObserver.
                            fragment.bindRollingPrice(it)
                        }
                        fragment.viewModel.socketRepository.getRollingPrice(fragment.symbol, true).asLiveData(fragment.viewModel.viewModelScope.coroutineContext).observe(
                            fragment.viewLifecycleOwner, fragment.rollingPriceObserver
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
                // Socket bids/asks, which may be null, are handed to the view model's refresh.
                @Suppress("UNCHECKED_CAST")
                val bidsAsks = value as BidsAsks?
                @Suppress("UNCHECKED_CAST")
                fragment.viewModel.refresh(bidsAsks)
            }
            6 -> { // portfolio
                // A portfolio Success with null data changes nothing.
                when (val portfolio = value as Resource<*>) {
                    is Resource.Loading -> {}
                    is Resource.Success -> (portfolio.data as Portfolio?)?.also {
                        fragment.binding.milarexPortfolioDetail.setPortfolio(it)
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
