/*
 * Supplies the pages of the authenticator setup pager to ViewPager2. The page count is the size of
 * the tabs list, and createFragment maps positions 0 to 5 onto six lazily created page instances,
 * so a repeated request for one position returns the same object. Every call to createFragment,
 * repeats included, appends its result to fragments; positions above 5 get a new
 * ConfirmEmailFragment each time.
 */
package com.milarex.exchange.ui.profile.activeGoogleAuthenticator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.confirmEmail.ConfirmEmailFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.backupKey.BackupGAKeyFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.completeGA.CompleteGACodeFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.downloadGA.DownloadGAFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.enterGADigit.EnterGADigitFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.setupGACode.SetupGACodeFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.verifiatoinGA.VerificationGACodeFragment

class ActiveGoogleAuthenticatorFragmentAdapter(
    fragmentManager: FragmentManager,
    lifeCy: Lifecycle,
    private val tabs: List<String>
) :
    FragmentStateAdapter(fragmentManager, lifeCy) {

    /**
     * Each page is created only when the pager first asks for its position.
     */
    private val downloadGAFragment by lazy { DownloadGAFragment() }
    private val backupKeyFragment by lazy { BackupGAKeyFragment() }
    private val enterDigitFragment by lazy { EnterGADigitFragment() }
    private val setupCodeFragment by lazy { SetupGACodeFragment() }
    private val verificationFragment by lazy { VerificationGACodeFragment() }
    private val completeFragment by lazy { CompleteGACodeFragment() }
    /**
     * Ordered by call order, not by position, and it can hold the same page more than once, so an
     * index here need not equal a page position.
     */
    var fragments: ArrayList<BaseViewBindingViewModelFragment<*, *>> = arrayListOf()
    /**
     * The host passes six titles, which gives six pages.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> downloadGAFragment.also {
                fragments.add(it)
            }
            1 -> backupKeyFragment.also {
                fragments.add(it)
            }
            2 -> enterDigitFragment.also {
                fragments.add(it)
            }
            3 -> setupCodeFragment.also {
                fragments.add(it)
            }
            4 -> verificationFragment.also {
                fragments.add(it)
            }
            5 -> completeFragment.also {
                fragments.add(it)
            }
            else -> ConfirmEmailFragment().also {
                fragments.add(it)
            }
        }
    }
}
