/*
 * Shows three tappable images that choose how bids and asks are displayed, and keeps one of them
 * highlighted. Each image gets a ShowTypeClickListener built with this widget and a type number.
 * selectType moves the highlight background from the previous view to the new one, then reports
 * the type to the registered callback. The vertical image is selected during construction, before
 * any callback can be registered, so that first selection is never reported.
 */
package com.milarex.exchange.ui.widget.milarexBidAskShowTypeWidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import bi.ShowTypeClickListener
import com.milarex.exchange.R
import com.milarex.exchange.databinding.ViewBidAskShowTypeBinding

class MilarexBidAskShowTypeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    var binding: ViewBidAskShowTypeBinding
    /**
     * Each setOnTypeSelectListener call replaces the previous callback; it stays null until the
     * first call.
     */
    private var typeSelectListener: ((type: Int) -> Unit)? = null
    /**
     * Null until init selects the vertical image. selectType compares against it by reference, so
     * tapping the current view again changes nothing and reports nothing.
     */
    private var selectedView: View? = null

    init {
        binding = ViewBidAskShowTypeBinding.inflate(LayoutInflater.from(context), this, true)
        binding.imgShowVertical.setOnClickListener(
            ShowTypeClickListener(
                this,
                DEFAULT_TYPE
            )
        )
        binding.showBidsImage.setOnClickListener(
            ShowTypeClickListener(
                this,
                1
            )
        )
        binding.showAsksImage.setOnClickListener(
            ShowTypeClickListener(
                this,
                2
            )
        )
        selectType(binding.imgShowVertical, DEFAULT_TYPE)
    }

    fun setOnTypeSelectListener(selectedTypeListener: (type: Int) -> Unit) {
        typeSelectListener = selectedTypeListener
    }

    internal fun selectType(itemView: View, type: Int) {
        if (itemView == selectedView)
            return
        selectedView?.background = null
        // Type 0 gets the left-rounded background and type 3 the right-rounded one. Any other
        // type, such as 1 or 2 from the bid and ask images, gets the unselected background.
        when (type) {
            DEFAULT_TYPE -> {
                itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_left_4)
            }
            3 -> {
                itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_right_4)
            }
            else -> {
                itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_unselected_2)
            }
        }
        selectedView = itemView
        typeSelectListener?.invoke(type)
    }

    ///region Companion Objects
    companion object {
        const val DEFAULT_TYPE = 0
    }
    ///endregion
}
