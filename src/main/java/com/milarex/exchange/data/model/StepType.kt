/*
 * toString returns the stored string, so MOBILE_OTP prints "MOBILE_VERIFY" and GOOGLE_OTP prints
 * "GOOGLE_VERIFY".
 */
package com.milarex.exchange.data.model

enum class StepType(private val type: String) {
    EMAIL_VERIFY("EMAIL_VERIFY"),
    EMAIL_OTP("EMAIL_OTP"),
    MOBILE_OTP("MOBILE_VERIFY"),
    GOOGLE_OTP("GOOGLE_VERIFY");

    override fun toString(): String {
        return type
    }
}
