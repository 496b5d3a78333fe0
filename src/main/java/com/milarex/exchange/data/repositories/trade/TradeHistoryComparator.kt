/*
 * Sorts trade history entries newest first.
 */
package com.milarex.exchange.data.repositories.trade

import com.milarex.exchange.data.model.TradeHistory

// Orders trade history by updatedAt, descending.
class TradeHistoryComparator : Comparator<TradeHistory> {
    override fun compare(o1: TradeHistory, o2: TradeHistory): Int {
        // Swapping the arguments gives descending order, and compareValues ranks null lowest, so
        // null timestamps sort last.
        return compareValues(o2.updatedAt, o1.updatedAt)
    }
}
