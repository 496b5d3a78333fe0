/*
 * Runs a three-page image tutorial in a ViewPager2 and advances it through the position counter.
 * onViewCreated builds the OnboardingAdapter with nextPage as its callback and registers
 * SetupPageChangeListener with this fragment. It then binds the dots indicator to the pager and
 * gives the skip and next buttons a SetupGACodeClickListener with codes 0 and 1. nextPage must not
 * run before onViewCreated has assigned the adapter.
 */
package com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.setupGACode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.onboarding.OnboardingAdapter
import app.onboarding.OnboardingViewModel
import app.onboarding.SetupGACodeClickListener
import app.onboarding.SetupPageChangeListener
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.TutorialItem
import com.milarex.exchange.databinding.FragmentSetupGaCodeBinding
import kotlin.reflect.KClass

class SetupGACodeFragment : BaseViewBindingViewModelFragment<FragmentSetupGaCodeBinding, OnboardingViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var onBoardingViewPagerAdapter: OnboardingAdapter
    override val bindingInflater: (layoutInflater: LayoutInflater, viewGroup: ViewGroup?, boolean: Boolean) -> FragmentSetupGaCodeBinding =
        FragmentSetupGaCodeBinding::inflate
    var position = DEFAULT_INDEX
    override val viewModelClass: KClass<OnboardingViewModel> get() = OnboardingViewModel::class

    /**
     * Advances position while it is below itemCount, then scrolls with animation. With three
     * items, position goes 0, 1, 2, 3, and ViewPager2 clamps a request for 3 to the last page.
     */
    fun nextPage() {
        if (position < onBoardingViewPagerAdapter.itemCount) position++
        binding.viewPagerFragments.setCurrentItem(position, true)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val elements = listOf(
            TutorialItem(R.drawable.img_google_authenticator_first),
                    TutorialItem(R.drawable.img_google_authenticator_second),
                    TutorialItem(R.drawable.img_google_authenticator_third)
        )
        
        // The adapter is handed nextPage as its callback, so a page can advance the pager.
        onBoardingViewPagerAdapter =
            OnboardingAdapter(requireContext(), elements) { nextPage() }
        binding.viewPagerFragments.adapter = onBoardingViewPagerAdapter
        binding.viewPagerFragments.registerOnPageChangeCallback(
            SetupPageChangeListener(this)
        )
        binding.skipButton.setOnClickListener(SetupGACodeClickListener(this, 0))
        binding.dotsIndicator.setViewPager2(binding.viewPagerFragments)
        binding.nextImage.setOnClickListener(SetupGACodeClickListener(this, 1))

    }

    fun clearViewCache() {}

}
