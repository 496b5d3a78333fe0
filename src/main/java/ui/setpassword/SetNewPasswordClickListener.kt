/*
 * Handles taps on the set-new-password screen. It keeps no state of its own and works directly on
 * the fragment's binding, flag and view model. The visibility branch switches the icon and both
 * fields' transformations together. The submit branch validates the input and then starts the
 * change-password request, whose results go to a ResultObserver built on the fragment.
 */
package ui.setpassword

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.R
import app.observers.ResultObserver
import app.ui.validatePassword
import com.milarex.exchange.ui.login.fogetPassword.setNewPassword.SetNewPasswordFragment

// mode 0 toggles password visibility, 1 closes the screen, anything else submits the new password
class SetNewPasswordClickListener(
    private val fragment: SetNewPasswordFragment,
    private val mode: Int
) : View.OnClickListener {

    /**
     * The tapped view is ignored; the branch taken depends only on the mode given at construction.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.binding.let {
                    // shouldRetainFragment acts as the masked flag here. When it is true, both
                    // fields are masked, so this tap reveals them and clears the flag; the else
                    // branch does the reverse.
                    if (fragment.shouldRetainFragment) {
                        it.hideTextIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_hidden_24
                            )
                        )
                        it.repeatPasswordInput.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        it.setNewPasswordEtNewPassword.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()

                        fragment.shouldRetainFragment = false
                    } else {
                        it.hideTextIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_hide_text_grey_24
                            )
                        )
                        it.repeatPasswordInput.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        it.setNewPasswordEtNewPassword.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        fragment.shouldRetainFragment = true
                    }
                    // Only the repeat field has its cursor moved back to the end of its text after
                    // the switch.
                    it.repeatPasswordInput.text?.let { inputText ->
                        it.repeatPasswordInput.setSelection(inputText.length)
                    }
                }
            }

            1 -> {
                fragment.removeFragment()
            }

            else -> {
                // isFormValid gates the whole submit. validatePassword then reports against the
                // given input layout, and the request is sent only if both checks pass.
                if (fragment.isFormValid()) {
                    fragment.binding.let { binding ->
                        fragment.disableSubmit()
                        if (binding.setNewPasswordEtNewPassword.validatePassword(
                                fragment.requireContext(),
                                binding.setNewPasswordTextInputLayoutNationalCode
                            )
                        ) {
                            val viewModel = fragment.viewModel
                            // Only the token and the new-password field are sent. The observer is
                            // bound to the view lifecycle, so it stops when the view is destroyed.
                            viewModel.userRepository.changePassword(
                                fragment.accessToken,
                                binding.setNewPasswordEtNewPassword.text.toString()
                            ).asLiveData(viewModel.viewModelScope.coroutineContext)
                                .observe(fragment.viewLifecycleOwner, ResultObserver(fragment))
                        }
                    }
                }
            }
        }
    }

}
