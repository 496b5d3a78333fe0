/*
 * Pairs the coin and pair portfolio results as given, coin first, without checking them for
 * loading or error.
 */
package com.milarex.exchange.ui.trade.profetional

import com.milarex.exchange.data.model.Portfolio
import resource.Resource

class PairCoinPortfolioCombiner {
    suspend operator fun invoke(
        coinPortfolio: Resource<Portfolio>,
        pairPortfolio: Resource<Portfolio>,
    ) = Pair(coinPortfolio, pairPortfolio)
}
