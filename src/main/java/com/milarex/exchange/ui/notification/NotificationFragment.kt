/*
 * Hosts the notification tabs, whose titles come from a string array resource. The same title list
 * configures both the tab layout and the pager adapter. A callback passed to newInstance runs
 * every time the fragment's view is destroyed.
 */
package com.milarex.exchange.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentNotificationBinding
import app.notification.NotificationListViewModel

class NotificationFragment :
    BaseViewBindingViewModelFragment<FragmentNotificationBinding, NotificationListViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentNotificationBinding =
        FragmentNotificationBinding::inflate
    override val viewModelClass = NotificationListViewModel::class

    var onDestroyCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(onDestroy: (() -> Unit)?) = NotificationFragment().apply {
            onDestroyCallback = onDestroy
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class has torn down the view. When no callback was supplied, nothing
        // happens.
        onDestroyCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        val titles = resources.getStringArray(R.array.notification_titles).toList()
        // The pager adapter gets the child fragment manager with the fragment's own lifecycle,
        // while the tab setup is given the view lifecycle.
        binding.tabLayout.setupTabs(
            requireContext(), childFragmentManager, viewLifecycleOwner.lifecycle,
            titles,
            NotificationsFragmentAdapter(childFragmentManager, lifecycle, titles),
            0
        )
    }
}
