/*
 * Handles clicks on the forgot-password screen by kind. A kind of 0 hides the keyboard and goes
 * back. Any other value hides the keyboard, then either starts an authorization challenge for a
 * valid email or shows an invalid-email error on the input layout.
 */
package app.ui.forgotpassword

import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.observers.ResultObserver
import app.ui.hideFragmentKeyboard
import app.ui.isValidEmail
import com.milarex.exchange.R
import com.milarex.exchange.ui.login.fogetPassword.ForgetPasswordFragment

class ForgetPasswordClickListener(private val fragment: ForgetPasswordFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.apply {
                    hideFragmentKeyboard()
                    activity?.onBackPressed()
                }
            }
            else -> {
                fragment.apply {
                    hideFragmentKeyboard()
                    if (binding.etEmail.text.toString().isValidEmail()) {
                        // The result is observed on the view lifecycle, so ResultObserver gets
                        // updates only while the view exists.
                        viewModel.userRepository.authorizeChallenge(binding.etEmail.text.toString())
                            .asLiveData(viewModel.viewModelScope.coroutineContext)
                            .observe(viewLifecycleOwner, ResultObserver(this))
                    } else {
                        binding.textInputLayoutNationalCode.error = getString(R.string.error_invalid_email)
                    }
                }
            }
        }
    }

}
