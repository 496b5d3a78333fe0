/*
 * Sends the asset picked in SelectAssetFragment to the fragment, which then reloads its asset
 * info.
 */
package com.milarex.exchange.ui.deposit

import com.milarex.exchange.data.model.Asset

class DepositSearchCoinCallback(
    private val fragment: DepositFragment
) : (Asset) -> Unit {

    override fun invoke(asset: Asset) {
        fragment.asset = asset.asset
        fragment.observeAssetWallet()
    }
}
