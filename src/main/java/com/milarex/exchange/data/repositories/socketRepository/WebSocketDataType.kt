/*
 * Gson type token for the message envelope, decoded first for each text frame.
 */
package com.milarex.exchange.data.repositories.socketRepository

import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.MilarexWebSocketData

class WebSocketDataType : TypeToken<MilarexWebSocketData<*>>()
