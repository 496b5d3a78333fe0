/*
 * Merges two Resource values into one holding a pair of their data: success only when both
 * succeed, else the second's error before the first's, else loading.
 */
package com.milarex.exchange.ui.wallets.walletCoinDetail

import resource.Resource
import resource.Resource.Error
import resource.Resource.Loading
import resource.Resource.Success

object DayGainCombiner {

    fun <A, B> combine(first: Resource<A>, second: Resource<B>): Resource<Pair<A?, B?>> {
        return when {
            first is Success && second is Success -> Success(Pair(first.data, second.data))
            second is Error -> Error(second.exception, second.message)
            first is Error -> Error(first.exception, first.message)
            else -> Loading
        }
    }

}
