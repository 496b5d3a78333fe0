package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * The answer of the cashback summary call. No screen reads its fields yet, so none are declared.
 */
class CashbackSummery : Serializable
