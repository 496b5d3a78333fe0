/*
 * Handles taps on a symbol detail screen, with one listener per button picked by the kind passed
 * in. Each action works on the fragment's state: login status, drag state, the current symbol and
 * its navigation helpers.
 */
package app.symbol.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.FragmentObserver
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import com.milarex.exchange.ui.main.MainActivity

class DetailClickListener(
    private val fragment: SymbolDetailFragment,
    private val kind: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 0 to 3 map to alerts, buy, sell and the external coin page; any other kind goes
        // back.
        when (kind) {
            0 -> {
                // Guests are sent to login instead of loading alerts.
                if (fragment.viewModel.isLoggedIn()) {
                    // A tap that arrives while a drag is in progress is ignored. Nothing happens
                    // if no symbol is loaded.
                    if (!fragment.isDragging) {
                        fragment.symbolsItem?.apply {
                            // The alert flow becomes LiveData tied to the view lifecycle, so
                            // results stop arriving once the view is destroyed.
                            fragment.viewModel.invokerRepository.getAlertList(symbol).asLiveData(fragment.viewModel.viewModelScope.coroutineContext)
                                .observe(
                                    fragment.viewLifecycleOwner,
                                    FragmentObserver(fragment, this)
                                )
                        }
                    }
                } else fragment.navigateToLoginFragment()
            }
            1 -> {
                fragment.openOperation(OperationType.BUY)
            }
            2 -> {
                fragment.openOperation(OperationType.SELL)
            }
            3 -> {
                // With a base asset of "bitcoin", the browser opens
                // coinmarketcap.com/currencies/bitcoin/.
                fragment.symbolsItem?.getFormattedBaseAsset()?.run {
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://coinmarketcap.com/currencies/${this}/")).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.run {
                        fragment.startActivity(this)
                    }
                }
            }
            else -> {
                (fragment.activity as? MainActivity)?.onBackPressed()
            }
        }
    }
}
