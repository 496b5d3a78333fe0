/*
 * Binds withdrawal networks into card rows, each with a radio button and a fee line. Each bind
 * first styles the row as selected or not by comparing its position with selectedPosition. It then
 * overrides colours, background, clickability and radio visibility when the network has
 * withdrawals disabled. Enabled rows report the bound Network and its position to
 * itemClickListener on tap.
 */
package com.milarex.exchange.ui.withdrawal

import app.common.BindingListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.milarex.exchange.R
import com.milarex.exchange.data.model.Network
import com.milarex.exchange.databinding.ItemWithdrawalNetworkListBinding
import app.ui.formatDecimal
import app.ui.makeInvisible
import app.ui.makeVisible
import app.ui.resolveThemeColor
import java.text.MessageFormat
import listener.ClickListener

/**
 * selectedPosition defaults to 0, so the first row is highlighted unless another index is given.
 */
class WithdrawalNetworksAdapter(
    private val inflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
    private var selectedPosition: Int = 0,
    private val itemClickListener: ClickListener<Network>? = null
) : BindingListAdapter<Network>(inflater, NetworkDiffCallback) {

    private var lastSelectedPosition: Int = 0

    /**
     * Two rows are the same item only when they hold the same Network instance, so an equal copy
     * in a newly submitted list counts as a removal plus an insertion. Contents are compared with
     * equals.
     */
    object NetworkDiffCallback : DiffUtil.ItemCallback<Network>() {
        override fun areContentsTheSame(oldItem: Network, newItem: Network): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Network, newItem: Network): Boolean {
            return oldItem === newItem
        }
    }

    override fun bindView(): (Network, ViewBinding, Int) -> Unit
        {
            return { item: Network, viewBinding: ViewBinding, i: Int ->
                (viewBinding as ItemWithdrawalNetworkListBinding).apply {
                    // The listener is set on every bind because rows are recycled, and the
                    // disabled branch below clears it again.
                    root.setOnClickListener {
                        itemClickListener?.onItemClick(item, i)
                    }

                    feeValue.text = item.name
                    tvNetwork.makeInvisible()
                    // Builds text shaped like "<fee label>: <formatted withdrawFee> <coin>". The
                    // label comes from the fee string resource and the fee goes through
                    // formatDecimal(10).
                    feeTitle.text = MessageFormat.format(
                        "{0}: {1} {2}",
                        root.context.getString(R.string.fee),
                        item.withdrawFee.formatDecimal(10),
                        item.coin
                    )

                    // Both branches set the checked state, title colour and background, so a
                    // recycled row never keeps the look of the row it showed before.
                    if (selectedPosition == i) {
                        radioButtonChecked.isChecked = true
                        container.background =
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.bg_rounded_outline_orange_8
                            )
                        feeTitle.setTextColor(
                            root.context.resolveThemeColor(
                                R.attr.milarex_ColorPrimary
                            )
                        )

                        selectedPosition = i
                        lastSelectedPosition = selectedPosition
                    } else {
                        radioButtonChecked.isChecked = false
                        feeTitle.setTextColor(
                            root.context.resolveThemeColor(
                                R.attr.milarex_SecondTextColor
                            )
                        )
                        container.background =
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.bg_card_rounded_outline_gray_4
                            )
                    }
                    val unselectedColor =
                        root.context.resolveThemeColor(R.attr.milarex_TabUnSelected)
                    val edittextColor = root.context.resolveThemeColor(R.attr.milarex_TextColor)
                    val hintColor = root.context.resolveThemeColor(R.attr.milarex_SecondaryColor)

                    // This runs after the selection styling so that a disabled network overwrites
                    // the title colour and background even at the selected position. Its radio is
                    // hidden even while it may still be checked.
                    if (!item.isWithdrawEnable) {
                        feeValue.setTextColor(unselectedColor)
                        tvNetwork.setTextColor(unselectedColor)
                        feeTitle.setTextColor(unselectedColor)

                        // Clearing the listener and clickability makes taps on a disabled row do
                        // nothing. The enabled branch only restores clickability, because the
                        // listener was just set above.
                        root.setOnClickListener(null)
                        root.isClickable = false

                        container.background =
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.bg_rounded_outline_unselected_4
                            )
                        radioButtonChecked.makeInvisible()
                    } else {
                        feeValue.setTextColor(edittextColor)
                        tvNetwork.setTextColor(hintColor)
                        feeTitle.setTextColor(edittextColor)

                        radioButtonChecked.makeVisible()
                        root.isClickable = true
                    }
                }

            }
        }

}
