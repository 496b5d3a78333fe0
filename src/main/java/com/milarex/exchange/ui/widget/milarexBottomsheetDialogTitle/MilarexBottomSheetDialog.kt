/*
 * A title bar for bottom sheets, built as a ConstraintLayout that inflates its own layout as its
 * single child and reaches the title and cancel views through the generated binding. XML
 * attributes set the first title and cancel label while the view is built. After that, the public
 * setters overwrite them, and setOnCancelButtonClicked wraps the caller's lambda for the cancel
 * view.
 */
package com.milarex.exchange.ui.widget.milarexBottomsheetDialogTitle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import com.milarex.exchange.R
import com.milarex.exchange.databinding.WidgetBottomsheetTitleBinding
import dialogtitle.ClickListenerWrapper

class MilarexBottomSheetDialog @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {
    private val binding: WidgetBottomsheetTitleBinding

    /**
     * The layout is inflated with attachToParent false and added by hand, so the binding can be
     * built from the inflated view itself.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_bottomsheet_title, this, false)
        addView(view)
        binding = WidgetBottomsheetTitleBinding.bind(view)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MilarexBottomSheetDialog, 0, 0)
        // Attributes are read only when the view is inflated from XML. Index 1 feeds the title and
        // index 0 the cancel text, and a missing attribute returns null, which keeps the layout's
        // own text.
        attrs?.let {
            val title = typedArray.getString(1)
            title?.let { setTitleText(it) }
            val text = typedArray.getString(0)
            text?.let {
                setCancelText(it)
            }
        }
    }

    override fun attachViewToParent(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.attachViewToParent(child, index, params)
    }

    fun setCancelText(text: String) {
        binding.cancel.text = text
    }

    fun setOnCancelButtonClicked(l: () -> Unit) {
        binding.cancel.setOnClickListener(ClickListenerWrapper(l, 0))
    }

    fun setTitleText(text: String) {
        binding.tvTitle.text = text
    }


    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
