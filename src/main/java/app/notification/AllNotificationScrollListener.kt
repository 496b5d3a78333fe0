/*
 * Requests the next page of notifications as the user scrolls the fragment's list downward. The
 * layout counts go into fragment fields, and the fragment's isLoading flag blocks repeated
 * requests.
 */
package app.notification

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milarex.exchange.ui.notification.AllNotificationFragment

class AllNotificationScrollListener(private val fragment: AllNotificationFragment) : RecyclerView.OnScrollListener() {
    // Loads the next page when scrolling down near the end of the list.
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        if (dy != 0) {
            if (dy > 0) {
                val linearLayoutManager =
                    fragment.binding.notificationRvList.layoutManager as LinearLayoutManager
                fragment.total = linearLayoutManager.childCount
                fragment.visibleCount = linearLayoutManager.itemCount
                fragment.lastVisibleIndex = linearLayoutManager.findFirstVisibleItemPosition()
                // Lists with fewer than 10 items never request another page.
                if (fragment.visibleCount >= 10 && !fragment.isLoading)
                    // For example, 5 attached children plus first visible position 16 gives 21,
                    // which is at least 20 items, so the page advances and loading starts.
                    if (fragment.total + fragment.lastVisibleIndex >= fragment.visibleCount) {
                        fragment.page++
                        fragment.isLoading = true
                        fragment.loadNotifications()
                    }
            }
        }
    }
}
