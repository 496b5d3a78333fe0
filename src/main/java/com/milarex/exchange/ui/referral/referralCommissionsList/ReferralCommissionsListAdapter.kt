/*
 * RecyclerView adapter that renders referral commission records, one row per ReferralCommission.
 * The base BindingListAdapter inflates rows with the supplied inflate function and fills each one
 * by calling the lambda returned from bindView. DiffCallback decides how list updates are matched.
 * The row lambda also reads the current language from the injected SettingRepository to choose
 * text alignment.
 */
package com.milarex.exchange.ui.referral.referralCommissionsList

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.milarex.exchange.data.model.ReferralCommission
import com.milarex.exchange.databinding.ItemReferralCommissionListBinding
import app.common.BindingListAdapter
import org.koin.java.KoinJavaComponent
import app.ui.formatDecimal
import java.text.MessageFormat
import setting.SettingRepository
import app.utils.DateUtils

class ReferralCommissionsListAdapter(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) :
    BindingListAdapter<ReferralCommission>(inflate, DiffCallback) {

    //region init object
    private val settingRepository: Lazy<SettingRepository> =
        KoinJavaComponent.inject(SettingRepository::class.java)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    object DiffCallback : DiffUtil.ItemCallback<ReferralCommission>() {

        override fun areItemsTheSame(
            oldItem: ReferralCommission,
            newItem: ReferralCommission
        ): Boolean {
            // This compares identity, not equality. An equal record that arrives as a new
            // instance, as in a freshly loaded list, counts as a different item.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: ReferralCommission,
            newItem: ReferralCommission
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun bindView(): (ReferralCommission, ViewBinding, Int) -> Unit {
        return { item, viewBinding, _ ->
            val binding = viewBinding as ItemReferralCommissionListBinding
            // This yields the formatted amount, one space, then the asset name.
            binding.tvCommissionEarnedValue.text = MessageFormat.format(
                "{0} {1}",
                item.amount.formatDecimal(),
                item.asset
            )
            binding.tvFriendsTradeValue.text = DateUtils.formatDateTime(item.createdAt)
            binding.tvCommissionTimeValue.text = DateUtils.formatDateTime(item.committedAt)
            binding.tvDistributionStatusValue.text = item.getStatusText(binding.root.context)
            // The language is read on every bind, so a change applies to rows bound afterwards.
            // Only "fa" and "en" set gravity. For any other language the views keep the gravity
            // they already had, which on a recycled row is whatever its last bind set.
            val language = settingRepository.value.getLanguage()
            if (language == "fa") {
                binding.tvCommissionEarnedValue.gravity = Gravity.LEFT
                binding.tvFriendsTradeValue.gravity = Gravity.LEFT
                binding.tvCommissionTimeValue.gravity = Gravity.LEFT
                binding.tvDistributionStatusValue.gravity = Gravity.LEFT
            } else if (language == "en") {
                binding.tvCommissionEarnedValue.gravity = Gravity.RIGHT
                binding.tvFriendsTradeValue.gravity = Gravity.RIGHT
                binding.tvCommissionTimeValue.gravity = Gravity.RIGHT
                binding.tvDistributionStatusValue.gravity = Gravity.RIGHT
            }
        }
    }
    //endregion
}
