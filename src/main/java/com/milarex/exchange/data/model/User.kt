/*
 * Describes a serializable account record whose computed properties read the email's local part
 * and test single bits of the optional status mask.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class User(
    val id: Long,
    val isLoginTwoStep: Boolean = false,
    val mobile: String? = null,
    val emailNormalize: String? = null,
    val referralLevel: String? = null,
    val refId: String? = null,
    val status: Int? = null,
    val email: String,
    val profile: Profile? = null
) : Serializable {
    val emailLocalPart: String?
        get() = if (email.contains("@")) email.split("@")[0] else null

    // Status is a bit mask; a missing status counts as 1.
    val hasStatusFlag2: Boolean
        get() = (status ?: 1) and 2 == 2

    /**
     * For example, status 18 sets both flags, while a null status (read as 1) sets neither.
     */
    val hasStatusFlag16: Boolean
        get() = (status ?: 1) and 16 == 16
}
