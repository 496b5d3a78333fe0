/*
 * Auto-advances the pager in its inflated layout. setItems cancels any running job and launches a
 * new coroutine on the main dispatcher that runs autoScroll. That loop waits five seconds between
 * moves and wraps from the last index back to zero, so three items go 0, 1, 2, 0. Detaching from
 * the window cancels the job.
 */
package com.milarex.exchange.ui.widget.milarexImageSlider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import com.milarex.exchange.R
import com.milarex.exchange.data.model.ContentMedia
import com.milarex.exchange.databinding.WidgetDericoinImageSliderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class MilarexImageSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    var binding: WidgetDericoinImageSliderBinding
    var job: Job? = null
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_dericoin_image_slider, this, false)
        addView(view)
        binding = WidgetDericoinImageSliderBinding.bind(view)
    }

    // Starts the auto-scrolling of the pager over the given items.
    fun setItems(items: List<ContentMedia>) {
        // Cancelling first keeps a single scroll loop alive when items are set again.
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            autoScroll(items)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }
}
