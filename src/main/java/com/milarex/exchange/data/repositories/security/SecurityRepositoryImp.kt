/*
 * Holds two boolean states as StateFlows: a password-confirmed flag kept only in memory, and a
 * touch-ID flag that is also saved to the PreferenceStore under "hasTouchID". Setters emit to the
 * flow before any preference write.
 */
package com.milarex.exchange.data.repositories.security

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.storage.PreferenceStore
import app.security.SecurityRepository

class SecurityRepositoryImp(private val sharedPrefHelper: PreferenceStore):SecurityRepository {
    /**
     * Never persisted, so each new instance starts unconfirmed.
     */
    private val passwordConfirmedFlow = MutableStateFlow(false)
    /**
     * Seeded from the stored "hasTouchID" flag, unlike passwordConfirmedFlow, which always starts
     * false.
     */
    private val touchIdStateFlow = MutableStateFlow(isTouchIdEnabled())

    override fun observePasswordConfirmed(): StateFlow<Boolean> {
        return passwordConfirmedFlow
    }

    /**
     * Reads the preference on each call, not the flow; gives false if the key was never written.
     */
    override fun isTouchIdEnabled(): Boolean {
        return sharedPrefHelper.prefs.getBoolean("hasTouchID", false)
    }

    override suspend fun setPasswordConfirmed(enabled: Boolean) {
        passwordConfirmedFlow.emit(enabled)
    }

    override suspend fun setTouchIdIsEnable(enabled: Boolean) {
        touchIdStateFlow.emit(enabled)
        sharedPrefHelper.prefs.edit()
            .putBoolean("hasTouchID", enabled)
            .apply()
    }

    /**
     * Returns the touch-ID flow that setTouchIdIsEnable updates.
     */
    override fun observePasswordEnabled(): StateFlow<Boolean> {
        return touchIdStateFlow
    }
}
