/*
 * Turns a tapped range label into a start timestamp and asks the wallet detail fragment to reload
 * the portfolio history from then until now. Both ends use the same date pattern.
 */
package app.wallet2

import listener.ClickListener
import app.utils.DateUtils
import com.milarex.exchange.ui.wallets.walletCoinDetail.WalletCoinDetailFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WalletRangeListener(private val fragment: WalletCoinDetailFragment) : ClickListener<String> {
    override fun onItemClick(item: String, position: Int) {
        val range = item as String
        // Taps are ignored while the fragment has no portfolio or the portfolio has no asset.
        val p = fragment.portfolio ?: return
        val asset = p.asset ?: return
        val format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        // Labels outside the listed ones fall back to one hour ago.
        val startTime = when (range) {
            "1H" -> DateUtils.formatHourAgo(format)
            "1D" -> {
                val yd = DateUtils.yesterdayDate(format)
                yd.utcTime
            }
            "1W" -> DateUtils.lastWeekDateString(format)
            "1M" -> DateUtils.formatMonthAgo(format)
            "3M" -> DateUtils.formatMonthAgo(format, 3)
            "1Y" -> {
                // One year is computed inline with Calendar in the device's default time zone and
                // formatted with Locale.US, so digits stay ASCII.
                val cal = Calendar.getInstance()
                cal.add(Calendar.YEAR, -1)
                SimpleDateFormat(format, Locale.US).format(cal.time)
            }
            else -> DateUtils.formatHourAgo(format)
        }
        fragment.loadPortfolioHistory(startTime, DateUtils.currentDate(format).utcTime, asset)
    }
}
