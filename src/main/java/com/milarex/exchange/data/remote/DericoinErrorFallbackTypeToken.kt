package com.milarex.exchange.data.remote

import com.milarex.exchange.data.model.DericoinError
import fa.a_2

/**
 * Same as DericoinErrorTypeToken; used for the non-401 error bodies.
 */
class DericoinErrorFallbackTypeToken : a_2<DericoinError>()
