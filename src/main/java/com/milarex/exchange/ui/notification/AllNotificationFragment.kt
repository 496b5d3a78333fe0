/*
 * Shows a page-based list of notifications, optionally filtered by a source type passed as an enum
 * name in the arguments. Loading starts when the view is created, on retry and on pull-to-refresh.
 * Each load asks the repository for the current page and observes the returned flow, as LiveData,
 * with one shared result observer. The fragment itself is handed to the scroll listener, and its
 * paging fields and notification list are public.
 */
package com.milarex.exchange.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import listener.ClickListener
import resource.Resource
import app.notification.AllNotificationScrollListener
import app.notification.NotificationViewModel
import app.observers.ResultObserver
import app.ui.putEnumName
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.Notification
import com.milarex.exchange.data.model.NotificationSourceType
import com.milarex.exchange.databinding.FragmentAllNotificationBinding
import com.milarex.exchange.databinding.ItemNotificationListBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AllNotificationFragment :
    BaseViewBindingViewModelFragment<FragmentAllNotificationBinding, NotificationViewModel>() {

    companion object {
        /**
         * A null source type leaves the bundle empty, which onCreate turns back into a null
         * filter.
         */
        fun newInstance(notificationSourceType: NotificationSourceType?): AllNotificationFragment {
            val args = Bundle()
            notificationSourceType?.let {
                args.putEnumName("notificationSourceType", notificationSourceType)
            }
            val fragment = AllNotificationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentAllNotificationBinding =
        FragmentAllNotificationBinding::inflate
    override val viewModelClass = NotificationViewModel::class


    var page = 1
    private var sourceType: NotificationSourceType? = null
    var isLoading = false
    var total: Int = 0
    var visibleCount: Int = 0
    var lastVisibleIndex: Int = 0
    val notifications: ArrayList<Notification> by lazy { arrayListOf() }

    private val itemDecorator by lazy {
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.page_divider_8)
            setDrawable(divider!!)
        }
    }

    val adapter = AllNotificationAdapter(ItemClickListener(), ItemNotificationListBinding::inflate)

    /**
     * One observer instance, built with this fragment, receives the results of every load.
     */
    private val observer: Observer<Any?> = ResultObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // valueOf throws for any name that is not a constant, including when the argument is
        // absent, so those cases fall back to a null filter.
        sourceType = try {
            NotificationSourceType.valueOf(arguments?.getString("notificationSourceType") ?: "")
        } catch (e: Exception) {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notificationRvList.addItemDecoration(itemDecorator)
        binding.notificationRvList.adapter = adapter
        binding.notificationRvList.addOnScrollListener(
            AllNotificationScrollListener(this)
        )
        loadNotifications()
    }

    override fun initObservers() {
        binding.btnRetry.setOnClickListener { loadNotifications() }

        // Refresh clears the accumulated list and restarts at page 1 before loading again.
        binding.notificationSwipeRefreshLayoutRefresh.setOnRefreshListener {
            page = 1
            notifications.clear()
            loadNotifications()
        }
    }

    fun loadNotifications() {
        // Runs in a coroutine launched through the base fragment and waits 50 ms before
        // subscribing. Each call creates a fresh LiveData from the repository and observes it with
        // the same observer. The observation is bound to the view lifecycle, so it stops when the
        // view is destroyed.
        launch {
            delay(50)
            viewModel.notificationRepository.getNotifications(page, sourceType)
                .asLiveData(viewModel.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, observer)
        }
    }

    private class ItemClickListener : ClickListener<Notification> {
        override fun onItemClick(item: Notification, position: Int) {
        }
    }
}
