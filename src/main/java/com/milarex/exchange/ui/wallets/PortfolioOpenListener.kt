/*
 * Opens the coin detail screen for a clicked portfolio row. The item is stored as a Serializable
 * argument under the "portfolio" key of a new WalletCoinDetailFragment, which then replaces the
 * current screen with a slide through the wallets fragment's parent fragment manager.
 */
package com.milarex.exchange.ui.wallets

import android.os.Bundle
import listener.ClickListener
import app.ui.replaceFragmentWithSlide
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.ui.wallets.walletCoinDetail.WalletCoinDetailFragment

class PortfolioOpenListener(val fragment: WalletsFragment) : ClickListener<Portfolio> {
    override fun onItemClick(item: Portfolio, pos: Int) {
        fragment.replaceFragmentWithSlide(
            fragment = WalletCoinDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("portfolio", item)
                }
            },
            fragmentManager = fragment.parentFragmentManager
        )
    }
}
