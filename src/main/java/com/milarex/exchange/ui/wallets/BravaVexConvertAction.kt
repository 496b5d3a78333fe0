package com.milarex.exchange.ui.wallets

class BravaVexConvertAction(
    private val fragment: WalletsFragment
): () -> Unit {
    override fun invoke() {
        // Re-registers the summary observer, then loads BravaVex user info.
        with(fragment) {
            viewModel.summaryLiveData().observe(
                viewLifecycleOwner, summaryObserver
            )
            observeBravaVexConfirmation()
        }
    }
}
