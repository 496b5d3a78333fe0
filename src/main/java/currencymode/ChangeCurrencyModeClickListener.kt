/*
 * Each row gets its own listener built with that row's index. Any index other than 0 selects the
 * virtual mode.
 */
package currencymode

import android.view.View
import com.milarex.exchange.data.model.Mode
import com.milarex.exchange.ui.profile.changeCurrencyMode.ChangeCurrencyModeFragment

/**
 * Rows of the currency-mode screen: index 0 picks the real mode, 1 the virtual one. The choice is
 * stored and the activity is recreated, as for a theme change, so every screen shows the new mode.
 */
class ChangeCurrencyModeClickListener(
    private val fragment: ChangeCurrencyModeFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.repository.setMode(if (index == 0) Mode.REAL else Mode.VIRTUAL)
        // activity is null once the fragment is detached; the mode is then saved but no screen is
        // recreated.
        fragment.activity?.recreate()
    }
}
