/*
 * Callback that attaches the home fragment's notification observer to the view model's
 * notifications LiveData for the view lifecycle.
 */
package com.milarex.exchange.ui.home

class NotificationNavigationCallback(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.viewModel.notifications.observe(
            homeFragment.viewLifecycleOwner,
            homeFragment.notificationObserver
        )
    }
}
