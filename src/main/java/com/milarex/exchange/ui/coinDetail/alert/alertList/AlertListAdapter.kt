/*
 * Renders one card per trading pair, and each card holds a nested list of that pair's alerts.
 * bindView styles the card, sends clicks on the pair to onPairCoinItemClicked, and fills the
 * price, percent change and pair header. It then builds a new AlertDetailListAdapter for the
 * group. Deletes from the nested list reach onDeleteClicked with the inner alert and its inner
 * position, so the owner learns which alert was deleted but not which group it came from.
 */
package com.milarex.exchange.ui.coinDetail.alert.alertList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.common.BindingListAdapter
import app.ui.formatDecimal
import app.ui.formatPercentString
import com.milarex.exchange.R
import com.milarex.exchange.data.model.CreateAlert
import com.milarex.exchange.data.model.MilarexAlert
import com.milarex.exchange.databinding.ItemAlertDetailListBinding
import com.milarex.exchange.databinding.ItemAlertListBinding

class AlertListAdapter(
    private val onDeleteClicked: (data: CreateAlert, position: Int) -> Unit,
    private val onPairCoinItemClicked: (data: MilarexAlert, position: Int) -> Unit,
    private val topRounded: Boolean = false,
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : BindingListAdapter<MilarexAlert>(inflate, AlertListDiffCallback) {

    /**
     * bindView casts every binding to ItemAlertListBinding, so inflate must build that type.
     */
    override fun bindView(): (MilarexAlert, ViewBinding, Int) -> Unit {
        return { binding, viewBinding, position ->
            with(viewBinding as ItemAlertListBinding) {
                // The rounded top goes on the list itself or, otherwise, on the symbol header
                if(topRounded){
                    listRecyclerView.background =
                        ContextCompat.getDrawable(root.context, R.drawable.bg_top_rounded_card_8)
                } else {
                    listRecyclerView.background =
                        ContextCompat.getDrawable(root.context, R.drawable.bg_card)
                    clSymbolInfo.background =
                        ContextCompat.getDrawable(root.context, R.drawable.bg_top_rounded_card_8)
                }
                // Both the header and the pair view report the whole group with its outer
                // position.
                clSymbolInfo.setOnClickListener {
                    onPairCoinItemClicked(binding, position)
                }

                milarexPairCoinView.setOnClickListener {
                    onPairCoinItemClicked(binding, position)
                }
                // If rollingPrice or lastPrice is null, the last price text is set to null.
                tvLastPrice.text = binding.rollingPrice?.lastPrice?.formatDecimal()
                tvPercentChange.text = binding.rollingPrice?.percentChange?.formatDecimal(2)
                    .toString().formatPercentString()
                binding.symbolsItem?.let {
                    milarexPairCoinView.setSymbolInfo(it)
                }

                // A new nested adapter is built on every bind, so the inner list never diffs
                // against the items of another group shown earlier in this recycled row.
                val adapter = AlertDetailListAdapter(
                    { itemAlert, itemPosition ->
                        onDeleteClicked(itemAlert, itemPosition)
                    },
                    { layoutInflater, parent, attachToRoot ->
                        ItemAlertDetailListBinding.inflate(layoutInflater, parent, attachToRoot)
                    }
                )
                listRecyclerView.adapter = adapter
                // currentList starts empty on every bind, so it holds only this group's alerts
                // before it reaches the new adapter.
                val currentList = ArrayList<CreateAlert>()
                binding.alertList?.let {
                    if(currentList.isNotEmpty() && currentList.size >= 1) {
                        currentList.clear()
                        currentList.addAll(it)
                        adapter.notifyDataSetChanged()
                    } else {
                        currentList.addAll(it)
                        adapter.submitList(currentList, null)
                    }
                } ?: run {
                    currentList.clear()
                    currentList.addAll(arrayListOf())
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    object AlertListDiffCallback : DiffUtil.ItemCallback<MilarexAlert>() {
        /**
         * Groups match when their alertList values are equal, and contents match only by
         * reference, so a rebuilt group with equal alerts is rebound in place.
         */
        override fun areItemsTheSame(oldItem: MilarexAlert, newItem: MilarexAlert) =
            oldItem.alertList == newItem.alertList

        override fun areContentsTheSame(oldItem: MilarexAlert, newItem: MilarexAlert) =
            oldItem === newItem
    }
}
