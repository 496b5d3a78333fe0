/*
 * Orders market trades by their time field, latest first, so the newest trades lead.
 */
package com.milarex.exchange.data.repositories.market

import com.milarex.exchange.data.model.MarketTrade

internal class MarketTradeDescComparator :
    Comparator<MarketTrade> {
    override fun compare(o1: MarketTrade, o2: MarketTrade): Int {
        return compareValues(o2.time, o1.time)
    }

}
