/*
 * A text field paired with an action button, where the field's input type, hint and enabled state
 * and the button's text, visibility and enabled state come from styled attributes. The layout is
 * inflated detached and then added as the only child in the constructor. After listenForLayout is
 * called, onGlobalLayout sets the field's side padding from the language that SettingRepository
 * reports and from the button's measured width, then unregisters itself.
 */
package com.milarex.exchange.ui.widget.milarexActionableEditText

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver

import org.koin.java.KoinJavaComponent
import app.market3.ActionButtonClickListener
import setting.SettingRepository
import app.ui.disableView
import app.ui.dpToPx
import app.ui.enableView
import app.ui.hideView
import app.ui.makeVisible

import com.milarex.exchange.R
import com.milarex.exchange.databinding.ViewMilarexActionableEdittextBinding

class MilarexActionableEditText : ConstraintLayout, LifecycleObserver, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Inflated with attachToRoot false, so the constructor must call addView(binding.root) before
     * the widget shows anything.
     */
    val binding: ViewMilarexActionableEdittextBinding = ViewMilarexActionableEdittextBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.view_milarex_actionable_edittext, this, false)
    )

    /**
     * Resolved lazily from Koin on first use, which is inside onGlobalLayout.
     */
    private val settingRepository: SettingRepository by KoinJavaComponent.inject(SettingRepository::class.java)

    var layoutDone = false

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(binding.root)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MilarexActionableEditText, 0, 0)
        // Attribute indexes: 1 button text, 3 button visible, 4 hint, 0 button enabled, 2 field
        // enabled, 5 input type. The Boolean attributes default to true and the input type
        // defaults to TYPE_CLASS_NUMBER.
        if (attrs != null) {
            val stringAttributeValue = typedArray.getString(1)
            if (stringAttributeValue != null) {
                setButtonText(stringAttributeValue)
            }

            if (typedArray.getBoolean(3, true)) {
                binding.btnAction.makeVisible()
            } else {
                hideActionButton()
            }

            val hint = typedArray.getString(4)
            if (hint != null) {
                setHint(hint)
            }

            if (typedArray.getBoolean(0, true)) {
                binding.btnAction.enableView()
            } else {
                binding.btnAction.disableView()
            }

            if (typedArray.getBoolean(2, true)) {
                showEmailCode()
            } else {
                hideEmailCode()
            }

            binding.etEmailCode.inputType = typedArray.getInt(5, InputType.TYPE_CLASS_NUMBER)
        }
    }

    override fun attachViewToParent(view: View, index: Int, params: ViewGroup.LayoutParams) {
        super.attachViewToParent(view, index, params)
    }

    private fun setButtonText(str: String) {
        binding.btnAction.setText(str)
    }

    /**
     * Null for an empty field, never an empty string.
     */
    val text: String? get() {
        return if (TextUtils.isEmpty(binding.etEmailCode.text) || binding.etEmailCode.text.isNullOrEmpty()) {
            null
        } else binding.etEmailCode.text.toString()
    }

    /**
     * The button width is read here because it is only measured after layout. For "en" the padding
     * is 16dp on the left and 100dp on the right. For any other language the left padding is the
     * width plus 50 raw pixels, for example 240 px becomes 290 px, and the right padding is 16dp.
     */
    override fun onGlobalLayout() {
        val actionButtonWidth = binding.btnAction.width

        if (settingRepository.getLanguage() == "en") {
            binding.etEmailCode.setPadding(
                16.dpToPx(context.resources),
                binding.etEmailCode.paddingTop,
                100.dpToPx(context.resources),
                binding.etEmailCode.paddingBottom
            )
        } else {
            binding.etEmailCode.setPadding(
                actionButtonWidth + 50,
                binding.etEmailCode.paddingTop,
                16.dpToPx(context.resources),
                binding.etEmailCode.paddingBottom
            )
        }

        // Removed through this view's tree observer, while listenForLayout registered it through
        // btnAction's observer.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onViewRemoved(view: View) {
        super.onViewRemoved(view)
    }

    override fun removeView(view: View) {
        super.removeView(view)
    }

    fun setHint(text: String) {
        binding.emailLayout.hint = text
    }

    /**
     * Replaces any listener set earlier, including one set by the lambda overload below.
     */
    fun setOnActionButtonClickListener(l: View.OnClickListener) {
        binding.btnAction.setOnClickListener(l)
    }

    fun setText(text: String) {
        binding.etEmailCode.setText(text)
    }

    /**
     * Wraps the lambda in an ActionButtonClickListener that also receives this view, and it
     * replaces any earlier click listener on the button.
     */
    fun setOnActionButtonClickListener(onActionButtonClicked: (Boolean) -> Unit) {
        binding.btnAction.setOnClickListener(ActionButtonClickListener(onActionButtonClicked, this))
    }

    /**
     * showEmailCode and hideEmailCode only enable or disable the field through enableView and
     * disableView.
     */
    fun hideEmailCode() = binding.etEmailCode.disableView()

    fun hideActionButton() = binding.btnAction.hideView()

    fun showEmailCode() = binding.etEmailCode.enableView()

    /**
     * Must be called for the padding in onGlobalLayout to be applied at all; the constructor never
     * registers the listener.
     */
    fun listenForLayout() {
        binding.btnAction.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
