/*
 * Bundles a user, that user's profile and plan into one serializable value.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class UserInfo(val user: User, val profile: Profile, val plan: Plan): Serializable
