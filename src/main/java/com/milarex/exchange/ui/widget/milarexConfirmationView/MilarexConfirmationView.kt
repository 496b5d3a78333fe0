/*
 * Provides a two-button confirmation bar. The constructor inflates the layout into this view and
 * exposes the binding. The setters pass text and click listeners to the cancel and confirm
 * buttons. adjustCancelButton removes one constraint anchor from the cancel button and then hides
 * it.
 */
package com.milarex.exchange.ui.widget.milarexConfirmationView

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import com.milarex.exchange.databinding.ViewMilarexConfirmationBinding
import app.ui.hideView

class MilarexConfirmationView @kotlin.jvm.JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: kotlin.Int = 0,
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr),
    androidx.lifecycle.LifecycleObserver {
    /**
     * Inflated with attach set to true, so the layout is added to this view during construction,
     * and every other method reaches the buttons through this binding.
     */
    val binding: ViewMilarexConfirmationBinding =
        ViewMilarexConfirmationBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCancelText(text: String) {
        binding.btnCancel.text = text
    }

    fun setConfirmationText(text: String) {
        binding.btnConfirm.text = text
    }

    fun setOnCancelClickListener(l: android.view.View.OnClickListener) {
        binding.btnCancel.setOnClickListener(l)
    }

    fun setOnConfirmClickListener(l: android.view.View.OnClickListener) {
        binding.btnConfirm.setOnClickListener(l)
    }

    fun adjustCancelButton() {
        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints from the root, so applying the set later changes
        // only the anchor cleared below and keeps the rest.
        constraintSet.clone(binding.root)
        // 7 is the END anchor
        constraintSet.clear(binding.btnCancel.id, 7)
        // The cleared anchor takes effect on screen only once the modified set is applied back to
        // the same layout.
        constraintSet.applyTo(binding.root)
        binding.btnCancel.hideView()
    }
}
