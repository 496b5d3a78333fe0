/*
 * A numeric trade-entry widget made of an edit field, minus and plus image buttons and a title,
 * all inflated from one layout. The constructor reads styled attributes and hands the buttons,
 * focus changes and input filtering to helper listeners that receive this view. A text watcher
 * turns each edit into a nullable Double plus a focus flag for the listener given to
 * setTextChangeListener. setOperationType picks a buy or sell outline, which showSelectedState and
 * showUnselectedState swap in and out, while setDecimalLimitation changes what the field accepts.
 */
package com.milarex.exchange.ui.widget.editTexts.milarexTradeEditText

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver

import forms.FieldFocusListener
import app.tradeinput.TradeButtonClickListener
import app.tradeinput.TradeInputFilter
import app.ui.enableView
import app.ui.hideView
import app.ui.makeVisible
import app.ui.parseDoubleSafe
import app.ui.resolveThemeDrawable
import app.ui.resolveThemeResourceId
import app.utils.DecimalInputFilter

import com.milarex.exchange.R
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.databinding.ViewMilarexTradeEdittextBinding

class MilarexTradeEditText : ConstraintLayout, LifecycleObserver {

    @JvmField
    var stepSize = 0.0
    /**
     * Last value given to setDecimalLimitation; 0 until that is called.
     */
    var decimalLimit = 0
    @JvmField
    var enabled = false
    /**
     * Public and settable directly or through setTextChangedByButtons; this class only stores it.
     */
    var textChangedByButtonsListener: ((Boolean) -> Unit)? = null
    /**
     * Kept in step by afterTextChanged: it holds the latest non-empty text, or null when the field
     * is empty.
     */
    var currentText: String? = null
    private var textChangeListener: ((Double?, Boolean) -> Unit)? = null

