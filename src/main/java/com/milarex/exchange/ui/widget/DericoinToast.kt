/*
 * Shows a short toast with a custom view and colours its card by message type. setMessage inflates
 * a fresh view on each call, sets the text and the background colour, and returns the same toast
 * so show() can follow. A type that matches none of the constants leaves the layout's own card
 * colour.
 */
package com.milarex.exchange.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.milarex.exchange.R
import com.milarex.exchange.databinding.ViewDericoinToastBinding
import app.ui.resolveThemeColor

class DericoinToast constructor(val context: Context) : Toast(context) {
    fun setMessage(message: String, type: Int): DericoinToast {
        // A new binding is made on every call, so calling setMessage twice replaces the whole
        // view.
        val binding = ViewDericoinToastBinding.inflate(LayoutInflater.from(context))
        binding.dericoinToastTvMessage.text = message
        view = binding.root
        duration = Toast.LENGTH_SHORT
        when (type) {
            SUCCESS -> {
                binding.rootCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.cool_green_two
                    )
                )
            }
            ERROR -> {
                binding.rootCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.orangey_red
                    )
                )
            }
            // INFO takes its colour from the theme attribute, so it follows the active theme,
            // while SUCCESS and ERROR use fixed colour resources.
            INFO -> {
                binding.rootCard.setCardBackgroundColor(
                    context.resolveThemeColor(
                        R.attr.milarex_ColorPrimary
                    )
                )
            }
        }
        return this
    }

    companion object {
        const val SUCCESS = 0
        const val ERROR = 1
        /**
         * The value 2 has no constant, so a call with type 2 matches no branch.
         */
        const val INFO = 3
    }
}
