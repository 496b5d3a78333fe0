/*
 * Amount input with an asset label and icon. After each text change, the watcher parses the field
 * and passes the number, or null if it cannot, to one listener, together with whether the field
 * has focus. setAsset fills the title and loads the icon, and setDecimalLimitation limits what can
 * be typed.
 */
package com.milarex.exchange.ui.widget.editTexts.milarexConvertEditText

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import app.ui.loadSizedImage
import app.utils.DecimalInputFilter
import com.milarex.exchange.R
import com.milarex.exchange.databinding.ViewConvertEditTextBinding
import forms.FieldFocusListener

class MilarexConvertEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attributeSet, defStyle), LifecycleObserver {

    companion object {
        private const val DEFAULT_VALUE: Int = 0

    }

    lateinit var binding: ViewConvertEditTextBinding

    /**
     * Holds a single listener; a later setTextChangeListener call replaces the earlier one.
     */
    private var textChangeListener : (( Double?,Boolean) -> Unit)? = null

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_convert_edit_text, this, false)
        addView(view)
        binding = ViewConvertEditTextBinding.bind(view)
        binding.input.onFocusChangeListener= FieldFocusListener(this)
        binding.input.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                // Holds the raw text, or null when the field is empty.
                val fromDouble = if (!TextUtils.isEmpty(editable) && editable != null && editable.toString() != ""
                    && editable.toString().isNotEmpty()) editable.toString() else null

                // An empty field or a lone "." reports null without parsing. For example, "1.5"
                // reports 1.5.
                if (editable != null && !TextUtils.isEmpty(editable)&& editable != null && editable.toString() != ""
                    && editable.toString() != ".") {
                    try {
                        val amount = fromDouble?.toDouble()
                        // The flag is read when the change happens, so text set from code while
                        // the field is unfocused reports false.
                        textChangeListener?.invoke(amount, binding.input.hasFocus())
                    }catch (e:Exception){
                        textChangeListener?.invoke(null, binding.input.hasFocus())
                    }
                }else{
                    textChangeListener?.invoke(null, binding.input.hasFocus())
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Returns null for empty input rather than an empty string.
     */
    fun gettext(): String? {
        return if (TextUtils.isEmpty(binding.input.text)) null else binding.input.text.toString()
    }

    fun setText(text : String?){
        binding.input.setText(text)
    }

    fun setTextChangeListener(onTextChanged: (Double?, Boolean) -> Unit) {
        textChangeListener = onTextChanged
    }

    fun clearText(){
        // Clearing fires the watcher with empty text, so the listener receives null.
        binding.input.text = null
    }

    fun setAsset(asset : String) {
        binding.tvTitle.setText(asset)
        binding.assetImage.loadSizedImage(asset)
    }

    /**
     * A limit of 0 allows only digits and does not touch the filters. Any other limit replaces the
     * whole filters array with a single DecimalInputFilter(20, limit), and a digit-only key
     * listener set earlier stays in place.
     */
    fun setDecimalLimitation(limit: Int) {
        if (limit == 0) {
            binding.input.keyListener = DigitsKeyListener.getInstance("0123456789")
        } else {
            binding.input.filters =
                Array<InputFilter>(1) { DecimalInputFilter(20, limit) }
        }
    }

    fun setOnAssetClickListener(l: View.OnClickListener) {
        binding.assetInfoLayout.setOnClickListener(l)
    }
}
