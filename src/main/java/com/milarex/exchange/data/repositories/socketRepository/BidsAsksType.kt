/*
 * Gson type token for decoding socket payloads as BidsAsks.
 */
package com.milarex.exchange.data.repositories.socketRepository

import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.BidsAsks

class BidsAsksType : TypeToken<BidsAsks>()
