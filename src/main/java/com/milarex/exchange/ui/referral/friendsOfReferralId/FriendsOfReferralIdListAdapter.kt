/*
 * RecyclerView adapter for FriendOfReferral rows, built on BindingListAdapter. Each row shows the
 * formatted creation date and the friend's refId. DiffCallback decides which old and new items
 * match when a new list is submitted.
 */
package com.milarex.exchange.ui.referral.friendsOfReferralId

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.milarex.exchange.data.model.FriendOfReferral
import com.milarex.exchange.databinding.ItemFriendsOfReferralIdListBinding
import app.common.BindingListAdapter
import app.utils.DateUtils

class FriendsOfReferralIdListAdapter(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : BindingListAdapter<FriendOfReferral>(inflate, DiffCallback) {

    /**
     * The inflate function passed in must create ItemFriendsOfReferralIdListBinding, or the cast
     * below throws ClassCastException. The index argument is not used.
     */
    override fun bindView(): (FriendOfReferral, ViewBinding, Int) -> Unit
        = { item: FriendOfReferral, viewBinding: ViewBinding, index: Int ->
            (viewBinding as ItemFriendsOfReferralIdListBinding).apply {
                dateText.text = DateUtils.formatDate(item.createdAt)
                friendIdText.text = item.user.refId
            }
        }

    object DiffCallback : DiffUtil.ItemCallback<FriendOfReferral>() {
        override fun areItemsTheSame(
            oldItem: FriendOfReferral, newItem: FriendOfReferral
        ): Boolean {
            // Items match only by reference identity, so a reloaded list of new but equal objects
            // is treated as all removed and re-inserted rather than updated in place.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: FriendOfReferral, newItem: FriendOfReferral
        ): Boolean {
            // DiffUtil asks this only for pairs that passed areItemsTheSame, and it compares them
            // with the model's equals.
            return oldItem == newItem
        }
    }
}
