/*
 * Gives Gson the DericoinError type for safeApiCall's general error parsing.
 */
package com.milarex.exchange.data.remote

import com.milarex.exchange.data.model.DericoinError
import com.google.gson.reflect.TypeToken

class DericoinErrorFallbackTypeToken : TypeToken<DericoinError>()
