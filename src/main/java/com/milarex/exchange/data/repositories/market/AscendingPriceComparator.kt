/*
 * Orders lists by their first value, smallest first, for ask sorting.
 */
package com.milarex.exchange.data.repositories.market

internal class AscendingPriceComparator :
    Comparator<List<Double>> {
    override fun compare(o1: List<Double>, o2: List<Double>): Int {
        return compareValues(o1[0], o2[0])
    }

}
