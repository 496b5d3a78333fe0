/*
 * A step indicator that shows the current step's title, a percent progress bar, an "n / total"
 * counter and a preview line for the next step. setItems stores the step list, counted from 1, and
 * resets to step 1. previousStep and nextStep move the counter by one, and like setItems they then
 * refresh the title, progress and preview in that order. Until setItems is called the refresh
 * methods do nothing, but the counter still moves.
 */
package com.milarex.exchange.ui.widget.milarexCircularPercentProgressbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import com.milarex.exchange.R
import com.milarex.exchange.databinding.ViewMilarexCircularPercentProgressbarBinding
import app.ui.hideView
import app.ui.makeVisible
import java.text.MessageFormat

class MilarexStepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    val binding: ViewMilarexCircularPercentProgressbarBinding
    private var steps: List<String>? = null
    private var currentStep = 1

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_milarex_circular_percent_progressbar, this, false)
        addView(view)
        binding = ViewMilarexCircularPercentProgressbarBinding.bind(view)
    }

    /**
     * The preview shows "Step n: title" only for a step that exists and is hidden past the end.
     * For example, on the last of 3 steps, step 4 hides it.
     */
    private fun setNextStep(nextStep: Int) {
        steps?.let { items ->
            if (nextStep <= items.size) {
                binding.tvNextStep.makeVisible()
                binding.tvNextStep.text =
                    MessageFormat.format("{0} {1}: {2}", context.getString(R.string.step), nextStep, items[nextStep - 1])
            } else {
                binding.tvNextStep.hideView()
            }
        }
    }

    fun setItems(items: List<String>) {
        this.steps = items
        currentStep = 1
        updateTitle()
        updateProgress()
        setNextStep(currentStep + 1)
    }

    /**
     * There is no bounds check here or in nextStep, so callers must keep currentStep between 1 and
     * the list size, or updateTitle indexes outside the list.
     */
    fun previousStep() {
        currentStep -= 1
        updateTitle()
        updateProgress()
        setNextStep(currentStep + 1)
    }

    fun nextStep() {
        currentStep += 1
        updateTitle()
        updateProgress()
        setNextStep(currentStep + 1)
    }

    private fun updateProgress() {
        steps?.let { items ->
            val maxValue = items.size
            // The percent is rounded down by integer division: step 2 of 3 gives 200 / 3 = 66.
            val progress = (currentStep * 100) / maxValue

            binding.progressBar.progress = progress

            val progressText = MessageFormat.format("{0} / {1}", currentStep, maxValue)
            binding.tvStepCount.text = progressText
        }
    }

    private fun updateTitle() {
        steps?.let { items ->
            binding.tvCurrentStep.text = items[currentStep - 1]
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
