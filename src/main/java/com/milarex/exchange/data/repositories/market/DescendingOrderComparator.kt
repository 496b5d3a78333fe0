/*
 * Orders lists by their first value, largest first, for bid sorting.
 */
package com.milarex.exchange.data.repositories.market

internal class DescendingOrderComparator :
    Comparator<List<Double>> {
    override fun compare(o1: List<Double>, o2: List<Double>): Int {
        return compareValues(o2[0], o1[0])
    }

}
