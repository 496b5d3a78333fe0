/*
 * Gson type token for a map of string keys to Candle values.
 */
package com.milarex.exchange.data.repositories.socketRepository

import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.Candle

class CandleMapType : TypeToken<HashMap<String, Candle>>()
