/*
 * Turns a resource of portfolio history records into a resource of chart entries. Loading and
 * Error pass through; Success sorts the records with PortfolioHistoryComparator and makes one
 * Entry per record, with its sorted position as x and the formatted time as the entry's data.
 */
package com.milarex.exchange.ui.wallets

import com.github.mikephil.charting.data.Entry
import com.milarex.exchange.data.model.PortfolioHistory
import app.wallet2.PortfolioHistoryComparator
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import app.utils.DateUtils

class PortfolioHistoryMapper(private val collector: FlowCollector<Resource<ArrayList<Entry>>>) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            when (value) {
                is Resource.Loading -> {
                    collector.emit(Resource.Loading.LOADING)
                }
                is Resource.Error -> {
                    collector.emit(Resource.Error(value.message, value.code))
                }
                is Resource.Success -> {
                    val entries = ArrayList<Entry>()
                    (value.data as List<PortfolioHistory>?)?.sortedWith(
                        PortfolioHistoryComparator<PortfolioHistory>()
                    )?.forEachIndexed { index, portfolioHistory ->
                        // Negative totals are drawn as zero
                        var sum = portfolioHistory.total?.toFloat() ?: 0f
                        if (sum < 0f) sum = 0f
                        // time is forced non-null, so a record without one throws and ends the
                        // collection.
                        val formattedDate = DateUtils.formatDate(
                                portfolioHistory.time!!
                        )
                        // For example, the third sorted record with total -5 becomes Entry(2f, 0f,
                        // its date label).
                        entries.add(
                                Entry(index.toFloat(),
                                        sum, formattedDate)
                        )
                    }

                    collector.emit(Resource.Success(entries))
                }
            }
        }
}
