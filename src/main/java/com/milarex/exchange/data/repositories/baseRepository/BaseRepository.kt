/*
 * Base for repositories that registers itself as the listener of the given remote helper when it
 * is built. On token expiry it clears the stored preferences and emits null to the user state
 * flow.
 */
package com.milarex.exchange.data.repositories.baseRepository

import app.storage.PreferenceStore
import app.userstate.UserStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.inject
import remote.IndexListener
import remote.RemoteListenerSetter

abstract class BaseRepository(apiHelperInterface: RemoteListenerSetter) : IndexListener {
    /**
     * Koin resolves these only when value is first read, which happens inside onTokenExpired.
     */
    private val sessionManager: Lazy<PreferenceStore> = inject(PreferenceStore::class.java)
    private val tokenExpiredBus: Lazy<UserStateHolder> = inject(UserStateHolder::class.java)

    init {
        apiHelperInterface.setListener( this)
    }

    // Clears the stored session and notifies observers that the token has expired.
    override fun onTokenExpired(numberOfApiCall: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            sessionManager.value.clear()
            // This runs after clear, so observers that receive null find the session already
            // empty; it blocks this IO thread until emit returns.
            runBlocking {
                tokenExpiredBus.value.userFlow.emit(null)
            }
            "numberOfApiCall = $numberOfApiCall"
        }
    }
}
