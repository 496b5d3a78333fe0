/*
 * Handles the set-up guide's buttons inside the authenticator flow.
 */
package app.onboarding

import android.view.View
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.ActiveGoogleAuthenticatorFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.setupGACode.SetupGACodeFragment

/**
 * kind 0 skips the set-up guide and moves the host to its next step; any other kind shows the
 * guide's next page.
 */
class SetupGACodeClickListener(private val fragment: SetupGACodeFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // If the parent is not an ActiveGoogleAuthenticatorFragment, the as? cast yields null
            // and the click does nothing.
            0 -> (fragment.parentFragment as? ActiveGoogleAuthenticatorFragment)?.goToNextPage()
            else -> fragment.nextPage()
        }
    }
}
