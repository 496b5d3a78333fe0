/*
 * Renders one row per price alert for a trading pair. BindingListAdapter takes the inflate lambda
 * and the diff callback, and runs the lambda from bindView for each row with its item, binding and
 * position. Each row gets a delete click, a frequency label, and an icon and title chosen by the
 * operator of the alert's first algorithm.
 */
package com.milarex.exchange.ui.coinDetail.alert.alertList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.common.BindingListAdapter
import app.ui.formatDecimal
import com.milarex.exchange.R
import com.milarex.exchange.data.model.AlertFrequencyType
import com.milarex.exchange.data.model.AlertOperatorType
import com.milarex.exchange.data.model.CreateAlert
import com.milarex.exchange.databinding.ItemAlertDetailListBinding

/**
 * inflate must build an ItemAlertDetailListBinding, because bindView casts every binding to that
 * type.
 */
class AlertDetailListAdapter(
    private val onDeleteClicked: (data: CreateAlert, position: Int) -> Unit,
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
): BindingListAdapter<CreateAlert>(inflate, AlertDetailDiffCallback) {

    override fun bindView(): (CreateAlert, ViewBinding, Int) -> Unit {
        return { item, viewBinding, position ->
            with(viewBinding as ItemAlertDetailListBinding) {
                imgDelete.setOnClickListener {
                    onDeleteClicked(item, position)
                }
                // Only the first algorithm is shown, and an alert with an empty algorithms list
                // throws IndexOutOfBoundsException here.
                val properties = item.algorithms[0].properties
                // Any frequency value other than these two leaves the label as the recycled row
                // last had it.
                when (item.frequency) {
                    AlertFrequencyType.ALWAYS.getTypeValue() -> {
                        tvFrequencyType.text = root.context.getText(R.string.always)
                    }
                    AlertFrequencyType.ONCE.getTypeValue() -> {
                        tvFrequencyType.text = root.context.getText(R.string.once)
                    }
                }

                val threshold = "is ${properties.threshold}"
                // The operator string is compared with each enum constant's string form, and any
                // other value leaves the icon and title unchanged.
                when(properties.operator){
                    AlertOperatorType.GT.toString() -> {
                        imgAlgorithmType.setImageDrawable(
                            ContextCompat.getDrawable(
                                imgAlgorithmType.context,
                                R.drawable.ic_alert_algorithm_up_24
                            )
                        )
                        val template = tvTitle.context.getString(R.string.template_price_rises_above)
                        tvTitle.text = String.format(template, properties.threshold.toDouble().formatDecimal(8))
                    }
                    AlertOperatorType.LT.toString() -> {
                        imgAlgorithmType.setImageDrawable(
                            ContextCompat.getDrawable(
                                imgAlgorithmType.context,
                                R.drawable.ic_alert_algorithm_down_24
                            )
                        )
                        val template = tvTitle.context.getString(R.string.template_price_drops_to)
                        tvTitle.text = String.format(template, properties.threshold.toDouble().formatDecimal(8))
                    }
                }
            }
        }
    }

    object AlertDetailDiffCallback : DiffUtil.ItemCallback<CreateAlert>() {
        /**
         * Items match by equality and contents by reference, so an equal alert built anew is
         * counted as the same item with changed contents and is rebound.
         */
        override fun areItemsTheSame(oldItem: CreateAlert, newItem: CreateAlert) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: CreateAlert, newItem: CreateAlert) =
            oldItem === newItem
    }
}
