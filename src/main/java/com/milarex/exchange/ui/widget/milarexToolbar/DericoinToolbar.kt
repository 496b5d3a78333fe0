/*
 * Builds a toolbar from the widget_dericoin_toolbar layout, using XML attributes to decide whether
 * the back button shows, which background the layout gets and what title it starts with.
 * Back-button taps are forwarded to a DericoinToolbarInterface set through the public property or
 * setInterface. setRightIcon adds an optional right-hand action.
 */
package com.milarex.exchange.ui.widget.milarexToolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.milarex.exchange.R
import com.milarex.exchange.databinding.WidgetDericoinToolbarBinding
import app.ui.makeVisible
import app.ui.resolveThemeColor

open class DericoinToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Captured once in init and used by setRightIcon to resolve the icon drawable.
     */
    private var toolbarContext: Context

    /**
     * Null by default, so back taps do nothing until a listener is assigned.
     */
    var soshyantToolbarInterface: DericoinToolbarInterface? = null

    var binding: WidgetDericoinToolbarBinding

    init {
        toolbarContext = getContext()

        val view: View = LayoutInflater.from(context).inflate(
            R.layout.widget_dericoin_toolbar,
            this,
            false
        )
        addView(view)

        binding = WidgetDericoinToolbarBinding.bind(view)

        val toolbarTypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DericoinToolbar, 0, 0
        )

        // Null when the view is built from code, which skips all attribute handling. The back
        // button and background then keep the layout's own settings and no title is set.
        attrs?.let {

            val title: String? = toolbarTypedArray.getString(0)
            // Indexes 0 to 4 must match the entry order of R.styleable.DericoinToolbar. By
            // default the back button and the background are shown.
            val showBack: Boolean = toolbarTypedArray.getBoolean(1, true)
            val showBackground: Boolean = toolbarTypedArray.getBoolean(2, true)
            val useBackgroundPage: Boolean = toolbarTypedArray.getBoolean(3, false)
            val useCustomBackground: Boolean = toolbarTypedArray.getBoolean(4, true)

            if (showBack) binding.dericoinToolbarBtnBack.makeVisible()
            else binding.dericoinToolbarBtnBack.visibility = View.GONE

            if (!useCustomBackground) {
                binding.layout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_card
                )
            }

            // Decides the final background. With the defaults (showBackground true,
            // useBackgroundPage false) it is bg_bottom_rounded_card_8. With both true it is the
            // theme color milarex_BackgroundPage, and with showBackground false it is cleared.
            if (showBackground) {
                if (useBackgroundPage) binding.layout.setBackgroundColor(
                    context.resolveThemeColor(R.attr.milarex_BackgroundPage)
                )
                else binding.layout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_bottom_rounded_card_8
                )
            } else {
                binding.layout.background = null
            }

            // setTitle is open, so a subclass override runs here during construction, before that
            // subclass's own properties are initialized.
            setTitle(title)
        }

        // The property is read at tap time, so setting it after construction still takes effect.
        binding.dericoinToolbarBtnBack.setOnClickListener {
            soshyantToolbarInterface?.onAction()
        }
    }

    // Lays out with the view's current bounds rather than the passed ones
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    fun setInterface(soshyantToolbarInterface: DericoinToolbarInterface) {
        this.soshyantToolbarInterface = soshyantToolbarInterface
    }

    open fun setTitle(title: String?) {
        this.binding.titleText.text = title
    }

    /**
     * Each call replaces the icon and the click action. Once shown, the icon is never hidden by
     * this class.
     */
    fun setRightIcon(@DrawableRes rightIcon: Int, action: () -> Unit) {
        this.binding.dericoinToolbarImgRight.setImageDrawable(
            ContextCompat.getDrawable(toolbarContext, rightIcon)
        )
        this.binding.dericoinToolbarImgRight.makeVisible()
        binding.dericoinToolbarImgRight.setOnClickListener {
            action()
        }
    }

    /**
     * The single callback, fired by the back button.
     */
    interface DericoinToolbarInterface {
        fun onAction()
    }

}
