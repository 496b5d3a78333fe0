/*
 * A no-op `() -> Unit` callback, shared through one companion instance.
 */
package com.milarex.exchange.ui.wallets.bravavex.bravaVexConflict

class BravaVexConflictFragmentUnitCallback : () -> Unit {

    override fun invoke() {}

    companion object{
        val instance = BravaVexConflictFragmentUnitCallback()
    }
}
