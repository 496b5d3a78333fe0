/*
 * Inflates one deposit-network row without attaching it and adds it to the parent itself only when
 * asked. It then returns the view binding for that row.
 */
package com.milarex.exchange.ui.deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.milarex.exchange.R
import com.milarex.exchange.databinding.ItemDepositNetworkListBinding

object DepositNetworkItemInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemDepositNetworkListBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemDepositNetworkListBinding {
        // attachToRoot is always false here, so the view is only added by the explicit addView
        // below.
        val view = inflater.inflate(R.layout.item_deposit_network_list, parent, false)
        if (attachToParent) {
            parent.addView(view)
        }
        return ItemDepositNetworkListBinding.bind(view)
    }
}
