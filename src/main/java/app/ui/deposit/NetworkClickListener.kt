/*
 * Reacts to a tap on a network row: the fragment shows that network's description, then observes
 * the coin wallet for it.
 */
package app.ui.deposit

import listener.ClickListener
import com.milarex.exchange.data.model.Network
import com.milarex.exchange.ui.deposit.DepositFragment

class NetworkClickListener(private val fragment: DepositFragment): ClickListener<Network> {
  override fun onItemClick(item: Network, position: Int) {
        fragment.showNetworkDescription(item)
    fragment.observeCoinWallet(item.network)
  }
}
