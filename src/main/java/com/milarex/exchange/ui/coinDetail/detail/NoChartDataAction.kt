/*
 * Switches the detail screen from the web chart back to the native chart. The web view and the
 * no-data label are hidden, while the chart group, the ask and bid titles and the chart become
 * visible.
 */
package com.milarex.exchange.ui.coinDetail.detail

import app.ui.hideView
import app.ui.makeVisible

class NoChartDataAction(private val fragment: SymbolDetailFragment): () -> Unit {
    override fun invoke() {
        fragment.binding.run {
            tradingViewWebView.hideView()
            groupChart.makeVisible()
            coinDetailViewChartView.coinDetailTvNoChartData.hideView()
            coinDetailViewChartView.coinDetailImgAskTitle.makeVisible()
            coinDetailViewChartView.coinDetailTvAskTitle.makeVisible()
            coinDetailViewChartView.coinDetailImgBidTitle.makeVisible()
            coinDetailViewChartView.coinDetailTvBidTitle.makeVisible()
            coinDetailViewChartView.chart.makeVisible()
        }
    }
}
