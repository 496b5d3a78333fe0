/*
 * Switches the detail screen to the web chart at a chosen time frame. It stores the frame on the
 * fragment and shows the web chart in place of the native chart group. Then it reloads this
 * listener's symbol in the web chart.
 */
package com.milarex.exchange.ui.coinDetail.detail

import android.view.View
import app.symbol.detail.NoOpValueCallback
import app.ui.makeInvisible
import app.ui.makeVisible
import com.milarex.exchange.data.model.ChartTimeFrames
import org.json.JSONObject

class ChartTimeFrameSelectedListener(private val fragment: SymbolDetailFragment, val symbol: String): (ChartTimeFrames) -> Unit {
    override fun invoke(chartTimeFrame: ChartTimeFrames) {
        fragment.chartTimeFrame = chartTimeFrame
        fragment.binding.run {
            // The swap only runs while the web chart is hidden, so repeated picks just reload the
            // symbol at the new frame.
            if (tradingViewWebView.visibility != View.VISIBLE)
                groupChart.makeInvisible().also {
                    tradingViewWebView.makeVisible()
                }
            // The symbol is passed as a quoted and escaped JavaScript string literal
            tradingViewWebView.evaluateJavascript(
                """
                      
  tvWidget.onChartReady(function() {
               tvWidget.setSymbol(${JSONObject.quote(symbol)}, "$chartTimeFrame", function () {});

                    });
                """,
                NoOpValueCallback.instance
            )
        }
    }
}
