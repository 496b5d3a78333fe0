/*
 * Shows live feedback on a typed password against four rules: at least one digit, at least one
 * uppercase A–Z letter, at least eight characters, and at least one symbol from a fixed set.
 * Callers pass each edited text to validate or validateText. For non-empty text, each rule row
 * gets a green tick or a red cross. Empty or null text sets all four rows to a neutral grey cross
 * and the secondary text colour. setValidStatus and setInvalidStatus restyle one row through the
 * inflated binding.
 */
package com.milarex.exchange.ui.widget.milarexTextPatternValidatorView

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.milarex.exchange.R
import com.milarex.exchange.databinding.ViewMilarexTextPatternValidatorBinding
import app.ui.resolveThemeColor

class MilarexTextPatternValidatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child, and every
     * rule row is reached through it.
     */
    var binding: ViewMilarexTextPatternValidatorBinding

    init {
        binding = ViewMilarexTextPatternValidatorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Same as validateText; the screens' text watchers call it under this name.
     */
    fun validate(editable: Editable?) = validateText(editable)

    fun validateText(editable: Editable?) {
        // Null and zero-length input both take the else branch, so clearing the field resets the
        // rows to neutral instead of marking them failed.
        if (!TextUtils.isEmpty(editable) && editable.isNullOrEmpty().not()) {
            val newText = editable.toString()

            // matches tests the whole string, so the surrounding ".*" lets the digit sit anywhere:
            // "abc1" passes and "abcd" fails.
            if (Regex(".*[0-9].*").matches(newText)) {
                setValidStatus(binding.tvIncludeNumber, binding.statusIncludeNumber)
            } else {
                setInvalidStatus(binding.tvIncludeNumber, binding.statusIncludeNumber)
            }

            if (Regex(".*[A-Z].*").matches(newText)) {
                setValidStatus(binding.tvIncludeUppercase, binding.imgStatusIncludeUppercase)
            } else {
                setInvalidStatus(binding.tvIncludeUppercase, binding.imgStatusIncludeUppercase)
            }

            // Elvis binds tighter than >=, so this reads (length ?: 0) >= 8. "Abcdef12" passes and
            // "Abcdef1" fails.
            if (newText?.length ?: 0 >= 8) {
                setValidStatus(binding.tvMinimumCharacter, binding.imgStatusMinimumCharacter)
            } else {
                setInvalidStatus(binding.tvMinimumCharacter, binding.imgStatusMinimumCharacter)
            }

            // contains looks for any one listed symbol. "Pass1!" passes because of the "!", while
            // "Pass1." fails because the dot is not in the set.
            if (newText?.contains(Regex("[!@#$%&*()_+=|<>?{}\\[\\]~-]")) == true) {
                setValidStatus(
                    binding.tvIncludeSpecialCharacter,
                    binding.imgStatusIncludeSpecialCharacter
                )
            } else {
                setInvalidStatus(
                    binding.tvIncludeSpecialCharacter,
                    binding.imgStatusIncludeSpecialCharacter
                )
            }
        } else {
            val drawable =
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_close_grey_15)
            val textColor = binding.root.context.resolveThemeColor(
                R.attr.milarex_SecondTextColor
            )

            binding.statusIncludeNumber.setImageDrawable(drawable)
            binding.imgStatusIncludeUppercase.setImageDrawable(drawable)
            binding.imgStatusMinimumCharacter.setImageDrawable(drawable)
            binding.imgStatusIncludeSpecialCharacter.setImageDrawable(drawable)

            binding.tvIncludeNumber.setTextColor(textColor)
            binding.tvIncludeUppercase.setTextColor(textColor)
            binding.tvMinimumCharacter.setTextColor(textColor)
            binding.tvIncludeSpecialCharacter.setTextColor(textColor)
        }
    }

    /**
     * Marks a rule as failed with the red cross. The label keeps the normal text colour, so only
     * the icon differs from the valid state.
     */
    fun setInvalidStatus(textView: TextView, iconImage: ImageView) {
        val drawable =
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_close_red_15)
        val textColor = binding.root.context.resolveThemeColor(
            R.attr.milarex_TextColor
        )

        iconImage.setImageDrawable(drawable)

        textView.setTextColor(textColor)
    }

    fun setValidStatus(textView: TextView, iconImage: ImageView) {
        val drawable =
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_tick_green_15)
        val textColor = binding.root.context.resolveThemeColor(
            R.attr.milarex_TextColor
        )

        iconImage.setImageDrawable(drawable)

        textView.setTextColor(textColor)
    }
}
