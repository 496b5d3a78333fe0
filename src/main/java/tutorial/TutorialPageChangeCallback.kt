/*
 * ViewPager2 page callback that writes each selected page index into the tutorial activity.
 */
package tutorial

import androidx.viewpager2.widget.ViewPager2
import com.milarex.exchange.ui.tutorial.TutorialActivity

/**
 * Keeps the activity's current page in step with swipes, so nextPage advances from the page shown.
 */
class TutorialPageChangeCallback(private val activity: TutorialActivity) : ViewPager2.OnPageChangeCallback() {
    /**
     * Also fires for page changes made in code, so currentPage follows those as well.
     */
    override fun onPageSelected(position: Int) {
        activity.currentPage = position
    }
}
