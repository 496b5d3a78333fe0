/*
 * Shows one value from a fixed list of decimal counts and lets the user step through it with plus
 * and minus buttons. The position in the list, selectedIndex, is the only state. Every change goes
 * through updateDisplay, which writes the value to the text view and reports it to the listener if
 * one is set. The start position can come from an XML attribute or later from setLimitation, and
 * both take a value rather than a position.
 */
package com.milarex.exchange.ui.widget.dericoinDecimalSelector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import com.milarex.exchange.R
import com.milarex.exchange.databinding.WidgetDericoinDecimalSelectorBinding

class DericoinDecimalSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {
    /**
     * Allowed values in display order. Plus and minus move one step along this list, so a value
     * outside it cannot be selected.
     */
    private val limitations = listOf(
        2,
        3, 4, 5, 6
    )
    var binding: WidgetDericoinDecimalSelectorBinding
    private var onDecimalSelectedListener: OnDecimalSelectedListener? = null

    private var selectedIndex: Int = DEFAULT_POSITION


    init {
        val layout = LayoutInflater
            .from(context)
            .inflate(R.layout.widget_dericoin_decimal_selector, this, false)
        addView(layout)
        binding = WidgetDericoinDecimalSelectorBinding.bind(layout)
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DericoinDecimalSelector, 0, 0
        )

        if (attrs != null) {
            val selectedValue =
                attributeArray.getInt(0, -1)
            if (selectedValue >= 0)
                selectedIndex = limitations.indexOf(selectedValue)
        }
        // Runs before any listener can be set, so the initial value is shown but not reported.
        updateDisplay()
        binding.plus.setOnClickListener {
            // Stops at the last entry, so from index 4 (value 6) a plus click does nothing.
            if (selectedIndex < limitations.size - 1) {
                selectedIndex += 1
                updateDisplay()
            }

        }
        binding.minus.setOnClickListener {
            if (selectedIndex > 0) {
                selectedIndex -= 1
                updateDisplay()
            }
        }
    }


    // Lays out with the view's current bounds instead of the passed ones.
    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        super.onLayout(
            changed,
            left,
            top,
            right,
            bottom
        )
    }

    /**
     * Takes a value, not a position: setLimitation(4) selects index 2, and a value not in the list
     * is ignored.
     */
    fun setLimitation(index: Int) {
        if (limitations.contains(index)) {
            selectedIndex = limitations.indexOf(index)
            updateDisplay()
        }

    }

    fun setOnDericoinDecimalSelected(onDericoinDecimalSelected: OnDecimalSelectedListener) {
        this.onDecimalSelectedListener = onDericoinDecimalSelected
    }

    private fun updateDisplay() {
        binding.value.text = limitations[selectedIndex].toString()
        onDecimalSelectedListener?.onSelected(limitations[selectedIndex])
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    interface OnDecimalSelectedListener {
        fun onSelected(selected: Int)
    }


}
