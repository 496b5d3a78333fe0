/*
 * Full-screen onboarding pager. onCreate applies the stored theme, drops the title bar and makes
 * the window fullscreen before calling super. It then gives four drawable pages to an adapter on
 * the ViewPager2 and hooks up the dots indicator, a page-change callback and two click listeners.
 * The adapter's callback moves the pager forward through nextPage, which keeps the index in
 * currentPage.
 */
package com.milarex.exchange.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewModelActivity
import com.milarex.exchange.data.model.TutorialItem
import com.milarex.exchange.databinding.ActivityTutorialBinding
import app.onboarding.OnboardingAdapter as OnBoardingViewPagerAdapter
import tutorial.ui.TutorialClickListener
import tutorial.TutorialPageChangeCallback
import tutorial.ui.TutorialViewModel
import kotlin.reflect.KClass

class TutorialActivity : BaseViewModelActivity<ActivityTutorialBinding, TutorialViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityTutorialBinding
        get() = ActivityTutorialBinding::inflate
    override val viewModelClass: KClass<TutorialViewModel>
        get() = TutorialViewModel::class

    lateinit var onBoardingViewPagerAdapter: OnBoardingViewPagerAdapter

    /**
     * Index of the page that nextPage last moved to; it starts on the first page.
     */
    var currentPage: Int = INITIAL_PAGE

    companion object {
        const val INITIAL_PAGE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires requestWindowFeature before any content is added, so the theme and
        // window setup come before super.onCreate.
        themeMode = viewModel.repository.getThemeMode()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Make the activity fullscreen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        // tutorial items list
        val items = listOf(
            TutorialItem(R.drawable.onboarding_coin_detail),
            TutorialItem(R.drawable.onboarding_trade),
            TutorialItem(R.drawable.onboarding_registration),
            TutorialItem(R.drawable.onboarding_wallet)
        )
        onBoardingViewPagerAdapter = OnBoardingViewPagerAdapter(
            this,
            items
        ) {
            this.nextPage()
        }
        binding.vpScreen.adapter = onBoardingViewPagerAdapter
        binding.vpScreen.registerOnPageChangeCallback(
            TutorialPageChangeCallback(
                this
            )
        )
        // Both buttons use TutorialClickListener with the activity and differ only by the integer
        // passed.
        binding.btnLogin.setOnClickListener(
            TutorialClickListener(
                this,
                0
            )
        )
        binding.dotsIndicator.setViewPager2(binding.vpScreen)
        binding.imgNextPage.setOnClickListener(
            TutorialClickListener(
                this,
                1
            )
        )
    }

    /**
     * Advances only while currentPage is below itemCount. With four items it counts 1, 2, 3, then
     * stops at 4, and ViewPager2 clamps an index past the end to the last page.
     */
    fun nextPage() {
        if(currentPage < onBoardingViewPagerAdapter.itemCount) currentPage++
        binding.vpScreen.setCurrentItem(currentPage,true)
    }

}
