/*
 * Restarts the home screen's data observation when the user pulls to refresh.
 */
package app.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.milarex.exchange.ui.home.HomeFragment

/**
 * Home's pull to refresh: loads the home contents again, and the portfolio summary while logged
 * in. The contents observer stops the refresh indicator when the answer arrives.
 */
class HomeRefreshListener(private val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        with(fragment) {
            // The same observer objects are registered each time, with the fragment's view
            // lifecycle as owner.
            viewModel.contents.observe(viewLifecycleOwner, contentsObserver)
            // The portfolio summary is observed only when the user is logged in.
            if (viewModel.isLoggedIn())
                viewModel.portfolioSummary.observe(viewLifecycleOwner, portfolioObserver)
        }
    }
}
