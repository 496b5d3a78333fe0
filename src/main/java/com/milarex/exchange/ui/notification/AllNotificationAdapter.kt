/*
 * Binds each notification to a list row: title and message text, a themed source icon, an unseen
 * marker whose visibility follows the seen state, and an optional date. Row taps are forwarded to
 * the optional click listener with the item and its adapter position. With no listener, a tap does
 * nothing.
 */
package com.milarex.exchange.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import listener.ClickListener
import app.common.BindingListAdapter
import app.ui.hideView
import app.ui.makeVisible
import app.ui.resolveThemeDrawable
import app.utils.DateUtils
import com.milarex.exchange.data.model.Notification
import com.milarex.exchange.databinding.ItemNotificationListBinding

class AllNotificationAdapter(
    private val clickListener: ClickListener<Notification>? = null,
    private val inflate: (
        LayoutInflater,
        ViewGroup,
        Boolean
    ) -> ViewBinding
) :
    BindingListAdapter<Notification>(inflate, DiffCallback) {

    /**
     * Returns the binder the base adapter calls for every row. The binding is cast to the row
     * binding type, so the inflater given to the constructor must produce
     * ItemNotificationListBinding or the cast throws ClassCastException.
     */
    override fun bindView(): (Notification, ViewBinding, Int) -> Unit = { model, binding, position ->
        binding as ItemNotificationListBinding
        with(binding) {
            root.setOnClickListener { clickListener?.onItemClick(model, position) }
            titleText.text = model.message.title
            descriptionText.text = model.message.message
            sourceImage.setImageDrawable(root.context.resolveThemeDrawable(model.sourceIcon))

            // Both branches set visibility explicitly because rows are recycled and would
            // otherwise keep the marker state of an earlier item.
            if (model.isSeen()) {
                backgroundNotSeenView.hideView()
                seenImage.hideView()
            } else {
                backgroundNotSeenView.makeVisible()
                seenImage.makeVisible()
            }

            if (model.createdAt == null)
                dateText.hideView()
            else {
                dateText.makeVisible()
                dateText.text = DateUtils.formatDate(model.createdAt)
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<Notification>() {
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean =
            oldItem === newItem
    }
}
