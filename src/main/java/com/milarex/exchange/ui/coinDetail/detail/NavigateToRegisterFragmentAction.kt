/*
 * Singleton no-argument action; invoking it changes no state.
 */
package com.milarex.exchange.ui.coinDetail.detail

object NavigateToRegisterFragmentAction: () -> Unit {
    override fun invoke() {

    }
}
