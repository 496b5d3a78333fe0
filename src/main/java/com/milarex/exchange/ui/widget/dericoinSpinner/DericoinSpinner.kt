/*
 * Hosts the inflated widget_dericoin_spinner layout as its only child and exposes its binding so
 * callers can fill it. It also holds an optional item-click callback that takes a name–price pair
 * and an index; the callback is only stored, and nothing in this class invokes it.
 */
package com.milarex.exchange.ui.widget.dericoinSpinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.milarex.exchange.R
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.databinding.WidgetDericoinSpinnerBinding

class DericoinSpinner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    lateinit var binding: WidgetDericoinSpinnerBinding

    private var itemClickListener: ((Pair<String, RollingPrice>, Int) -> Unit)? = null

    init {
        // The layout is inflated without attaching it and then added by hand, so its root becomes
        // the single child and the binding targets that child.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_dericoin_spinner, this, false)
        addView(view)
        binding = WidgetDericoinSpinnerBinding.bind(view)
    }

    fun setOnItemClickListener(itemClickListener: (Pair<String, RollingPrice>, Int) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Forwards the view's own current bounds to the parent layout pass instead of the incoming
     * arguments.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, getLeft(), getTop(), getRight(), getBottom())
    }
}
