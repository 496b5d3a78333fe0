package com.milarex.exchange.data.remote

import com.milarex.exchange.data.model.DericoinError
import fa.a_2

/**
 * Fixes a_2 to DericoinError; its b is passed to Gson.
 */
class DericoinErrorTypeToken : a_2<DericoinError>() {

}
