package app.ui.deposit

import androidx.lifecycle.LiveData
import listener.ClickListener
import com.milarex.exchange.data.model.Network
import com.milarex.exchange.ui.deposit.DepositFragment

class NetworkClickListener(private val fragment: DepositFragment): ClickListener<Network> {
  private var walletLiveData: LiveData<*>? = null

  override fun onItemClick(item: Network, position: Int) {
        fragment.showNetworkDescription(item)
    // The observer is bound to viewLifecycleOwner, so it stops once the view is destroyed.
    walletLiveData?.removeObservers(fragment.viewLifecycleOwner)
    walletLiveData = fragment.viewModel.observeCoinWallet(
          fragment.asset,
          item.network
        ).also { it.observe(fragment.viewLifecycleOwner, fragment.assetWalletObserver) }
  }
}
