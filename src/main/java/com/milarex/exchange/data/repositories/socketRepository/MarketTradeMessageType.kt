/*
 * Gson type token used to decode trade messages as MarketTrade.
 */
package com.milarex.exchange.data.repositories.socketRepository

import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.MarketTrade

class MarketTradeMessageType : TypeToken<MarketTrade>()
