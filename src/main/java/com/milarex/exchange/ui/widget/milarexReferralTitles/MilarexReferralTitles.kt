/*
 * A numbered heading block whose title, description and number come from XML attributes when it is
 * inflated from a layout. Its setters are private, so these values cannot be changed after
 * construction.
 */
package com.milarex.exchange.ui.widget.milarexReferralTitles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver

import com.milarex.exchange.R
import com.milarex.exchange.databinding.ViewMilarexReferralTitleBinding

class MilarexReferralTitles @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    var binding: ViewMilarexReferralTitleBinding =
        ViewMilarexReferralTitleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Title of view
     */
    private fun setTitle(title: String) {
        binding.title.text = title
    }

    /**
     * Description of view
     */
    private fun setDescription(description: String) {
        binding.description.text = description
    }

    /**
     * Number of Item of title.
     */
    private fun setNumber(number: Int) {
        binding.number.text = number.toString()
    }


    /**
     * Runs after binding is inflated above. With no attrs, as when the view is built from code,
     * nothing is set and the layout's own texts stay.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MilarexReferralTitles,
            0,
            0
        ).run {
            if (attrs != null) {
                getString(R.styleable.MilarexReferralTitles_title)?.let { setTitle(it) }
                getString(R.styleable.MilarexReferralTitles_description)?.let { setDescription(it) }
                // A missing number attribute shows 1, while a missing title or description leaves
                // that text as it is.
                setNumber(getInt(R.styleable.MilarexReferralTitles_number, 1))
            }
        }
    }
}
