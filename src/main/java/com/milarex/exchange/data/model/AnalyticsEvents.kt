/*
 * Names analytics events for sign-up, login, orders, withdrawals, referrals, deposits, chat and
 * the BRAVAVEX flows, each tied to a short code.
 */
package com.milarex.exchange.data.model

enum class AnalyticsEvents(private val type: String) {
    SIGNUP_SUCCESS("woafs"),
    LOGIN_SUCCESS("tfgcd"),
    SUBMIT_ORDER("ysppw"),
    WITHDRAW_SUCCESS("kqmfe"),
    RECEIVE_REFERRAL_LINK("xsktp"),
    MOBILE_VERIFICATION("vlsvq"),
    RECEIVE_DEPOSIT_ADDRESS("qxxjt"),
    START_CHATTING("niygl"),
    CANCEL_ORDER("cviug"),
    SUBMIT_CONVERT_ORDER("eqmzq"),
    BRAVAVEX_ACTIVE_BRAVAVEX("tvpev"),
    BRAVAVEX_SEND_OTP("hubat"),
    BRAVAVEX_ABOUT("fafng"),
    BRAVAVEX_HAVE_ACCOUNT("khlqk"),
    BRAVAVEX_REGISTER("keapb"),
    BRAVAVEX_CONVERT_ALL("axtoa"),
    BRAVAVEX_CONFIRM_CONVERT_ALL("dcrud"),
    BRAVAVEX_CONVERT("hgqbb"),
    BRAVAVEX_CONFIRM_CONVERT("dhnyl"),
    BRAVAVEX_DEPOSIT("rpvbx"),
    BRAVAVEX_WITHDRAW("uybos");

    /**
     * Returns the code rather than the constant name, so string templates and string conversion
     * emit the code; use name to get the constant name.
     */
    override fun toString() = type
}
