/*
 * Loads the user profile into a login or verify screen once a token-producing task succeeds and
 * the saved login response passes a check against that token. Each constructor records its owning
 * fragment and sets kind to 0 for the login screen or 1 for the verify screen. onSuccess casts the
 * owner back according to kind and calls checkAuthorization. Only on Resource.Success does it
 * observe fetchUserProfile as LiveData, tied to the fragment's view lifecycle and the view model's
 * coroutine context.
 */
package app.account

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import resource.Resource
import com.google.android.gms.tasks.OnSuccessListener
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.login.verify.VerifyFragment

class TokenSuccessListener : OnSuccessListener<String> {
    /**
     * Selects the cast in onSuccess; any value other than 0 is handled as the verify screen.
     */
    val kind: Int
    val owner: Any
    val authorization: ImportantLoginResponse

    constructor(fragment: LoginFragment, authorization: ImportantLoginResponse) {
        kind = 0
        owner = fragment
        this.authorization = authorization
    }

    constructor(fragment: VerifyFragment, authorization: ImportantLoginResponse) {
        kind = 1
        owner = fragment
        this.authorization = authorization
    }

    override fun onSuccess(token: String) {
        when (kind) {
            0 -> {
                val fragment = owner as LoginFragment
                // checkAuthorization returns its result directly rather than as a flow; only the
                // Success type is tested, not the Boolean it carries, and any other result skips
                // the profile fetch without notice.
                if (fragment.viewModel.userRepository.checkAuthorization(authorization, token) is Resource.Success) {
                    val viewModel = fragment.viewModel
                    viewModel.userRepository.fetchUserProfile()
                        .asLiveData(viewModel.viewModelScope.coroutineContext)
                        .observe(fragment.viewLifecycleOwner, fragment.userObserver)
                }
            }
            else -> {
                val fragment = owner as VerifyFragment
                if (fragment.viewModel.userRepository.checkAuthorization(authorization, token) is Resource.Success) {
                    val viewModel = fragment.viewModel
                    viewModel.userRepository.fetchUserProfile()
                        .asLiveData(viewModel.viewModelScope.coroutineContext)
                        .observe(fragment.viewLifecycleOwner, fragment.userObserver)
                }
            }
        }
    }
}
