/*
 * Gson type token used to decode cancel-order payloads as OrderHistory.
 */
package com.milarex.exchange.data.repositories.socketRepository

import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.OrderHistory

class OrderHistoryFirstType : TypeToken<OrderHistory>()
