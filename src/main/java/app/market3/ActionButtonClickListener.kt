/*
 * Adapts the clicks of two custom widgets to one Boolean callback. The widget is kept as an
 * untyped target, and the private constructor fixes the kind as an int.
 */
package app.market3

import android.view.View
import com.milarex.exchange.ui.widget.milarexActionableEditText.MilarexActionableEditText
import com.milarex.exchange.ui.widget.milarexChartButton.MilarexChartButton

/**
 * One click handler for the action buttons; the constructor used fixes the kind. A chart button
 * passes its selected state to [action], an actionable field passes true.
 */
class ActionButtonClickListener private constructor(
    private val kind: Int,
    private val action: (Boolean) -> Unit,
    private val target: Any
) : View.OnClickListener {

    /**
     * Kind 0, so onClick casts the target back to MilarexChartButton.
     */
    constructor(action: (Boolean) -> Unit, chartButton: MilarexChartButton) : this(0, action, chartButton)

    constructor(action: (Boolean) -> Unit, editText: MilarexActionableEditText) : this(1, action, editText)

    override fun onClick(view: View?) {
        when (kind) {
            // selected is read at click time, so the callback receives the button's current state.
            0 -> action((target as MilarexChartButton).selected)
            else -> action(true)
        }
    }
}
