/*
 * Holds one notification message with its source and read state. sourceIcon maps the source string
 * to a theme attribute, and isSeen turns the stored integer flag into a Boolean.
 */
package com.milarex.exchange.data.model

import com.milarex.exchange.R

import java.io.Serializable

data class Notification(
    val message: Message,
    val source: String? = null,
    val createdAt: String? = null,
    private val isSeen: Int
) : Serializable {

    /**
     * Compares source with each enum's string, so "trade-alert" picks the trade icon. A null
     * source, "Alert" or any unknown value falls back to the about icon. The result is an R.attr
     * id, not a drawable id.
     */
    val sourceIcon: Int
        get() = if (source == NotificationSourceType.OTHER.toString()) {
            R.attr.milarex_ic_notification_others
        } else if (source == NotificationSourceType.TRADE.toString()) {
            R.attr.milarex_ic_notification_trade
        } else if (source == NotificationSourceType.TRANSACTION.toString()) {
            R.attr.milarex_ic_notification_transaction
        } else if (source == NotificationSourceType.ACCOUNT.toString()) {
            R.attr.milarex_ic_notification_account
        } else {
            R.attr.milarex_ic_about_milarex
        }

    /**
     * Only 1 counts as seen; any other value reads as unseen.
     */
    fun isSeen(): Boolean = isSeen == 1

}