    /**
     * Inflated with attachToRoot true while the property initializers run, before the constructor
     * body, so every binding view exists when the constructor wires listeners.
     */
    var binding: ViewMilarexTradeEdittextBinding = ViewMilarexTradeEdittextBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var statusBackground: Drawable? = null
    private var operationType: OperationType? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        enabled = true
        // Both buttons use the same listener type and differ only in the second argument: 0 for
        // minus and 1 for plus.
        binding.imgMinus.setOnClickListener(TradeButtonClickListener(this, 0))
        binding.imgPlus.setOnClickListener(TradeButtonClickListener(this, 1))

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MilarexTradeEditText, 0, 0
        )
        // Attributes are read only for XML-inflated views. Index 1 is the hint, index 0 the
        // gravity (-1 means absent) and index 2 the button mode.
        if (attrs != null) {
            setHint(typedArray.getString(1))
            val gravity = typedArray.getInt(0, -1)
            if (gravity != -1) {
                setGravity(gravity)
            }

            // Mode 0, the default, shows both buttons and mode 1 removes them from layout. Any
            // other value leaves their visibility as inflated.
            when (typedArray.getInt(2, 0)) {
                0 -> {
                    binding.imgPlus.makeVisible()
                    binding.imgMinus.makeVisible()
                }
                1 -> {
                    binding.imgPlus.visibility = View.GONE
                    binding.imgMinus.visibility = View.GONE
                }
            }
        }

        binding.etInput.onFocusChangeListener =
            FieldFocusListener(this)
        val inputFilter = TradeInputFilter(
            this,
            0
        )
        // This single filter is later replaced entirely when setDecimalLimitation is called with a
        // non-zero limit.
        val inputFilters = arrayOfNulls<InputFilter>(1)
        inputFilters[0] = inputFilter
        binding.etInput.filters = inputFilters
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                currentText = if (!TextUtils.isEmpty(editable) &&
                    editable.toString() != "" && editable.toString().isNotEmpty()
                ) {
                    editable.toString()
                } else {
                    null
                }

                if (editable == null || TextUtils.isEmpty(editable) ||
                    editable.toString() == "" || editable.toString() == "."
                ) {
                    textChangeListener?.invoke(null, binding.etInput.hasFocus())
                } else {
                    try {
                        textChangeListener?.invoke(currentText?.toDouble(), binding.etInput.hasFocus())
                    } catch (e: Exception) {
                        textChangeListener?.invoke(null, binding.etInput.hasFocus())
                    }
                }
            }
        })

    }

    /**
     * Returns 0.0 for an empty field, so callers cannot tell an empty field from a typed zero.
     * Non-empty text goes through parseDoubleSafe.
     */
    fun getDoubleValue(): Double {
        return if (TextUtils.isEmpty(binding.etInput.text)) {
            0.0
        } else (binding.etInput.text.toString()).parseDoubleSafe()
    }

    /**
     * Returns null rather than "" for an empty field, matching currentText.
     */
    fun gettext(): String? {
        return if (TextUtils.isEmpty(binding.etInput.text)) {
            null
        } else binding.etInput.text.toString()
    }

    /**
     * A limit of 0 restricts typing to the digits 0-9, which rules out a decimal point, and leaves
     * the existing filters as they are. Any other limit replaces all filters, including the
     * TradeInputFilter, with a DecimalInputFilter of 20 and that limit.
     */
    fun setDecimalLimitation(i: Int) {
        decimalLimit = i
        if (i == 0) {
            binding.etInput.keyListener = DigitsKeyListener.getInstance("0123456789")
            return
        }
        binding.etInput.filters = arrayOf(
            DecimalInputFilter(
                20, decimalLimit
            )
        )
    }

    // The requested gravity is always replaced by vertical centering
    fun setGravity(gravity: Int) {
        binding.etInput.gravity = gravity
        binding.etInput.gravity = Gravity.CENTER_VERTICAL
    }

    fun setHint(str: String?) {
        if (str != null) {
            binding.etInput.hint = str
        }
    }

    /**
     * BUY and SELL each set the outline that showSelectedState applies. Other types leave
     * statusBackground as it was. The view is then redrawn to match its current focus.
     */
    fun setOperationType(operationType: OperationType) {
        this.operationType = operationType
        when (operationType) {
            OperationType.BUY -> {
                ContextCompat.getColor(context, context.resolveThemeResourceId(R.attr.milarex_Green))
                statusBackground = ContextCompat.getDrawable(context, R.drawable.bg_rounded_outline_lightish_green_4)
            }
            OperationType.SELL -> {
                ContextCompat.getColor(context, context.resolveThemeResourceId(R.attr.milarex_Red))
                statusBackground = ContextCompat.getDrawable(context, R.drawable.bg_rounded_outline_red_4)
            }
            else -> {
            }
        }
        // Redraws at once so a change of type while focused shows the new colour straight away.
        if (binding.etInput.isFocused) {
            showSelectedState()
        } else {
            showUnselectedState()
        }
    }

    fun setStepSize(d: Double) {
        stepSize = d
    }

    fun setText(text: String) {
        binding.etInput.setText(text)
    }

    fun setTextChangeListener(onTextChanged: (Double?, Boolean) -> Unit) {
        textChangeListener = onTextChanged
    }

    fun setTextChangedByButtons(onTextChangedByButtons: (Boolean) -> Unit) {
        textChangedByButtonsListener = onTextChangedByButtons
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
        binding.tvTitle.makeVisible()
    }

    fun hideTitle() {
        binding.tvTitle.hideView()
    }

    /**
     * Sets the neutral gray outline first, then calls showUnselectedState, which replaces it when
     * the type is BUY or SELL.
     */
    fun enable() {
        enabled = true
        binding.inputsLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_outline_gray_8)
        binding.inputsLayout.isClickable = true
        binding.etInput.enableView()
        binding.etInput.isClickable = true
        binding.etInput.isEnabled = true
        binding.etInput.isFocusable = true
        binding.etInput.isFocusableInTouchMode = true
        showUnselectedState()
    }

    fun clear() {
        binding.etInput.text = null
    }

    /**
     * Does nothing until setOperationType has chosen a BUY or SELL outline. Otherwise it applies
     * that outline, moves the cursor to the end of any text and switches both icons to their
     * selected versions.
     */
    fun showSelectedState() {
        if (statusBackground != null) {
            binding.inputsLayout.background = statusBackground
            if (!TextUtils.isEmpty(binding.etInput.text)) {
                binding.etInput.setSelection(binding.etInput.text.length)
            }
            binding.imgMinus.setImageDrawable(context.resolveThemeDrawable(R.attr.milarex_ic_minus_selected))
            binding.imgPlus.setImageDrawable(context.resolveThemeDrawable(R.attr.milarex_ic_plus_selected))
        }
    }

    /**
     * Only BUY and SELL change the background; for a null or other type it keeps the previous one.
     * The icons are reset to their unselected versions in every case.
     */
    fun showUnselectedState() {
        when (operationType) {
            OperationType.BUY -> {
                binding.inputsLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_edittext_unselect_buy_outline_gray_8)
            }
            OperationType.SELL -> {
                binding.inputsLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_edittext_unselect_sell_outline_gray_8)
            }
            else -> {
            }
        }

        binding.imgMinus.setImageDrawable(context.resolveThemeDrawable(R.attr.milarex_ic_minus_unselected))
        binding.imgPlus.setImageDrawable(context.resolveThemeDrawable(R.attr.milarex_ic_plus_unselected))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
