/*
 * Builds the wallets screen's view binding from the fragment_wallets layout.
 */
package com.milarex.exchange.ui.wallets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.milarex.exchange.R
import com.milarex.exchange.databinding.FragmentWalletsBinding

class WalletsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletsBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentWalletsBinding {
        // Passing the container with attachToRoot false keeps the container's layout params and
        // returns the layout's own root. The root is added only when attachToRoot is true and the
        // container is non-null.
        val root = inflater.inflate(R.layout.fragment_wallets, container, false)
        if (attachToRoot) container?.addView(root)
        return FragmentWalletsBinding.bind(root)
    }
}
