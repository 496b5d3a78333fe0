package com.milarex.exchange.data.remote.trade

import trade.TradeApiHelper

/**
 * The fixed "-id" argument is always sent last; a null page is passed through unchanged.
 */
suspend fun TradeApiHelper.getTradesHistory(
    fromtimestampTimestamp: String?,
    totimestampTimestamp: String?,
    orderType: String?,
    operation: String?,
    page: Int?
) = tradeApi.getTradesHistory(
    fromtimestampTimestamp,
    totimestampTimestamp,
    orderType,
    operation,
    page,
    "-id"
)
