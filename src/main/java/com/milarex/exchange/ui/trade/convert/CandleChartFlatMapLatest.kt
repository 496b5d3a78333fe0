/*
 * Turns one candle load result into chart entries. Candles are sorted with CandleTimeComparator
 * and numbered from zero on the x axis, so x is a position rather than a time. Each entry carries
 * DateUtils.formatDate of its date as entry data.
 */
package com.milarex.exchange.ui.trade.convert

import com.github.mikephil.charting.data.Entry
import com.milarex.exchange.data.model.Candles
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import resource.Resource
import app.utils.DateUtils

object CandleChartFlatMapLatest {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<List<Entry>>>,
        value: Resource<Candles>
    ) {
        collector.emitAll(flow {
            when (value) {
                is Resource.Loading -> emit(Resource.Loading)
                is Resource.Success -> {
                    var counter = 0
                    val candles = arrayListOf<Entry>()
                    // Null data or items gives an empty list, which is still emitted as Success.
                    // For example, three candles become x = 0, 1, 2 with their values as y.
                    value.data?.items?.sortedWith(CandleTimeComparator())?.forEach {
                        candles.add(
                            Entry(
                                counter++.toFloat(),
                                it.value.toFloat(),
                                DateUtils.formatDate(it.date, "yyyy-MM-dd'T'HH:mm:ssXXX")
                            )
                        )
                    }
                    emit(Resource.Success(candles))
                }
                is Resource.Error -> emit(Resource.Error(value.message, value.code))
            }
        })
    }
}
