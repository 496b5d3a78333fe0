/*
 * One listener per button of the convert sheet, chosen by action. Swapping flips convertType, lets
 * the fragment reconfigure its assets and clears both amount fields, then refills Pay when convert
 * all is on. Confirming parses Pay and hands the convert type, the amount, the fragment's rate and
 * a dismiss callback to the confirmation sheet.
 */
package tetherlandconvert

import android.view.View
import app.ui.showBottomSheet
import com.milarex.exchange.data.model.BravaVexConvertType
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConvert.BravaVexConvertFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConvert.BravaVexConvertFragmentDismissCallback
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConvertConfirmation.BravaVexConvertConfirmationFragment

/**
 * Clicks of the convert sheet. Action 0 swaps the direction (toman to USDT and back; for "Convert
 * all" the whole balance of the newly sold side is paid), any other action opens the confirmation
 * for the amount in the Pay field; a successful convert closes the sheet through its dismiss
 * callback.
 */
class BravaVexConvertClickListener(
    private val fragment: BravaVexConvertFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Any type other than BUY becomes BUY.
                fragment.convertType =
                    if (fragment.convertType == BravaVexConvertType.BUY) BravaVexConvertType.SELL
                    else BravaVexConvertType.BUY
                fragment.configureAssets()
                // Both fields are cleared after the assets change, so no amount in the old
                // currency stays. payWholeBalance runs last, so the clearing does not wipe its
                // amount.
                fragment.binding.milarexConvertEditTextPay.clearText()
                fragment.binding.milarexConvertEditTextGet.clearText()
                if (fragment.convertAll) fragment.payWholeBalance()
            }

            else -> {
                // The Pay field holds the amount in the currency that is paid: toman for BUY,
                // USDT otherwise.
                val amount = fragment.binding.milarexConvertEditTextPay.gettext()?.toDoubleOrNull()
                // Empty, unparsable, zero or negative input opens nothing; for example "abc" gives
                // null and "0" gives 0.0.
                if (amount == null || amount <= 0.0) return
                // fragment.tetherInfo may still be null here; ConvertObserver loads the rate for a
                // sheet opened without one. The sheet goes on the same manager that holds the
                // convert sheet.
                BravaVexConvertConfirmationFragment.newInstance(
                    fragment.convertType,
                    amount,
                    fragment.tetherInfo,
                    BravaVexConvertFragmentDismissCallback(fragment)
                ).showBottomSheet(fragment.parentFragmentManager)
            }
        }
    }
}
