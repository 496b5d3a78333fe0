/*
 * Serializable holder of profit-and-loss chart data: series of balance, drawdown, dates, daily PnL
 * and returns, plus overall totals.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class PNLChartData(
    val balance: List<Double>,
    val drawDown: List<Double>,
    val mdd: Double,
    val pnlDate: List<String>,
    val pnlDay: List<Double>,
    val pnlTotal: Double,
    val returnDay: List<Double>,
    val returnCumulative: List<Double>?=null,
    val returnTotal: Double,
    val userId: Double
):Serializable
