/*
 * Exposes the user repository and a coroutine context so the share sheet can collect the current
 * user. pnlFlow only forwards to getCurrentUser.
 */
package share

import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.common.ScopedViewModel
import com.milarex.exchange.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * The share sheet's account: the signed-in user whose masked email the PnL card shows. context is
 * the view model's coroutine context, ending with the view model.
 */
class SharePnlViewModel(val repository: UserRepository) : ScopedViewModel() {
    /**
     * Read from viewModelScope on each access, so work run in it is cancelled when the view model
     * is cleared.
     */
    val context: CoroutineContext
        get() = viewModelScope.coroutineContext
}

/** The stored user, as the share sheet's card shows it. */
fun UserRepository.pnlFlow(): Flow<User?> = getCurrentUser()
