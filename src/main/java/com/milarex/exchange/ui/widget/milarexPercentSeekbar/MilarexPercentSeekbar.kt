/*
 * A row of four percent steps (25, 50, 75 and 100), each made of a label and an indicator view,
 * that the user taps to choose a share. The label and the indicator of a step go through small
 * click handlers into setPercent. setPercent restyles the steps whose state changes, stores the
 * new value in currentPercent and then calls the registered listener. setOperationType switches
 * the selected colour and background between a buy style and a sell style, then asks for percent
 * 0. The styling depends on currentPercent matching what is drawn, so steps should only change
 * through setPercent.
 */
package com.milarex.exchange.ui.widget.milarexPercentSeekbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import com.milarex.exchange.R
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.databinding.ViewMilarexPercentSeekbarBinding
import app.ui.resolveThemeColor

class MilarexPercentSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Assigned in init from the inflated layout and left public, so callers can reach the child
     * views directly.
     */
    var binding: ViewMilarexPercentSeekbarBinding
    /**
     * A value of 0 means no step is selected; setPercent compares against it to skip repeated taps
     * and to decide which steps to unstyle.
     */
    private var currentPercent: Int = 0
    /**
     * Receives the new percent after each change that gets past the early return in setPercent; it
     * stays null until setOnPercentChangeClickListener is called.
     */
    private var percentChangeListener: ((percent: Int) -> Unit)? = null
    /**
     * When this is null, applySelectedStyle leaves the label's text colour as it is.
     */
    private var tintColor: Int? = null
    private var selectedBackground: Drawable? = null


    /**
     * These defaults are the same as the BUY branch of setOperationType, so steps tapped before
     * that call are drawn green.
     */
    init {
        tintColor = this.context?.resolveThemeColor(R.attr.milarex_Green)
        selectedBackground = ContextCompat.getDrawable(this.context, R.drawable.bg_rounded_green_2)
        // The layout is inflated without attaching it and is then added by addView, so its root
        // becomes one child of this ConstraintLayout.
        val inflater = LayoutInflater.from(context).inflate(
            R.layout.view_milarex_percent_seekbar, this, false
        )
        addView(inflater)

        binding = ViewMilarexPercentSeekbarBinding.bind(inflater)

        // The label and the indicator of each step lead to the same percent, so tapping either one
        // gives the same result.
        binding.tv25.setOnClickListener(::onPercent25Clicked)
        binding.tv50.setOnClickListener(::onPercent50Clicked)
        binding.tv75.setOnClickListener(::onThreeQuartersClicked)
        binding.tv100.setOnClickListener(::onPercent100Clicked)

        binding.v25.setOnClickListener(::onQuarterClicked)
        binding.v50.setOnClickListener(::onHalfClicked)
        binding.v75.setOnClickListener(::onThreeQuartersClicked)
        binding.v100.setOnClickListener(::onFullClicked)

    }

    private fun onPercent25Clicked(v: View) {
        setPercent(25)
    }

    private fun onPercent50Clicked(v: View) {
        setPercent(50)
    }

    private fun onThreeQuartersClicked(v: View) {
        setPercent(75)
    }

    private fun onPercent100Clicked(v: View) {
        setPercent(100)
    }

    private fun onQuarterClicked(v: View) {
        setPercent(25)
    }

    private fun onHalfClicked(v: View) {
        setPercent(50)
    }

    private fun onFullClicked(v: View) {
        setPercent(100)
    }

    /**
     * Any type other than BUY or SELL keeps the previous colours. If currentPercent is already 0,
     * setPercent(0) returns at once and the listener is not called. The new colours appear on the
     * next step that gets selected.
     */
    fun setOperationType(operationType: OperationType) {
        when (operationType) {
            OperationType.BUY -> {
                tintColor =
                    context?.resolveThemeColor(R.attr.milarex_Green)
                selectedBackground =
                    ContextCompat.getDrawable(context, R.drawable.bg_rounded_green_2)
            }
            OperationType.SELL -> {
                tintColor =
                    context?.resolveThemeColor(R.attr.milarex_Red)
                selectedBackground =
                    ContextCompat.getDrawable(context, R.drawable.bg_rounded_red_2)
            }
            else -> {
            }
        }
        setPercent(0)
    }

    // Highlights the steps up to the new percent and resets the steps above it.
    private fun setPercent(percent: Int) {
        // Tapping the step that is already selected changes nothing and does not notify the
        // listener.
        if (percent == currentPercent) {
            return
        }

        // Any value other than 0, 25, 50, 75 or 100 matches no branch, but it is still stored and
        // reported below.
        when (percent) {
            0 -> {
                applyUnselectedStyle(binding.tv25, binding.v25)
                applyUnselectedStyle(binding.tv50, binding.v50)
                applyUnselectedStyle(binding.tv75, binding.v75)
                applyUnselectedStyle(binding.tv100, binding.v100)
            }
            25 -> {
                when {
                    // Moving down only unstyles the steps above the target, because the steps at
                    // or below it are still lit. For example, going from 100 to 25 unstyles 50, 75
                    // and 100 and leaves 25 lit.
                    percent < currentPercent -> {

                        when (currentPercent) {
                            50 -> {
                                applyUnselectedStyle(binding.tv50, binding.v50)
                            }
                            75 -> {
                                applyUnselectedStyle(binding.tv50, binding.v50)
                                applyUnselectedStyle(binding.tv75, binding.v75)
                            }
                            100 -> {
                                applyUnselectedStyle(binding.tv50, binding.v50)
                                applyUnselectedStyle(binding.tv75, binding.v75)
                                applyUnselectedStyle(binding.tv100, binding.v100)
                            }
                        }
                    }
                    else -> {
                        applySelectedStyle(binding.tv25, binding.v25)
                    }
                }
            }

            50 -> {
                when {
                    percent < currentPercent -> {
                        when (currentPercent) {
                            75 -> {
                                applyUnselectedStyle(binding.tv75, binding.v75)
                            }
                            100 -> {
                                applyUnselectedStyle(binding.tv75, binding.v75)
                                applyUnselectedStyle(binding.tv100, binding.v100)
                            }
                        }
                    }
                    else -> {
                        applySelectedStyle(binding.tv25, binding.v25)
                        applySelectedStyle(binding.tv50, binding.v50)
                    }
                }
            }
            75 -> {
                when {
                    // The only value above 75 is 100, so this branch resets the 100 step.
                    percent < currentPercent -> {

                        when (currentPercent) {
                            75 -> {
                                applyUnselectedStyle(binding.tv75, binding.v75)
                            }
                            100 -> {
                                applyUnselectedStyle(binding.tv100, binding.v100)
                            }
                        }
                        applyUnselectedStyle(binding.tv100, binding.v100)
                    }
                    else -> {
                        applySelectedStyle(binding.tv25, binding.v25)
                        applySelectedStyle(binding.tv50, binding.v50)
                        applySelectedStyle(binding.tv75, binding.v75)
                    }
                }
            }
            // 100 is the top step, so all four steps are selected whatever the previous percent
            // was.
            100 -> {
                applySelectedStyle(binding.tv25, binding.v25)

                applySelectedStyle(binding.tv50, binding.v50)

                applySelectedStyle(binding.tv75, binding.v75)

                applySelectedStyle(binding.tv100, binding.v100)

            }
        }
        // The listener runs only after the views have been restyled and the new value has been
        // stored.
        currentPercent = percent
        percentChangeListener?.invoke(currentPercent)
    }

    /**
     * Uses the current tintColor and selectedBackground, so the result depends on the last
     * setOperationType call.
     */
    fun applySelectedStyle(textView: TextView, indicator: View) {
        tintColor?.let { textView.setTextColor(it) }
        indicator.background = selectedBackground
    }

    /**
     * Uses fixed resources that do not depend on the operation type, and fetches a new background
     * drawable on each call.
     */
    fun applyUnselectedStyle(textView: TextView, indicator: View) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.white_three))
        indicator.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_unselected_2)
    }

    /**
     * Replaces any earlier listener, because only one listener is kept.
     */
    fun setOnPercentChangeClickListener(listener: (percent: Int) -> Unit) {
        percentChangeListener = listener
    }
}
