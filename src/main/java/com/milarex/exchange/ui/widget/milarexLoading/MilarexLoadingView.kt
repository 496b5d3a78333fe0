/*
 * Inflates the loading layout into a frame and exposes its binding so callers can reach the
 * inflated views.
 */
package com.milarex.exchange.ui.widget.milarexLoading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.milarex.exchange.R
import com.milarex.exchange.databinding.WidgetMilarexLoadingBinding

class MilarexLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: WidgetMilarexLoadingBinding

    init {
        // Inflated unattached and then added by hand, so the binding can bind to that inflated
        // root.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_milarex_loading, this, false)
        addView(view)
        binding = WidgetMilarexLoadingBinding.bind(view)
    }
}
