/*
 * Links a referral code and id to the Friend it brought in.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class FriendOfReferral(
    val createdAt: String,
    val referralCode: String,
    val referralId: Long,
    val user: Friend
) : Serializable
