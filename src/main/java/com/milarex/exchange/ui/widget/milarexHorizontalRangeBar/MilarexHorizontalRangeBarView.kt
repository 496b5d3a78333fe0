/*
 * Hosts a horizontal range bar by inflating its layout resource straight into this frame layout,
 * so the inflated views become its children and no further behavior is added.
 */
package com.milarex.exchange.ui.widget.milarexHorizontalRangeBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.milarex.exchange.R

open class MilarexHorizontalRangeBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.widget_milarex_horizontal_rangebar_view, this, true)
    }
}
