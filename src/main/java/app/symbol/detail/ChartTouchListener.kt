/*
 * Lets the chart web view keep a gesture until it turns vertical. ACTION_DOWN stores the raw touch
 * point in the fragment's touchDownX and touchDownY and stops the web view's parent from
 * intercepting. Every later event measures its offset from that stored point, so a down event must
 * come first for the offsets to mean anything.
 */
package app.symbol.detail

import android.view.MotionEvent
import android.view.View
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Decides whether the parent of the chart web view may intercept touch events.
 */
class ChartTouchListener(
    val fragment: SymbolDetailFragment
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                fragment.binding.tradingViewWebView.parent.requestDisallowInterceptTouchEvent(false)
                // Offsets are rounded to whole pixels. Because the comparison is strict, a tie in
                // size goes to the vertical branch.
                val diffX = (event.rawX - fragment.touchDownX).roundToInt()
                val diffY = (event.rawY - fragment.touchDownY).roundToInt()
                if (abs(diffX) > abs(diffY)) {
                    if (fragment.touchDownX < event.rawX) {
                    } else {
                    }
                } else {
                    if (fragment.touchDownY < event.rawY) {
                        fragment.binding.tradingViewWebView.parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        fragment.binding.tradingViewWebView.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }

            MotionEvent.ACTION_DOWN -> {
                fragment.binding.tradingViewWebView.parent.requestDisallowInterceptTouchEvent(true)
                fragment.touchDownX = event.rawX
                fragment.touchDownY = event.rawY
            }

            else -> {
                // Moves and other actions: when the vertical offset is at least the horizontal
                // one, the parent may intercept again and can scroll. For example, down at (100,
                // 200) and now at (110, 260) gives 10 against 60.
                val diffX = (event.rawX - fragment.touchDownX).roundToInt()
                val diffY = (event.rawY - fragment.touchDownY).roundToInt()
                if (abs(diffX) > abs(diffY)) {
                    if (fragment.touchDownX < event.rawX) {
                    } else {
                    }
                } else {
                    if (fragment.touchDownY < event.rawY) {
                        fragment.binding.tradingViewWebView.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        fragment.binding.tradingViewWebView.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        // Returning false leaves the event to the web view's own handling.
        return false
    }
}
