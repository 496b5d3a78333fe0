/*
 * Holds a user's profit-and-loss snapshot: balance, deposit and withdrawal totals and counts,
 * daily and total PnL and return, and drawdown figures, stored as doubles with string timestamps.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class UserPNLData(
    val balance: Double,
    val c10: Double,
    val c20: Double,
    val createdAt: String,
    val deposit: Double,
    val depositCount: Double,
    val drawDown: Double,
    val mdd: Double,
    val peaks: Double,
    val pnlDate: String,
    val pnlDay: Double,
    val pnlTotal: Double,
    val ratio: Double,
    val returnDay: Double,
    val returnTotal: Double,
    val updatedAt: String,
    val userId: Double,
    val withdraw: Double,
    val withdrawCount: Double
) : Serializable
