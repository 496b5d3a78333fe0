/*
 * Shows a wallet's transaction history as list rows, built on BindingListAdapter with the inflate
 * function supplied by the caller. bindView returns a lambda that the base adapter calls for each
 * row with the item, its binding and its position. The lambda attaches a
 * WalletHistoryClickListener that holds this adapter, the item and the position, and fills in the
 * type, amount, date and state text. It then picks the icon and tint by comparing the item's type
 * string with the TransactionType names. ItemDiffCallback decides which rows are matched and which
 * are redrawn when a new list is submitted.
 */
package com.milarex.exchange.ui.wallets.walletCoinDetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.common.BindingListAdapter
import clicks.WalletHistoryClickListener
import listener.ClickListener
import app.ui.resolveThemeDrawable
import app.ui.resolveThemeResourceId
import app.utils.DateUtils
import com.milarex.exchange.R
import com.milarex.exchange.data.model.TransactionType
import com.milarex.exchange.data.model.WalletHistory
import com.milarex.exchange.databinding.ItemCoinHistoryListBinding
import java.math.BigDecimal

class WalletHistoryAdapter(
    val clickListener: ClickListener<WalletHistory>? = null,
    private val inflate: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewBinding
) : BindingListAdapter<WalletHistory>(inflate, ItemDiffCallback) {
    override fun bindView(): (WalletHistory, ViewBinding, Int) -> Unit
        = { item: WalletHistory, binding: ViewBinding, position: Int ->

            binding as ItemCoinHistoryListBinding

            binding.root.setOnClickListener(WalletHistoryClickListener(this@WalletHistoryAdapter, item, position))

            binding.tvType.text = item.localizedType
            item.finalAmount.toString().let {
                // BigDecimal(String) throws NumberFormatException if the amount's text is not a
                // decimal number.
                val finalAmount = BigDecimal(it).toString()
                binding.tvBalance.text = finalAmount
            }
            val date = DateUtils.formatDate(item.updatedAt)
            binding.tvDate.text = date
            binding.tvStatus.text = item.localizedState
            if (item.type == TransactionType.WITHDRAWAL.toString()) {
                binding.imgType.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_withdraw_20
                    )
                )
                // The theme attribute is resolved to a color resource id, so the tint follows the
                // active theme.
                binding.imgType.imageTintList = ContextCompat.getColorStateList(
                    binding.root.context,
                    binding.root.context.resolveThemeResourceId(R.attr.milarex_Red)
                )
            } else if (item.type == TransactionType.DEPOSIT.toString()) {
                // The deposit icon is resolved from a theme attribute rather than a fixed
                // drawable, unlike the withdrawal icon above.
                binding.imgType.setImageDrawable(
                    binding.root.context.resolveThemeDrawable(R.attr.milarex_ic_deposit_24)
                )
                binding.imgType.imageTintList = ContextCompat.getColorStateList(
                    binding.root.context,
                    binding.root.context.resolveThemeResourceId(R.attr.milarex_Green)
                )
            }
        }

    private object ItemDiffCallback : DiffUtil.ItemCallback<WalletHistory>() {
        override fun areItemsTheSame(oldItem: WalletHistory, newItem: WalletHistory): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: WalletHistory, newItem: WalletHistory): Boolean {
            return oldItem === newItem
        }
    }
}
