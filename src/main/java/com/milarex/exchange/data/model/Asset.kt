/*
 * Describes an asset: its commissions, flags, precision, confirmations and order; networkList
 * alone may be null, and it defaults to null.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class Asset(
    val asset: String,
    val assetType: String,
    val buyCommission: Double,
    val isActive: Boolean,
    val isMarket: Boolean,
    val isTradeable: Boolean,
    val precision: Int,
    val minConfirm: Int,
    val name: String,
    val networkList: List<Network>?=null,
    val order: Int,
    val sellCommission: Double
) : Serializable
