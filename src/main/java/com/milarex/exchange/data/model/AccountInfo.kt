/*
 * Carries an account's optional personal details; every field defaults to null, and the class is
 * Serializable.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class AccountInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val nationalCode: String? = null,
    val passportNo: String? = null,
    val defaultReferralId: Long? = null
): Serializable
