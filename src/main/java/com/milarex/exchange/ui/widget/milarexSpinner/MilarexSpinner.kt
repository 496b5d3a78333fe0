/*
 * Wraps a Spinner and an optional title in a ConstraintLayout and offers a string-list API in
 * place of a raw adapter. Construction inflates the layout, routes the spinner's selection events
 * to the caller's callback, and reads the gravity and title from XML attributes. setItems then
 * builds the adapter with the stored gravity and picks the first row. setOperationType switches
 * the spinner background between a buy style and a sell style.
 */
package com.milarex.exchange.ui.widget.milarexSpinner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import app.ui.makeVisible
import app.ui.resolveThemeColor
import app.ui.resolveThemeResourceId
import com.milarex.exchange.R
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.databinding.ViewMilarexSpinnerBinding

class MilarexSpinner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr), LifecycleObserver {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ViewMilarexSpinnerBinding

    private var items: List<String>? = null
    private var selectedPosition: Int = 0

    //Style Params
    private var gravity: Int = 0

    /**
     * Called with the item text and the spinner's reported selected position. While this is null,
     * selections are ignored.
     */
    private var onItemSelectListener: ((value: String, position: Int) -> Unit)? = null
    private var operationType: OperationType? = null

    init {
        LinkedHashMap<String, () -> Any>().apply {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.view_milarex_spinner, this@MilarexSpinner, false)
            addView(view)
            binding = ViewMilarexSpinnerBinding.bind(view)
            val spinnerSelectedColor = context.resolveThemeColor(R.attr.milarex_Green)
            val spinnerSelectedBackground = ContextCompat.getDrawable(
                context, R.drawable.bg_rounded_outline_lightish_green_4
            )
            // The lambda argument indexes items with a non-null assertion, so items must be set
            // before any selection fires. setItems assigns items before it attaches the adapter.
            // With items ["A","B"], an argument of 1 yields "B".
            binding.spinner.onItemSelectedListener = SpinnerItemSelectedListener(spinnerSelected = {
                onItemSelectListener?.invoke(items!![it], binding.spinner.selectedItemPosition)
            })

            gravity = Gravity.CENTER

            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.MilarexSpinner, 0, 0
            ).apply {
                // Indexes follow the MilarexSpinner styleable: 1 is the title and 0 is the
                // gravity. With no attribute set, gravity stays CENTER.
                attributeSet?.let {
                    getString(1)?.let {
                        setTitle(it)
                    }

                    // A missing gravity attribute gives -1. That value is still stored in the
                    // field, and setItems later passes it to the adapter, but only other values
                    // are applied to the inner spinner.
                    getInteger(0, -1).also {
                        gravity = it
                    }.also {
                        if (it != -1) {
                            setGravity(gravity)
                        }
                    }

                    getInteger(2, 0).also {}
                }
            }
            selectedPosition = -1
        }

    }

    private fun setSelected(background: Drawable) {
        binding.spinner.background = background
    }

    /**
     * Reads the spinner itself rather than selectedPosition, so it reflects both setSelection and
     * user picks.
     */
    fun getSelectedPosition(): Int {
        return binding.spinner.selectedItemPosition
    }

    /**
     * Changes only the inner spinner. The gravity field is left as is, so adapters that setItems
     * builds later keep the earlier value.
     */
    fun setGravity(gravity: Int) {
        binding.spinner.gravity = gravity
    }

    fun setOnItemSelectListener(itemClickListener: (value: String, position: Int) -> Unit) {
        onItemSelectListener = itemClickListener
    }

    fun setOnSpinnerClickListener(l: OnClickListener) {
        binding.spinner.setOnTouchListener(SpinnerTouchListener(l, this@MilarexSpinner))
    }


    /**
     * Only the closing if/else changes the view. BUY and SELL each pick an outline background, and
     * any other value leaves the current background in place.
     */
    fun setOperationType(operationType: OperationType) {
        this.operationType = operationType
        when (operationType) {
            OperationType.BUY -> {
                val spinnerColorSelected =
                    ContextCompat.getColor(
                        context,
                        context.resolveThemeResourceId(R.attr.milarex_Green)
                    )
                val spinnerBackgroundSelected = ContextCompat.getDrawable(
                    context, R.drawable.bg_rounded_outline_lightish_green_4
                )
            }

            OperationType.SELL -> {
                val spinnerSelectedColor =
                    ContextCompat.getColor(
                        context,
                        context.resolveThemeResourceId(R.attr.milarex_Red)
                    )
                val spinnerSelectedBackground = ContextCompat.getDrawable(
                    context, R.drawable.bg_rounded_outline_red_4
                )
            }

            else -> {}
        }
        if (this.operationType == OperationType.BUY)
            binding.spinner.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_rounded_edittext_unselect_buy_outline_gray_8
                )
        else if (this.operationType == OperationType.SELL)
            binding.spinner.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_rounded_edittext_unselect_sell_outline_gray_8
                )
    }

    fun setSelection(pos: Int) {
        binding.spinner.setSelection(pos)
    }

    fun setTitle(text: String) {
        if (binding.tvTitle.visibility != View.VISIBLE) binding.tvTitle.makeVisible()
        binding.tvTitle.text = text
    }

    /**
     * find returns the first entry equal to selectedItem, or null when none matches or
     * selectedItem is null. indexOf then gives that index or -1. For example, items ["1m","5m"]
     * with "5m" selects 1, and with null the spinner receives -1.
     */
    fun setItems(items: List<String>, selectedItem: String?) {
        val adapter = SpinnerItemAdapter(context, items, gravity)
        this.items = items
        val selectedIndex = items.indexOf(items.find { it == selectedItem })
        binding.spinner.adapter = adapter
        setSelection(selectedIndex)
    }
}
