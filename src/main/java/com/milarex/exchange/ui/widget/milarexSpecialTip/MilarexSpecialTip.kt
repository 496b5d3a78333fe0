/*
 * A dismissible tip banner whose title callers set and whose button hides the whole view.
 */
package com.milarex.exchange.ui.widget.milarexSpecialTip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver

import com.milarex.exchange.R
import com.milarex.exchange.databinding.ViewMilarexSpecialTipBinding

class MilarexSpecialTip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    var binding: ViewMilarexSpecialTipBinding =
        ViewMilarexSpecialTipBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Can be called at any time, and it does not show the tip again after dismissal.
     */
    fun setTitle(title: String) {
        binding.title.text = title
    }

    init {
        binding.button.setOnClickListener {
            // GONE instead of INVISIBLE, so the tip gives up its layout space; nothing here makes
            // it visible again.
            visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
