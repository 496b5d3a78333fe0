/*
 * Shows five tappable percent options (0, 5, 10, 15, 20) and tracks one of them as the current
 * choice. Taps and the public select call both go through one private method. That method restyles
 * the old and new option, stores the value, then notifies the listener. Setting a base commission
 * greys out every option above half of it and removes its click handling.
 */
package com.milarex.exchange.ui.widget.milarexReferralPercentBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver

import com.milarex.exchange.R
import com.milarex.exchange.databinding.ViewMilarexReferralPercentbarBinding

import app.ui.resolveThemeColor

class MilarexReferralPercentBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Called only after a real change of percent, so changes made before it is set go unreported.
     */
    var onPercentChangeListener: ((Int) -> Unit)? = null

    /**
     * Starts at 0 without restyling any view, so a first tap on the zero option returns early and
     * fires no callback.
     */
    var selectedPercent = DEFAULT_PERCENT

    /**
     * Only stored here; the default 20 disables nothing until setBaseCommission is called.
     */
    var baseCommission = 20

    var binding: ViewMilarexReferralPercentbarBinding =
        ViewMilarexReferralPercentbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvZeroPercent.setOnClickListener {
            setSelectedPercent(0)
        }
        binding.tvFivePercent.setOnClickListener {
            setSelectedPercent(5)
        }
        binding.tvTenPercent.setOnClickListener {
            setSelectedPercent(10)
        }
        binding.tvFifteenPercent.setOnClickListener {
            setSelectedPercent(15)
        }
        binding.tvTwentyPercent.setOnClickListener {
            setSelectedPercent(20)
        }
    }

    /**
     * Swaps only the background, while the unselected style also resets the text colour.
     */
    private fun setSelectedTextView(textView: TextView) {
        textView.run {
            background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_rounded_primary_4)
        }
    }

    private fun setUnselectedTextView(textView: TextView) {
        textView.run {
            background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_rounded_card_and_grey_4)
            setTextColor(context.resolveThemeColor(R.attr.milarex_TextColor))
        }
    }

    /**
     * A percent outside the five values matches no branch. For example, 7 after 10 still clears
     * the 10 option, then stores and reports 7, leaving nothing highlighted.
     */
    private fun setSelectedTextView(percent: Int) {
        if (selectedPercent == percent) return
        when (selectedPercent) {
            0 -> setUnselectedTextView(binding.tvZeroPercent)
            5 -> setUnselectedTextView(binding.tvFivePercent)
            10 -> setUnselectedTextView(binding.tvTenPercent)
            15 -> setUnselectedTextView(binding.tvFifteenPercent)
            20 -> setUnselectedTextView(binding.tvTwentyPercent)
        }
        when (percent) {
            0 -> setSelectedTextView(binding.tvZeroPercent)
            5 -> setSelectedTextView(binding.tvFivePercent)
            10 -> setSelectedTextView(binding.tvTenPercent)
            15 -> setSelectedTextView(binding.tvFifteenPercent)
            20 -> setSelectedTextView(binding.tvTwentyPercent)
        }
        selectedPercent = percent
        onPercentChangeListener?.invoke(percent)
    }

    /**
     * Kotlin generates a setter with this same JVM signature for onPercentChangeListener, and
     * JvmName keeps the two apart; the same holds for the two calls below.
     */
    @JvmName("listenForPercentChange")
    fun setOnPercentChangeListener(onPercentChanged: (Int) -> Unit) {
        onPercentChangeListener = onPercentChanged
    }

    @JvmName("applyBaseCommission")
    fun setBaseCommission(baseCommission: Int) {
        this.baseCommission = baseCommission
        // Integer halving: 25 gives 12 and disables 15 and 20, 31 gives 15 and disables only 20,
        // and 40 or more disables nothing. A negative commission matches no branch.
        val share = baseCommission / 2
        // Percents above half of the base commission can't be chosen
        if (share < 20) {
            // Options are only ever disabled, never restored, and selectedPercent stays as it is
            // even when its option is disabled.
            when {
                share >= 15 -> disablePercent(20)
                share >= 10 -> {
                    disablePercent(15)
                    disablePercent(20)
                }
                share >= 5 -> {
                    disablePercent(10)
                    disablePercent(15)
                    disablePercent(20)
                }
                share >= 0 -> {
                    disablePercent(5)
                    disablePercent(10)
                    disablePercent(15)
                    disablePercent(20)
                }
            }
        }
    }

    @JvmName("selectPercent")
    fun setSelectedPercent(percent: Int) = setSelectedTextView(percent)

    fun disablePercent(percent: Int) {
        when (percent) {
            0 -> disableTextView(binding.tvZeroPercent)
            5 -> disableTextView(binding.tvFivePercent)
            10 -> disableTextView(binding.tvTenPercent)
            15 -> disableTextView(binding.tvFifteenPercent)
            20 -> disableTextView(binding.tvTwentyPercent)
        }
    }

    /**
     * Taps stop because the listener is removed, but selectPercent can still choose this value
     * from code.
     */
    fun disableTextView(tv: TextView) {
        tv.run {
            setTextIsSelectable(false)
            setOnClickListener(null)
            isClickable = false
            setTextColor(context.resolveThemeColor(R.attr.milarex_TabUnSelected))
            background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_rounded_unselect_8)
        }
    }

    companion object {
        const val DEFAULT_PERCENT = 0
    }
}
