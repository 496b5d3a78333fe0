/*
 * Applies a network picked from a list to the withdrawal form: it stores the network, shows its
 * withdrawal fee, then refreshes memo visibility and the network description.
 */
package app.withdrawal

import com.milarex.exchange.data.model.Network
import com.milarex.exchange.ui.withdrawal.WithdrawalFragment
import app.ui.formatDecimal
import listener.ClickListener

class NetworkSelectListener(val fragment: WithdrawalFragment) : ClickListener<Network> {
    override fun onItemClick(item: Network, position: Int) {
        // This is set first because the two refresh calls below read fragment.network.
        fragment.network = item
        fragment.binding.withdrawalTvFeeValue.text = fragment.network?.withdrawFee?.formatDecimal(10)
        fragment.updateMemoVisibility()
        fragment.updateNetworkDescription()
    }
}
