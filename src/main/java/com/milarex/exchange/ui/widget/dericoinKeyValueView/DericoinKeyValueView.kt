/*
 * Displays a key label beside either a value text or a switch, configured from XML attributes and
 * adjustable later through setters. The constructor inflates the layout and reads texts,
 * drawables, switch styling and padding from the styleable array by fixed index. It passes them
 * through the same public setters that callers use later. Value text and switch share a slot:
 * showing the switch hides the value view, while setValueText makes it visible again. Switch state
 * is read and written directly on the bound switch, and changes go to a listener given to
 * setOnSwitchChangeListener.
 */
package com.milarex.exchange.ui.widget.dericoinKeyValueView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.milarex.exchange.R
import com.milarex.exchange.databinding.WidgetDericoinKeyValueBinding
import app.ui.dpToPx
import app.ui.makeVisible
import java.util.Locale

class DericoinKeyValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var binding: WidgetDericoinKeyValueBinding


    init {
        val layout = LayoutInflater
            .from(context)
            .inflate(R.layout.widget_dericoin_key_value, this, false)
        addView(layout)
        binding = WidgetDericoinKeyValueBinding.bind(layout)
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DericoinKeyValueView, 0, 0
        )
        if (attrs != null) {
            val keyText = attributeArray.getString(1)
            val valueText = attributeArray.getString(9)
            val keyDrawable = attributeArray.getDrawable(2)
            val valueDrawable = attributeArray.getDrawable(10)
            val showSwitch = attributeArray.getBoolean(0, false)
            // Value text is set before the switch block. When a switch is requested, the value
            // view is then hidden afterwards, and setValueText, which makes the view visible, does
            // not undo that.
            setKeyText(keyText)
            setValueText(valueText)
            if (keyDrawable != null)
                setKeyDrawable(keyDrawable)
            if (valueDrawable != null)
                setValueDrawable(valueDrawable)
            if (showSwitch) {
                var thumbDrawable =
                    attributeArray.getDrawable(7)
                var trackDrawable =
                    attributeArray.getDrawable(8)
                // A missing thumb or track attribute falls back to the thumb and track drawables
                // bundled with the app.
                if (thumbDrawable == null)
                    thumbDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.thumb
                    )
                if (trackDrawable == null)
                    trackDrawable = ContextCompat.getDrawable(context, R.drawable.track)
                binding.soshyantKeyValueSwitch.thumbDrawable = thumbDrawable
                binding.soshyantKeyValueSwitch.trackDrawable = trackDrawable
                binding.soshyantKeyValueValue.visibility = View.GONE
                binding.soshyantKeyValueSwitch.makeVisible()
            }
            // Padding values are read as plain integers in dp, defaulting to 8 on each side. They
            // are converted to pixels with dpToPx and applied to the inner layout rather than to
            // this view.
            val paddingStart =
                attributeArray.getInt(5, 8)
            val paddingEnd =
                attributeArray.getInt(4, 8)
            val paddingTop =
                attributeArray.getInt(6, 8)
            val paddingBottom =
                attributeArray.getInt(3, 8)

            binding.layout.setPadding(
                paddingStart.dpToPx(binding.layout.resources),
                paddingTop.dpToPx(binding.layout.resources),
                paddingEnd.dpToPx(binding.layout.resources),
                paddingBottom.dpToPx(binding.layout.resources)
            )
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

    fun setKeyDrawable(drawable: Drawable) {
        // Compound drawables need explicit bounds, and using the drawable's minimum size shows it
        // at its natural size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Only a default locale tag of exactly "fa" puts the icon in the right slot; any other tag
        // puts it on the left.
        if (Locale.getDefault().toLanguageTag() == "fa") {
            binding.key.setCompoundDrawables(null, null, drawable, null)
        } else {
            binding.key.setCompoundDrawables(drawable, null, null, null)
        }
        binding.key.compoundDrawablePadding = 8.dpToPx(this@DericoinKeyValueView.resources)

    }

    fun setKeyText(text: String?) {
        binding.key.text = text
    }

    /**
     * The lambda becomes the switch's OnCheckedChangeListener, so it also fires when
     * setSwitchChecked changes the state in code.
     */
    fun setOnSwitchChangeListener(switchListener: (compoundButton: CompoundButton, isChecked: Boolean) -> Unit) {
        binding.soshyantKeyValueSwitch.setOnCheckedChangeListener(switchListener)
    }

    fun setValueDrawable(drawable: Drawable) {
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.soshyantKeyValueValue.setCompoundDrawables(drawable, null, null, null)
        binding.soshyantKeyValueValue.compoundDrawablePadding = 8.dpToPx(this@DericoinKeyValueView.resources)
    }

    /**
     * Places the drawable to the right of the value text and, unlike setValueDrawable, leaves the
     * drawable padding unchanged.
     */
    fun setValueDrawableRight(drawable: Drawable) {
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.soshyantKeyValueValue.setCompoundDrawables(null, null, drawable, null)
    }

    fun setValueText(text: String?) {
        binding.soshyantKeyValueValue.makeVisible()
        binding.soshyantKeyValueValue.text = text
    }

    fun setSwitchChecked(checked: Boolean) {
        binding.soshyantKeyValueSwitch.isChecked = checked
    }

    fun isSwitchChecked(): Boolean {
        return binding.soshyantKeyValueSwitch.isChecked
    }

}
