/*
 * Exposes securityRepository and forwards setTouchIdIsEnable's flag to its setPasswordConfirmed
 * inside a coroutine.
 */
package security

import androidx.lifecycle.viewModelScope
import app.common.ScopedViewModel
import app.security.SecurityRepository
import kotlinx.coroutines.launch

class SecurityViewModel(val securityRepository: SecurityRepository) :
    ScopedViewModel() {

    fun setTouchIdIsEnable(isEnable: Boolean) {
        // Cancelled along with viewModelScope when the model is cleared.
        viewModelScope.launch {
            securityRepository.setPasswordConfirmed(
                isEnable
            )
        }
    }

}
