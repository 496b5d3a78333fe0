package com.milarex.exchange.data.remote

import com.milarex.exchange.data.model.DericoinError
import com.google.gson.reflect.TypeToken

/**
 * Fixes TypeToken to DericoinError; its type is passed to Gson.
 */
class DericoinErrorTypeToken : TypeToken<DericoinError>() {

}
