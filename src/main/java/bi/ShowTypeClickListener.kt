/*
 * A click listener that forwards the tapped view and a fixed type to the widget's selectType.
 */
package bi

import android.view.View
import com.milarex.exchange.ui.widget.milarexBidAskShowTypeWidget.MilarexBidAskShowTypeWidget

/**
 * Selects [type] on the widget with the tapped view as its item.
 */
class ShowTypeClickListener(
    private val widget: MilarexBidAskShowTypeWidget,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        widget.selectType(view, type)
    }
}
