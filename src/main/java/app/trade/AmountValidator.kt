/*
 * Reports whether a trade edit text currently holds any text.
 */
package app.trade

import android.content.Context
import android.text.TextUtils
import com.milarex.exchange.ui.widget.editTexts.milarexTradeEditText.MilarexTradeEditText

class AmountValidator(@JvmField val context: Context) {
    fun hasValue(text: MilarexTradeEditText): Boolean {
        // Null or empty text gives false and anything else true, so whitespace alone counts as a
        // value.
        return if (TextUtils.isEmpty(text.gettext()) || text.gettext().isNullOrEmpty()) {
            false
        } else true
    }
}
