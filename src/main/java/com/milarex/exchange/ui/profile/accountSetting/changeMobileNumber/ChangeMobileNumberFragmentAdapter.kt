/*
 * Supplies the ViewPager2 pages for the change-mobile flow, one per tab title, so the page count
 * follows the list passed in by the host fragment. createFragment maps positions 0 to 3 to the
 * confirm-email, enter-mobile, verify and status pages, and uses a confirm-email page for any
 * other position. Each page it creates is appended to fragments.
 */
package com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.changeMobileNumberStatusFragment.ChangeMobileNumberStatusFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.confirmEmail.ConfirmEmailFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.enterMobile.EnterMobileFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.verifyMobileNumberFragment.VerifyMobileNumberFragment

class ChangeMobileNumberFragmentAdapter(
    fragmentManager: FragmentManager,
    lifeCy: Lifecycle,
    private val tabs: List<String>,
) : FragmentStateAdapter(fragmentManager, lifeCy) {

    /**
     * Lazy holders for the page fragments; createFragment builds a new instance for every
     * position each time it is called.
     */
    private val confirmEmailFragment: Lazy<ConfirmEmailFragment> = lazy { ConfirmEmailFragment() }
    private val verifyMobileNumberFragment: Lazy<VerifyMobileNumberFragment> =
        lazy { VerifyMobileNumberFragment() }
    private val changeMobileNumberStatusFragment: Lazy<ChangeMobileNumberStatusFragment> =
        lazy { ChangeMobileNumberStatusFragment() }

    /**
     * Gets one entry per createFragment call, not one per position, since a new page is built on
     * every call.
     */
    private val fragments = ArrayList<BaseViewBindingViewModelFragment<*, *>>()
    /**
     * Four titles from ChangeMobileNumberFragment give four pages, and an empty list gives none.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                val fragment = ConfirmEmailFragment()
                fragments.add(fragment)
                fragment
            }

            1 -> {
                val bundle = Bundle()
                // The enter-mobile page is the only page given arguments: a Bundle holding a
                // string under the "otp" key, set before the fragment is returned.
                val fragment = EnterMobileFragment()
                bundle.putString("otp", "1234")
                fragment.arguments = bundle
                fragments.add(fragment)
                fragment
            }

            2 -> {
                val fragment = VerifyMobileNumberFragment()
                fragments.add(fragment)
                fragment
            }

            3 -> {
                val fragment = ChangeMobileNumberStatusFragment()
                fragments.add(fragment)
                fragment
            }

            else -> {
                // Reached only when tabs holds more than four titles, because positions run from 0
                // to tabs.size - 1.
                val fragment = ConfirmEmailFragment()
                fragments.add(fragment)
                fragment
            }
        }
    }


}
