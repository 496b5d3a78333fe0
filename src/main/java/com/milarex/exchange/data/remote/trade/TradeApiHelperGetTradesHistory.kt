/*
 * Passes the trade-history filters and page number unchanged to the trade API, always adding the
 * fixed "-id" argument last.
 */
package com.milarex.exchange.data.remote.trade

import trade.TradeApiHelper

suspend fun TradeApiHelper.getTradesHistory(
    fromTimestamp: String?,
    toTimestamp: String?,
    orderType: String?,
    operation: String?,
    page: Int?
) = tradeApi.getTradesHistory(
    fromTimestamp,
    toTimestamp,
    orderType,
    operation,
    page,
    "-id"
)
