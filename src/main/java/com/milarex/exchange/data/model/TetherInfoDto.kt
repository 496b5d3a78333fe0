/*
 * Serializable bundle of tether buy and sell limits, price, wageBuy and wageSell, all Int except
 * minBuyTetherWithWallet, a Long.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class TetherInfoDto(
    val maxBuyTether: Int,
    val maxSellTether: Int,
    val maxSellTetherWithWallet: Int,
    val minBuyTether: Int,
    val minBuyTetherWithWallet: Long,
    val minSellTether: Int,
    val price: Int,
    val wageBuy: Int,
    val wageSell: Int,
): Serializable
