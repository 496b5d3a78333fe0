/*
 * Steps a trade amount up or down: the field's value is read as a BigDecimal, moved by one step,
 * cut to a fixed number of decimals and written back before the listener is told.
 */
package app.tradeinput

import android.view.View
import com.milarex.exchange.ui.widget.editTexts.milarexTradeEditText.MilarexTradeEditText
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The minus (kind 0) and plus (kind 1) buttons of a [MilarexTradeEditText]: each tap moves the
 * value one step down or up and tells the field's textChangedByButtonsListener. The step is the
 * field's stepSize, or one unit of its last decimal place when no step size is set; the value
 * never goes below zero. Nothing happens while the field is disabled.
 */
class TradeButtonClickListener(
    private val editText: MilarexTradeEditText,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!editText.enabled) return
        val step = if (editText.stepSize > 0) BigDecimal(editText.stepSize.toString())
        else BigDecimal.ONE.movePointLeft(editText.decimalLimit)
        val current = BigDecimal(editText.getDoubleValue().toString())
        // Any kind other than 0 adds. Minus clamps at zero, so 0.005 minus a step of 0.01 gives 0.
        val next = if (kind == 0) current.subtract(step).max(BigDecimal.ZERO) else current.add(step)
        // Kept to the field's decimal limit; before a limit is set, to the decimals of the value
        // and the step.
        val scale = if (editText.decimalLimit > 0) editText.decimalLimit
        else maxOf(step.stripTrailingZeros().scale(), current.stripTrailingZeros().scale()).coerceAtLeast(0)
        // RoundingMode.DOWN truncates. With no limit set, a value of 100 and a step of 10 give
        // scales -2 and -1, and coerceAtLeast turns that into 0, so the result stays whole.
        editText.setText(next.setScale(scale, RoundingMode.DOWN).stripTrailingZeros().toPlainString())
        editText.textChangedByButtonsListener?.invoke(true)
    }
}
