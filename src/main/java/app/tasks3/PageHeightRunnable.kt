/*
 * Applies the same measure-then-resize step to a pager page, guarded by the owner's lifecycle.
 */
package app.tasks3

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

/**
 * Fits the pager's height to the page view's natural height. Nothing happens once the owner is
 * destroyed or when the height is already right.
 */
class PageHeightRunnable(
    private val view: View,
    private val viewPager: ViewPager2,
    private val lifecycleOwner: LifecycleOwner
) : Runnable {
    override fun run() {
        // isAtLeast(INITIALIZED) is false only in the DESTROYED state, so a run posted before the
        // owner was destroyed stops here.
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) return
        // The width is measured exactly and the height unspecified, giving the natural height. No
        // extra pixels are added.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Layout params are reassigned only on a change, because each reassignment requests a new
        // layout.
        if (viewPager.layoutParams.height != view.measuredHeight) {
            viewPager.layoutParams = viewPager.layoutParams.also { it.height = view.measuredHeight }
        }
    }
}
