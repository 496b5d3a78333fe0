/*
 * Login flow as a list of stages plus optional request validators.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class LoginFlow(val stages: List<Stage>,
                     val requestValidators: List<RequestValidators>? = null
                     ) : Serializable
