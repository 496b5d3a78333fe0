/*
 * Measures a pager page and resizes the pager to match it.
 */
package app.symbol.detail

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Fits the pager's height to the measured height of its current page (plus extra pixels), so the
 * page shows whole inside the scrolling screen. Posted to the page view after its layout.
 */
class HeightRunnable(
    private val page: View,
    private val pager: ViewPager2,
    private val extra: Int
) : Runnable {
    override fun run() {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(page.width, View.MeasureSpec.EXACTLY)
        // Exact current width with an unspecified height yields the page's full content height.
        // For example, 600 px of content plus an extra of 32 sets the pager to 632.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        page.measure(widthSpec, heightSpec)
        val height = page.measuredHeight + extra
        // layoutParams is reassigned only when the height changes, because the reassignment
        // requests a new layout.
        if (pager.layoutParams.height != height) {
            pager.layoutParams = pager.layoutParams.also { it.height = height }
        }
    }
}
