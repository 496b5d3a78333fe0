package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * What a login step is confirming; requestWithdraw carries the withdrawal it approves.
 */
data class MilarexMetaData(
    val requestWithdraw: Metadata? = null
) : Serializable
