/*
 * An input filter that builds the text an edit would leave and accepts it only if that text is a
 * plain decimal; it returns null to keep the edit and an empty string to drop the inserted text.
 */
package app.tradeinput

import android.text.InputFilter
import android.text.Spanned
import com.milarex.exchange.ui.widget.editTexts.milarexTradeEditText.MilarexTradeEditText

/**
 * The trade field's filter until a decimal limit is set: it accepts only edits that leave a plain
 * decimal number (digits with at most one point), and nothing while the field is disabled. Kind 0
 * is the only kind the field uses.
 */
class TradeInputFilter(
    private val editText: MilarexTradeEditText,
    private val kind: Int
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (!editText.enabled) return ""
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (DECIMAL.matches(result)) null else ""
    }

    private companion object {
        /**
         * Matches empty text, ".", "5." and ".5"; "1.2." fails, so a second point is refused.
         */
        val DECIMAL = Regex("\\d*\\.?\\d*")
    }
}
