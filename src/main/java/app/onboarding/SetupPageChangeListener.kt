package app.onboarding

import androidx.viewpager2.widget.ViewPager2
import app.ui.makeInvisible
import app.ui.makeVisible
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.setupGACode.SetupGACodeFragment

class SetupPageChangeListener(private val fragment: SetupGACodeFragment) : ViewPager2.OnPageChangeCallback() {

    /**
     * Stores the current page and updates the "Next" button visibility whenever the page changes.
     * @param position The current page index.
     */
    override fun onPageSelected(position: Int) {
        fragment.position = position
        // Next is hidden on the last page (index itemCount - 1); with 3 pages it hides at position
        // 2.
        if (position == fragment.onBoardingViewPagerAdapter.itemCount - 1) {
            fragment.binding.nextImage.makeInvisible()
        } else {
            fragment.binding.nextImage.makeVisible()
        }
    }

    /**
     * Left empty because only page selection matters here.
     */
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
