/*
 * A shared function object that does nothing when invoked, used where a callback is required.
 */
package com.milarex.exchange.ui.home

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
