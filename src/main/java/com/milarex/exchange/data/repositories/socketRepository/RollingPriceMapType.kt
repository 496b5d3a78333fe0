/*
 * Gson type token for ticker-channel maps of string keys to RollingPrice.
 */
package com.milarex.exchange.data.repositories.socketRepository

import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.RollingPrice

class RollingPriceMapType : TypeToken<HashMap<String, RollingPrice>>()
