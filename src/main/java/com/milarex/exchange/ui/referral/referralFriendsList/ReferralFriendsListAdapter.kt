/*
 * Shows a list of referred friends: the adapter gives its base BindingListAdapter an inflate
 * function and a diff callback, and through bindView it supplies a lambda that fills each row with
 * the friend's id prefix, USDT income and registration time. On every bind it also aligns the
 * three value views by the language read from the injected SettingRepository.
 */
package com.milarex.exchange.ui.referral.referralFriendsList

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.milarex.exchange.data.model.ReferralFriend
import com.milarex.exchange.databinding.ItemReferralFriendListBinding
import app.common.BindingListAdapter
import app.ui.formatDecimal
import org.koin.java.KoinJavaComponent.inject
import setting.SettingRepository
import app.utils.DateUtils
import java.text.MessageFormat

class ReferralFriendsListAdapter(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : BindingListAdapter<ReferralFriend>(
    inflate,
    ReferralFriendDiffCallback
) {

    /**
     * Koin's inject is lazy, so the repository is resolved on first access, which is the first row
     * bind.
     */
    private val appSettings: SettingRepository by inject(SettingRepository::class.java)

    override fun bindView(): (ReferralFriend, ViewBinding, Int) -> Unit {
        // The binding is cast without a check, so the inflate function passed in must produce an
        // ItemReferralFriendListBinding, or binding throws ClassCastException; position is unused.
        return { item, binding, position ->
            (binding as ItemReferralFriendListBinding).apply {
                // When friend is null, the text is set to null.
                friendsUserIdValue.text = item.friend?.refIdPrefix
                referralBonusValue.text = MessageFormat.format("{0} USDT", item.usdtIncome.formatDecimal(8))
                // With no friend or no creation time, the registration text is not set during this
                // bind.
                item.friend?.createdAt?.let {
                    registrationTimeValue.text = DateUtils.formatDateTime(it)
                }

                // Align the values according to the app language
                appSettings.getLanguage().let {
                    // Only "fa" and "en" set gravity; any other language leaves each view's
                    // gravity as it was.
                    if (it == "fa") {
                        referralBonusValue.gravity = Gravity.LEFT
                        registrationTimeValue.gravity = Gravity.LEFT
                        friendsUserIdValue.gravity = Gravity.LEFT
                    } else if (it == "en") {
                        referralBonusValue.gravity = Gravity.RIGHT
                        registrationTimeValue.gravity = Gravity.RIGHT
                        friendsUserIdValue.gravity = Gravity.RIGHT
                    }
                }
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    object ReferralFriendDiffCallback: DiffUtil.ItemCallback<ReferralFriend>() {
        override fun areItemsTheSame(oldItem: ReferralFriend, newItem: ReferralFriend): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ReferralFriend, newItem: ReferralFriend): Boolean {
            return oldItem === newItem
        }
    }
}
