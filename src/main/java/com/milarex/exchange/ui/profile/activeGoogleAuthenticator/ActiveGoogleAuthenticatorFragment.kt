/*
 * Hosts a six-step Google Authenticator setup flow: a ViewPager2 of child pages, a steps
 * indicator, and a next/previous confirmation bar. One title list sets the size of both the pager
 * (through ActiveGoogleAuthenticatorFragmentAdapter) and the indicator, so their step counts
 * match. Swiping is turned off, so pages change when code calls setCurrentItem, as goToNextPage
 * does. Moving forward from the last page runs onFinish and leaves the screen through goBack.
 */
package com.milarex.exchange.ui.profile.activeGoogleAuthenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.hideFragmentKeyboard
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentActiveGoogleAuthenticatorBinding
import com.milarex.exchange.ui.main.MainActivity
import googleauth.listeners.ActiveGoogleAuthenticatorClickListener
import googleauth.listeners.ActiveGoogleAuthenticatorPageChangeListener
import googleauth.listeners.ActiveGoogleAuthenticatorViewModel
import kotlin.reflect.KClass

class ActiveGoogleAuthenticatorFragment :
    BaseViewBindingViewModelFragment<FragmentActiveGoogleAuthenticatorBinding, ActiveGoogleAuthenticatorViewModel>() {
    override val viewModelClass: KClass<ActiveGoogleAuthenticatorViewModel>
        get() = ActiveGoogleAuthenticatorViewModel::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentActiveGoogleAuthenticatorBinding =
        FragmentActiveGoogleAuthenticatorBinding::inflate

    var title: String? = null
    /**
     * Runs when the user moves forward from the final page, just before the screen closes; if it
     * is null, finishing only closes the screen.
     */
    var onFinish: (() -> Unit)? = null
    /**
     * Built lazily because getString needs the fragment to be attached. The order must match the
     * adapter's positions 0 to 5, from download through complete.
     */
    val tabTitles by lazy {
        listOf(
            getString(R.string.download_app),
            getString(R.string.backup_key),
            getString(R.string.enter_digit),
            getString(R.string.setup_code),
            getString(R.string.verification),
            getString(R.string.complete),
        )
    }

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.milarexConfirmationView.run {
            setConfirmationText(getString(R.string.next))
            setCancelText(getString(R.string.previous))
            adjustCancelButton()
        }
        // Turns off swiping, so page changes come from code such as goToNextPage.
        binding.viewPagerFragments.isUserInputEnabled = false
        // The child fragment manager and the view lifecycle tie the pages to this fragment's view
        // rather than to the activity.
        binding.viewPagerFragments.adapter =
            ActiveGoogleAuthenticatorFragmentAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                tabTitles
            )
        binding.milarexStepsView.setItems(tabTitles)
        binding.viewPagerFragments.registerOnPageChangeCallback(
            ActiveGoogleAuthenticatorPageChangeListener(
                this
            )
        )
    }

    override fun initObservers() {
        binding.btnCancel.setOnClickListener(
            ActiveGoogleAuthenticatorClickListener(
                this,
                0
            )
        )
        binding.milarexConfirmationView.setOnConfirmClickListener(
            ActiveGoogleAuthenticatorClickListener(
                this,
                1
            )
        )

        binding.milarexConfirmationView.setOnCancelClickListener(
            ActiveGoogleAuthenticatorClickListener(
                this,
                2
            )
        )
    }

    // On the last step the finish callback runs and the screen is closed
    fun goToNextPage() {
        // With six titles the final index is 5; indices 0 to 4 take the else branch.
        if (binding.viewPagerFragments.currentItem == tabTitles.size - 1) {
            onFinish?.invoke()
            goBack()
        } else {
            // For example, from page 2 the indicator moves forward one step and the pager animates
            // to page 3.
            val nextItem = binding.viewPagerFragments.currentItem + 1
            binding.milarexStepsView.nextStep()
            binding.viewPagerFragments.setCurrentItem(nextItem, true)
        }
    }

    fun goBack() {
        // The keyboard is hidden first so it does not stay open over the previous screen; if the
        // host is not MainActivity, no navigation happens.
        hideFragmentKeyboard()
        (activity as? MainActivity)?.onBackPressed()
    }
}
