/*
 * Shows the user's referral links as list rows, each with a numbered title, code, link, note,
 * commission split and friend count. Every row action is handed to a lambda given to the
 * constructor, so the host decides what copying, editing, inviting, setting a default or opening
 * friend details does. Row data comes from each ReferralInfo. The fixed display mode shapes the
 * split text, and the language from the injected SettingRepository shapes both the link and the
 * side of the detail icon.
 */
package com.milarex.exchange.ui.referral.referralLinks

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.milarex.exchange.R
import com.milarex.exchange.data.model.ReferralInfo
import com.milarex.exchange.databinding.ItemReferralLinkBinding
import app.common.BindingListAdapter
import app.ui.setDrawableByGravity
import org.koin.java.KoinJavaComponent.inject
import setting.SettingRepository
import java.text.MessageFormat

/**
 * displayMode is the same for every row and is only passed to formatCommissionSplit.
 */
class ReferralLinksAdapter(
    private val displayMode: Int,
    val onCopyCodeClicked: (String) -> Unit,
    val onCopyLinkClicked: (ReferralInfo) -> Unit,
    val onEditClicked: (ReferralInfo) -> Unit,
    val onFriendsDetailClicked: (ReferralInfo) -> Unit,
    val onSetDefaultClickListener: (ReferralInfo) -> Unit,
    val onInviteLinkClicked: (ReferralInfo) -> Unit,
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : BindingListAdapter<ReferralInfo>(
    inflate,
    ReferralLinkDiffCallback
) {

    /**
     * Resolved lazily by Koin on the first bind that reads the language.
     */
    private val appSettings: SettingRepository by inject(SettingRepository::class.java)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    /**
     * Listeners are set again on each bind, so a recycled row's setOnClickListener calls replace
     * the old ones and capture the current item.
     */
    override fun bindView(): (ReferralInfo, ViewBinding, Int) -> Unit {
        return { item, binding, position ->
            (binding as ItemReferralLinkBinding).apply {
                // Numbers rows from one: position 2 gives the referral_link string, a space and 3.
                // MessageFormat formats the Int with the locale's number format, so large values
                // may get grouping separators.
                referralLinkNumber.text = MessageFormat.format(
                    "{0} {1}",
                    binding.root.context.getString(R.string.referral_link),
                    position + 1
                )
                // The title and the code value (below) both copy the same code.
                referralInfo.defaultReferralIdTitle.setOnClickListener { onCopyCodeClicked(item.code) }
                setDefaultButton.setOnClickListener { onSetDefaultClickListener(item) }
                referralInfo.editButton.setOnClickListener { onEditClicked(item) }
                referralInfo.inviteButton.setOnClickListener { onInviteLinkClicked(item) }
                // The friend count is clickable for any count, even when no detail icon is shown.
                referralInfo.friendsValue.setOnClickListener { onFriendsDetailClicked(item) }
                referralInfo.yourReceiveValue.text = item.formatCommissionSplit(displayMode)
                referralInfo.defaultReferralIdValue.text = item.code
                // The link text depends on the current app language, so it is rebuilt on each
                // bind.
                referralInfo.defaultReferralLinkValue.text = item.getReferralLink(appSettings.getLanguage())
                referralInfo.friendsValue.text = item.useCount.toString()
                referralInfo.noteValue.text = item.note
                referralInfo.defaultReferralIdValue.setOnClickListener { onCopyCodeClicked(item.code) }
                referralInfo.defaultReferralLinkValue.setOnClickListener { onCopyLinkClicked(item) }

                // Show the detail icon on the side matching the app language
                if (item.useCount > 0) {
                    appSettings.getLanguage().let {
                        if (it == "fa") {
                            // The !! throws NullPointerException if getDrawable returns null; only
                            // "fa" and "en" place the icon, on the left and right respectively.
                            referralInfo.friendsValue.setDrawableByGravity(
                                drawableBottom = ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.ic_detail_20
                                )!!, gravity = Gravity.LEFT
                            )
                        } else if (it == "en") {
                            referralInfo.friendsValue.setDrawableByGravity(
                                drawableBottom = ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.ic_detail_20
                                )!!, gravity = Gravity.RIGHT
                            )
                        }
                    }
                }
            }
        }
    }

    object ReferralLinkDiffCallback: DiffUtil.ItemCallback<ReferralInfo>() {
        override fun areItemsTheSame(oldItem: ReferralInfo, newItem: ReferralInfo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ReferralInfo, newItem: ReferralInfo): Boolean {
            return oldItem === newItem
        }
    }
}
