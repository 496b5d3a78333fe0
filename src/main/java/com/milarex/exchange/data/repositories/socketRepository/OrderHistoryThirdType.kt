/*
 * Gson type token used to decode new-order payloads as OrderHistory.
 */
package com.milarex.exchange.data.repositories.socketRepository

import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.OrderHistory

class OrderHistoryThirdType : TypeToken<OrderHistory>()
