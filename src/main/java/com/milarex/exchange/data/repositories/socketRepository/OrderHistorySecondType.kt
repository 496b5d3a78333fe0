/*
 * Gson type token for decoding socket payloads as OrderHistory.
 */
package com.milarex.exchange.data.repositories.socketRepository

import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.OrderHistory

class OrderHistorySecondType : TypeToken<OrderHistory>()
