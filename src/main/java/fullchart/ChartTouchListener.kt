/*
 * Touch listener on the full-screen chart. It stores the raw screen coordinates of each
 * ACTION_DOWN in the activity's touchStartX and touchStartY.
 */
package fullchart

import android.view.MotionEvent
import android.view.View
import com.milarex.exchange.ui.coinDetail.chart.FullChartActivity

/**
 * Records where a touch on the full-screen chart starts; the web view handles the gesture itself.
 */
class ChartTouchListener(private val activity: FullChartActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity.touchStartX = event.rawX
            activity.touchStartY = event.rawY
        }
        // Returning false leaves the event unconsumed, so the web view still receives the whole
        // gesture.
        return false
    }
}
