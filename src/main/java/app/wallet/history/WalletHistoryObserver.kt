/*
 * Fills a wallet-history detail screen in two stages with one observer class. An instance with id
 * 0 waits for its first successful resource. It then observes asset info for the entry's asset
 * through a new instance with id 1, tied to the fragment's view lifecycle. The id 1 instance
 * writes the asset details and the history entry's fields into the fragment's binding. At either
 * stage, errors go to the fragment's showError and loading states are ignored.
 */
package app.wallet.history

import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.data.model.Asset
import com.milarex.exchange.ui.wallets.history.detail.WalletHistoryDetailFragment
import app.ui.formatDecimal
import app.ui.loadSizedImage
import resource.Resource
import app.utils.DateUtils
import java.text.MessageFormat

class WalletHistoryObserver(val fragment: WalletHistoryDetailFragment, val id: Int) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        // A null or non-Resource value makes this cast throw.
        when(val resource = it as Resource<*>) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                // For id 0 the success data is not read; it only starts the asset-info
                // observation.
                if (id == 0) fragment.viewModel.exchangeRepository.getAssetInfo(fragment.walletHistory.asset).asLiveData(fragment.viewModel.viewModelScope.coroutineContext).observe(fragment.viewLifecycleOwner, WalletHistoryObserver(fragment, 1))
                else {
                    // The asset may be null, and then the name and logo receive null.
                    val asset: Asset? = resource.data as Asset?
                    fragment.binding.coinName.text = asset?.name
                    fragment.binding.walletHistoryDetailImgCoinLogo.loadSizedImage(asset?.asset, 64)
                    fragment.binding.coinSymbol.text = fragment.walletHistory.asset
                    fragment.binding.amountValue.text = fragment.walletHistory.amount.formatDecimal(10)
                    fragment.binding.walletHistoryDetailTvStatusValue.text = fragment.walletHistory.getLocalizedState()
                    fragment.binding.confirmationsValue.text = fragment.walletHistory.confirmations.toString()
                    fragment.binding.addressValue.text = fragment.walletHistory.toAddress
                    (if (fragment.walletHistory.network != null) {
                        fragment.walletHistory.txId?.apply memo@{
                            asset?.networkList?.apply {
                                if (isNotEmpty())
                                    // The two parts are joined with no separator: a blockUrl of
                                    // "u/" and a txId of "abc" give "u/abc".
                                    fragment.binding.txidValue.text = MessageFormat.format("{0}{1}", this[0].blockUrl, this@memo)
                                else fragment.binding.txidValue.text = this@memo
                            } ?: run {
                                fragment.binding.txidValue.text = this@memo
                            }
                        }
                    } else null) ?:
                    run {
                        fragment.binding.txidValue.text = fragment.walletHistory.txId
                    }
                    fragment.binding.dateValue.text = DateUtils.formatDate(fragment.walletHistory.updatedAt)
                }
            }
            is Resource.Error -> fragment.showError(resource)
        }
    }
}
