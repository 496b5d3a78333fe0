/*
 * Attaches a WalletsObserver to a LiveData under the owner's lifecycle.
 */
package app.wallets

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.milarex.exchange.ui.wallets.WalletsFragment

/**
 * Observes a Wallets screen LiveData with the WalletsObserver of the given kind.
 */
object WalletsLiveData {
    fun <T> observe(fragment: WalletsFragment, kind: Int, liveData: LiveData<T>, owner: LifecycleOwner) {
        // Each call adds a new observer, so observing the same LiveData twice delivers every value
        // twice.
        liveData.observe(owner, WalletsObserver(fragment, kind))
    }
}
