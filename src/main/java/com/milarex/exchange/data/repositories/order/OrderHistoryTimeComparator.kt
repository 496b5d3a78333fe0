/*
 * Orders order histories by descending updatedAt, so the entry with the largest updatedAt comes
 * first.
 */
package com.milarex.exchange.data.repositories.order

import com.milarex.exchange.data.model.OrderHistory
import java.util.Comparator

class OrderHistoryTimeComparator : Comparator<OrderHistory> {
    override fun compare(o1: OrderHistory, o2: OrderHistory): Int {
        return compareValues(o2.updatedAt, o1.updatedAt)
    }
}
