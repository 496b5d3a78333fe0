/*
 * Orders PortfolioHistory entries by ascending time, using compareValues on each entry's time.
 */
package app.wallet2

import com.milarex.exchange.data.model.PortfolioHistory
import java.util.Comparator

class PortfolioHistoryComparator<T> : Comparator<PortfolioHistory> {
    override fun compare(o1: PortfolioHistory, o2: PortfolioHistory): Int = compareValues(o1.time, o2.time)
}
