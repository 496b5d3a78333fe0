/*
 * Runs the normal email login only after the push token fetch completes, so the token is ready
 * when the success path navigates on. It reads the credentials from the login fragment's binding
 * and observes the login flow on the fragment's view lifecycle. It then either navigates to the
 * next step or restores the login controls.
 */
package app.account

import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.makeVisible
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.ui.login.login.LoginFragment
import resource.Resource

/**
 * Once the messaging token task completes, sends the login with the entered email and password
 * and goes on to the login steps with that token; an error puts the login button back.
 */
class LoginTokenListener(private val fragment: LoginFragment) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // A failed token task does not block login: the token becomes an empty string, and a null
        // result becomes one too.
        val token = if (task.isSuccessful) task.result.orEmpty() else ""
        with(fragment) {
            // Email and password are trimmed of surrounding whitespace before they are sent, and
            // the last argument is always null here.
            viewModel.userRepository.loginWithType(
                LoginType.NORMAL,
                SectionType.DEFAULT,
                binding.loginEtEmail.text.toString().trim(),
                binding.loginEtPassword.text.toString().trim(),
                null
            ).asLiveData(viewModel.viewModelScope.coroutineContext).observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> navigateToNextStep(it.data, token)
                    is Resource.Error -> {
                        // The error path hides the progress bar, shows and re-enables the button,
                        // and reports the error, so the user can try again.
                        binding.loginPbLoading.visibility = View.GONE
                        binding.loginBtnLogin.makeVisible()
                        showError(it)
                        enableLoginButton()
                    }
                    is Resource.Loading -> Unit
                }
            }
        }
    }
}
