/*
 * Drives the convert confirmation sheet from the rate request. The convert button is disabled
 * while the request loads and enabled again once it ends either way. On success, the result is
 * stored on the fragment before the amount and rate are redrawn.
 */
package orderhistory

import androidx.lifecycle.Observer
import com.milarex.exchange.data.model.TetherInfoDto
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConvertConfirmation.BravaVexConvertConfirmationFragment
import resource.Resource

/**
 * The USDT rate loaded for the convert confirmation sheet when it was opened without one. Once
 * the rate arrives the amount and the rate are shown with the precision and unit the sheet picked
 * for its convert type; the convert button waits for the rate.
 */
class ConvertObserver(
    private val fragment: BravaVexConvertConfirmationFragment,
    private val precision: Int,
    private val unitString: String
) : Observer<Resource<TetherInfoDto>> {

    override fun onChanged(value: Resource<TetherInfoDto>) {
        when (value) {
            is Resource.Loading -> fragment.binding.btnConvert.isEnabled = false
            is Resource.Success -> {
                // data may be null. It is stored anyway, and the rate line is drawn only when it
                // is not null.
                fragment.tetherInfo = value.data
                fragment.binding.btnConvert.isEnabled = true
                fragment.showAmountText(precision, unitString)
                if (value.data != null) fragment.showUsdtRate()
            }
            is Resource.Error -> {
                // On error the button is enabled again, so convert can still be pressed without a
                // loaded rate.
                fragment.binding.btnConvert.isEnabled = true
                fragment.showError(value)
            }
        }
    }
}
