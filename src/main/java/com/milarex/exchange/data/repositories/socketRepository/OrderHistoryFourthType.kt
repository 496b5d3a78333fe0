/*
 * Gson type token used to decode order-update payloads as OrderHistory.
 */
package com.milarex.exchange.data.repositories.socketRepository

import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.OrderHistory

class OrderHistoryFourthType : TypeToken<OrderHistory>()
