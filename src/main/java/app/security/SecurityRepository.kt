/*
 * Contract for touch id and password state, where the setters suspend and the readers return
 * either a current Boolean or a StateFlow to observe.
 */
package app.security

import kotlinx.coroutines.flow.StateFlow

interface SecurityRepository {
    fun isTouchIdEnabled(): Boolean
    suspend fun setPasswordConfirmed(state: Boolean)
    fun observePasswordConfirmed(): StateFlow<Boolean>

    suspend fun setTouchIdIsEnable(state: Boolean)
    fun observePasswordEnabled(): StateFlow<Boolean>
}
