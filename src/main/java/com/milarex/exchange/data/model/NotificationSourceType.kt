/*
 * Source categories whose toString gives the exact string that Notification.source is compared
 * against.
 */
package com.milarex.exchange.data.model

enum class NotificationSourceType(private var type: String) {

    TRADE("trade-alert"),
    ACCOUNT("account"),
    TRANSACTION("transaction"),
    OTHER("other"),
    ALERT("Alert");

    override fun toString(): String {
        return type
    }
}
