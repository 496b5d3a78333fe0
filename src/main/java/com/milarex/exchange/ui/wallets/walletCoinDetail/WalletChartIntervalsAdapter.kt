/*
 * Lists chart interval labels as buttons and tints the button at selectedIndex with the theme's
 * primary colour, and every other button pinkish grey. Each bind sets the tint, the label and a
 * CoinItemClickListener that carries this adapter, the position and the label.
 */
package com.milarex.exchange.ui.wallets.walletCoinDetail

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.market2.CoinItemClickListener
import com.google.android.material.button.MaterialButton
import com.milarex.exchange.R
import app.common.BaseListAdapter
import app.ui.resolveThemeResourceId
import listener.ClickListener

class WalletChartIntervalsAdapter(
    @JvmField val listener: ClickListener<String>? = null,
    @JvmField var selectedIndex: Int
) :
    BaseListAdapter<String>(IntervalDiffCallback) {

    /**
     * Items match by string equality, but contents match only by reference, so an equal label held
     * in a different String instance is treated as changed and gets rebound.
     */
    object IntervalDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem === newItem
    }

    override val layoutRes: Int get() =
        R.layout.item_wallet_coin_chart_interval_list

    /**
     * The tint is recalculated from selectedIndex on every bind, so a change to selectedIndex
     * appears only after the old and new rows are bound again.
     */
    override val bindView: (String, View, Int) -> Unit = { item, view, index ->
        if (selectedIndex == index) {
            view.findViewById<MaterialButton>(R.id.wallet_coin_chart_interval_list_btn_title)
                .backgroundTintList = ContextCompat.getColorStateList(
                view.context,
                view.context.resolveThemeResourceId(R.attr.milarex_ColorPrimary)
            )

        } else
            view.findViewById<MaterialButton>(R.id.wallet_coin_chart_interval_list_btn_title)
                .backgroundTintList = ContextCompat.getColorStateList(
                view.context,
                R.color.pinkish_grey
            )

        view.findViewById<MaterialButton>(R.id.wallet_coin_chart_interval_list_btn_title)
            .setOnClickListener(CoinItemClickListener(this, index, item))

        view.findViewById<MaterialButton>(R.id.wallet_coin_chart_interval_list_btn_title).text =
            item

    }
}
