package com.milarex.exchange.ui.wallets

class BravaVexRefreshAction(
    private val fragment: WalletsFragment
): () -> Unit {
    /**
     * Re-fetches the BravaVex status by observing it again.
     */
    override fun invoke() {
        with(fragment) {
            observeBravaVexStatus()
        }
    }
}
