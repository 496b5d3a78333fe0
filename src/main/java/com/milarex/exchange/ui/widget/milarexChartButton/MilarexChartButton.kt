/*
 * A selectable chart-type button that wraps its own inflated layout and takes its label and colour
 * swatch from XML attributes. select and deselect keep the public selected flag and the root
 * background in step by switching between two rounded drawables, and a new button starts selected.
 * setOnClickListener passes the caller's Boolean lambda, together with this button, to
 * ActionButtonClickListener on the root view.
 */
package com.milarex.exchange.ui.widget.milarexChartButton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import app.market3.ActionButtonClickListener
import com.milarex.exchange.R
import com.milarex.exchange.databinding.WidgetMilarexChartButtonBinding

class MilarexChartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {
    @JvmField
    var selected = false
    private val binding: WidgetMilarexChartButtonBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_milarex_chart_button, this, false)
        addView(view)
        binding = WidgetMilarexChartButtonBinding.bind(view)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MilarexChartButton, 0, 0)
        attrs?.let {
            // Set Button Text
            val title = typedArray.getString(1)
            title?.let { setButtonText(it) }

            // Set button color
            val color = typedArray.getColor(0, 0)
            // getColor returns 0 when the attribute is absent, so 0 means keep the layout's tint.
            // A colour whose value is exactly 0 is therefore never applied.
            if (color != 0) {
                val colorStateList = ColorStateList.valueOf(color)
                binding.imgColor.backgroundTintList = colorStateList
            }
        }
        // This runs after the attributes are read, so each new button shows the selected
        // background until deselect is called.
        select()
    }

    override fun attachViewToParent(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.attachViewToParent(child, index, params)
    }

    fun setButtonText(text: String) {
        binding.tvChartType.text = text
    }

    /**
     * The listener goes on binding.root, not on this layout. Because it takes a (Boolean) -> Unit
     * rather than a View.OnClickListener, it overloads the View method instead of overriding it.
     */
    fun setOnClickListener(l: (Boolean) -> Unit) {
        binding.root.setOnClickListener(ActionButtonClickListener(l, this))
    }

    fun select() {
        selected = true
        binding.root.background = binding.root.context.getDrawable(R.drawable.bg_rounded_primary_with_page_4)
    }

    fun deselect() {
        selected = false
        binding.root.background = binding.root.context.getDrawable(R.drawable.bg_rounded_page_4)
    }

    /** Whether the button is selected, for callers that ask it as a call. */
    fun selected(): Boolean = selected

    /** The same as deselect. */
    fun unSelect() = deselect()

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
