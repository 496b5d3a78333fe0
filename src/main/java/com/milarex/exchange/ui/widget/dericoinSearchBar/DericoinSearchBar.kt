/*
 * Shows a search bar header with a title, an optional top divider and a cancel button whose clicks
 * are passed on to a ToolbarInterface. The constructor inflates the layout, applies the title and
 * divider from XML attributes and wires the cancel button. The callback can be supplied later
 * through setInterface or the public property. The class is open, and setTitle can be overridden
 * to change how titles are shown.
 */
package com.milarex.exchange.ui.widget.dericoinSearchBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.milarex.exchange.R
import com.milarex.exchange.databinding.WidgetDericoinSearchBarBinding
import app.ui.makeVisible

open class DericoinSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var binding: WidgetDericoinSearchBarBinding
    var soshyantToolbarInterface: ToolbarInterface? = null

    init {
        val layout = LayoutInflater
            .from(context)
            .inflate(R.layout.widget_dericoin_search_bar, this, false)
        addView(layout)
        binding = WidgetDericoinSearchBarBinding.bind(layout)
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DericoinSearchBar, 0, 0
        )

        if (attrs != null) {
            val title = attributeArray.getString(1)
            val showTopDivider =
                attributeArray.getBoolean(0, true)
            if (showTopDivider) {
                binding.dericoinSearchBarVTopDivider.makeVisible()
            } else {
                binding.dericoinSearchBarVTopDivider.visibility = View.GONE
            }
            setTitle(title)
            // The listener reads soshyantToolbarInterface at click time, so an interface set after
            // construction still receives the click. With none set, the click does nothing.
            binding.cancelButton.setOnClickListener {
                soshyantToolbarInterface?.onAction()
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

    fun setInterface(soshyantToolbarInterface: ToolbarInterface) {
        this.soshyantToolbarInterface = soshyantToolbarInterface
    }

    open fun setTitle(text: String?) {
        binding.titleText.text = text
    }

    interface ToolbarInterface {
        fun onAction()

    }

}
