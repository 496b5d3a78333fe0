/*
 * Gson type token used to decode one ticker payload as RollingPrice.
 */
package com.milarex.exchange.data.repositories.socketRepository

import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.RollingPrice

class RollingPriceType : TypeToken<RollingPrice>()
