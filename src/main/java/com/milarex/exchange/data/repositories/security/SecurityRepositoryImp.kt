package com.milarex.exchange.data.repositories.security

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.storage.PreferenceStore
import app.security.SecurityRepository

class SecurityRepositoryImp(private val sharedPrefHelper: PreferenceStore):SecurityRepository {
    private val touchIdFlow = MutableStateFlow(false)
    /**
     * Seeded from the stored "hasTouchID" flag, unlike touchIdFlow, which always starts false.
     */
    private val touchIdStateFlow = MutableStateFlow(isTouchIdEnabled())

    override fun observeTouchIdEnabled(): StateFlow<Boolean> {
        return touchIdFlow
    }

    override fun isTouchIdEnabled(): Boolean {
        return sharedPrefHelper.prefs.getBoolean("hasTouchID", false)
    }

    override suspend fun setTouchIdEnabled(enabled: Boolean) {
        // Not persisted; a new instance starts this flow at false again.
        touchIdFlow.emit(enabled)
    }

    override suspend fun setTouchIdIsEnable(enabled: Boolean) {
        touchIdStateFlow.emit(enabled)
        // Persists the flag that the next construction reads back.
        sharedPrefHelper.prefs.edit()
            .putBoolean("hasTouchID", enabled)
            .apply()
    }

    override fun observePasswordEnabled(): StateFlow<Boolean> {
        return touchIdStateFlow
    }
}
