/*
 * Play services success callback that starts registration with the form's email, password and
 * referral id. The result is observed on the fragment's view lifecycle, so observation stops when
 * the view is destroyed.
 */
package registration

import app.observers.ResultObserver
import com.google.android.gms.tasks.OnSuccessListener
import com.milarex.exchange.ui.login.register.RegisterFragment

/**
 * Sends the sign-up request once the messaging token has arrived; the returned challenge goes to
 * ResultObserver, which opens the verify screen.
 */
class RegisterSuccessListener(private val fragment: RegisterFragment) : OnSuccessListener<String> {

    override fun onSuccess(token: String) {
        with(fragment) {
            // The fields are read when the token arrives, not when the button was pressed, so
            // edits made in between are the ones sent.
            viewModel.register(
                binding.registerEtEmail.text.toString(),
                binding.registerEtPassword.text.toString(),
                binding.etReferralId.text.toString()
            ).observe(viewLifecycleOwner, ResultObserver(this))
        }
    }
}
