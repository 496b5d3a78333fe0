/*
 * Lists deposit networks and highlights one selected row, tracked by position. The first bind
 * while nothing is selected selects row 0. A click records the old and new positions, rebinds both
 * rows and passes the Network to the listener. Each bind then colours its row orange or grey by
 * comparing its position with selectedPosition.
 */
package com.milarex.exchange.ui.deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.milarex.exchange.R
import com.milarex.exchange.data.model.Network
import com.milarex.exchange.databinding.ItemDepositNetworkListBinding
import app.common.BindingListAdapter
import listener.ClickListener
import market.setThemeTextColor

class DepositNetworksAdapter(
    val inflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
    val listener: ClickListener<Network>? = null,
    ) :
    BindingListAdapter<Network>(inflater, DiffCallback) {

    /**
     * -1 means nothing is selected yet; lastSelectedPosition holds the row that was selected
     * before the latest click.
     */
    var selectedPosition = -1
    var lastSelectedPosition = -1

        override fun bindView(): (Network, ViewBinding, Int) -> Unit = { item, binding, position ->
            binding as ItemDepositNetworkListBinding
            binding.root.setOnClickListener {
                // Example: with row 0 selected, tapping row 2 sets last to 0 and selected to 2,
                // then rebinds rows 0 and 2, so only row 2 stays orange.
                lastSelectedPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(lastSelectedPosition)
                notifyItemChanged(selectedPosition)
                listener?.onItemClick(item, position)
            }
            binding.titleText.text = item.name
        // the first item is selected until the user picks another one
        if (selectedPosition == -1) {
            // Marks row 0 as selected even when the row being bound is a later one.
            selectedPosition = 0
            lastSelectedPosition = 0
        }
        if (selectedPosition == position) {
            // The selected row gets the orange outline and the primary text colour.
            binding.titleText.background =
            ContextCompat.getDrawable(binding.root.context,
                R.drawable.bg_rounded_outline_orange_8
            )
            binding.titleText.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.colorPrimary)
            )
            selectedPosition = position
            lastSelectedPosition = position
        } else {
            // Unselected rows get the theme's secondary text colour and a grey outline.
            binding.titleText.setThemeTextColor(
                R.attr.milarex_SecondTextColor
            )
            binding.titleText.background =
                ContextCompat.getDrawable(binding.root.context,
                    R.drawable.bg_rounded_outline_gray_4
                )
        }
        }
        /**
         * Treats rows as the same item only when both are the same Network object; their contents
         * are compared with equals.
         */
        object DiffCallback : DiffUtil.ItemCallback<Network>() {

            override fun areItemsTheSame(oldItem: Network, newItem: Network): Boolean =
                oldItem === newItem

            override fun areContentsTheSame(oldItem: Network, newItem: Network): Boolean =
                oldItem == newItem
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
        }


}
