package googleauth.listeners

import androidx.viewpager2.widget.ViewPager2
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.ActiveGoogleAuthenticatorFragment

/**
 * The steps view is moved by the host's own buttons, so a page change needs nothing more here.
 */
internal class ActiveGoogleAuthenticatorPageChangeListener(private val fragment: ActiveGoogleAuthenticatorFragment) :
    ViewPager2.OnPageChangeCallback()
