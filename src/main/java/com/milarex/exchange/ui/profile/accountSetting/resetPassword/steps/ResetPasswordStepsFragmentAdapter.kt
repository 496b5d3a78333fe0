/*
 * Supplies ViewPager2 with one page per tab title. Positions 0 to 2 map to the verify-email, reset
 * and status fragments, and any higher position gets a new ConfirmEmailFragment. The first three
 * are lazy, so each is built once per adapter and the same instance comes back on later
 * createFragment calls. Every returned fragment is appended to fragments, so the same instance can
 * appear more than once.
 */
package com.milarex.exchange.ui.profile.accountSetting.resetPassword.steps

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.Step
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.confirmEmail.ConfirmEmailFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.ResetPasswordVerifyEmailFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.reset.ResetPasswordFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.status.ResetPasswordStatusFragment

class ResetPasswordStepsFragmentAdapter(
    fragmentManager: FragmentManager,
    lifeCy: Lifecycle,
    private val tabs: List<String>,
    private val steps: List<Step>
) : FragmentStateAdapter(fragmentManager, lifeCy) {

    /**
     * Built on first access. It passes the steps as a serialized array under "steps" and a null
     * "startChallenge".
     */
    private val resetPasswordVerifyEmailFragment by lazy {
        val bundle = Bundle()
        bundle.putSerializable("steps", steps.toTypedArray())
        bundle.putString("startChallenge", null)
        ResetPasswordVerifyEmailFragment().apply { arguments = bundle }
    }

    private val resetPasswordFragment by lazy {
        ResetPasswordFragment()
    }

    private val resetPasswordStatusFragment by lazy {
        ResetPasswordStatusFragment()
    }

    /**
     * The page count comes from tabs, not steps. With four tabs, position 3 gets a
     * ConfirmEmailFragment.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                fragments.add(resetPasswordVerifyEmailFragment)
                resetPasswordVerifyEmailFragment
            }

            1 -> {
                fragments.add(resetPasswordFragment)
                resetPasswordFragment
            }

            2 -> {
                fragments.add(resetPasswordStatusFragment)
                resetPasswordStatusFragment
            }

            else -> ConfirmEmailFragment()
                .also { fragments.add(it) }
        }
    }

    /**
     * Fragments are appended in creation order, not by position, so indices need not match pager
     * positions.
     */
    var fragments = arrayListOf<BaseViewBindingViewModelFragment<*, *>>()
}
