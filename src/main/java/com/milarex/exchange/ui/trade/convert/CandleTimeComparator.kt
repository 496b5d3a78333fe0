package com.milarex.exchange.ui.trade.convert

import com.milarex.exchange.data.model.Candle

/**
 * Orders candles in ascending date order, using compareValues on their dates.
 */
class CandleTimeComparator : Comparator<Candle> {
    override fun compare(a: Candle, b: Candle): Int {
        return compareValues(a.date, b.date)
    }
}
