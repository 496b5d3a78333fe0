/*
 * Turns a pair of portfolio results into a flow that emits one combined Resource. It holds Success
 * with both portfolios only when both sides succeeded. Otherwise it holds Loading or the Error of
 * one side.
 */
package com.milarex.exchange.ui.trade.profetional

import com.milarex.exchange.data.model.Portfolio
import kotlinx.coroutines.flow.flow
import resource.Resource

class PairCoinPortfolioFlow {
    // Loading on either side wins over an error; the first side's error is reported before the second's
    operator fun invoke(pair:Pair<Resource<Portfolio>, Resource<Portfolio>>) = flow<Resource<Pair<Portfolio, Portfolio>>> {
        when {
            pair.first is Resource.Success && pair.second is Resource.Success -> {
                emit(Resource.Success(
                    Pair(
                        (pair.first as Resource.Success).data,
                        (pair.second as Resource.Success).data
                    )
                ))
            }
            pair.first is Resource.Loading || pair.second is Resource.Loading -> {
                emit(Resource.Loading)
            }
            // With Success on the first side and Error on the second, this branch is skipped and
            // the next one emits the second side's message and code.
            pair.first is Resource.Error -> {
                emit(Resource.Error((pair.first as Resource.Error).message, (pair.first as Resource.Error).code))
            }
            pair.second is Resource.Error -> {
                emit(Resource.Error((pair.second as Resource.Error).message, (pair.second as Resource.Error).code))
            }
        }
    }
}
