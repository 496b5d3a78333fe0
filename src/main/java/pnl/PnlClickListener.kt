/*
 * One listener class serves three dashboard buttons, chosen by kind. Both sheets open on the
 * dashboard's child fragment manager, so they belong to the dashboard.
 */
package pnl

import android.view.View
import androidx.core.os.bundleOf
import app.ui.showBottomSheet
import com.milarex.exchange.ui.wallets.pnl.PNLDashboardFragment
import com.milarex.exchange.ui.wallets.pnl.pieChart.PieChartFragment
import com.milarex.exchange.ui.wallets.pnl.sharePNLStatus.SharePNLStatusFragment

/**
 * The PnL dashboard's buttons: kind 0 opens the per-asset pie chart, kind 1 the share sheet with
 * the loaded PnL data, and kind 2 goes back.
 */
class PnlClickListener(private val fragment: PNLDashboardFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Any kind other than 0 or 1 goes back, not only 2. When the fragment has no activity,
        // that does nothing.
        when (kind) {
            0 -> PieChartFragment().showBottomSheet(fragment.childFragmentManager)
            // The share sheet needs the PnL data, so nothing opens before it has loaded.
            1 -> fragment.userPnlData?.let {
                SharePNLStatusFragment().apply { arguments = bundleOf("userPNLData" to it) }
                    .showBottomSheet(fragment.childFragmentManager)
            }
            else -> fragment.activity?.onBackPressed()
        }
    }
}
