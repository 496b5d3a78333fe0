/*
 * Observes the view model's user data again through WalletsLiveData with code 13, bound to the
 * fragment's view lifecycle.
 */
package com.milarex.exchange.ui.wallets

import app.wallets.WalletsLiveData

class SetMobileNumberAction(
    private val fragment: WalletsFragment
): () -> Unit {
    override fun invoke() {
        WalletsLiveData.observe(
            fragment,
            13,
            fragment.viewModel.userLiveData(),
            fragment.viewLifecycleOwner
        )
    }
}
