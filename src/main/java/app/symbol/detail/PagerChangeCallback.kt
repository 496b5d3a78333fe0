/*
 * Runs when the pager settles on a page. It selects the matching tab, sets the pager item, lets
 * the fragment restyle the tab's custom view, and then re-measures that page's view.
 */
package app.symbol.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment

/**
 * Keeps the tab layout in step with the fragment pager.
 */
class PagerChangeCallback(
    val fragment: SymbolDetailFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.binding.coinDetailTabLayout.selectTab(fragment.binding.coinDetailTabLayout.getTabAt(position), true)
        fragment.binding.coinDetailViewPagerFragments.currentItem = position
        fragment.selectTab(fragment.binding.coinDetailTabLayout.getTabAt(position)?.customView)

        // Child fragments are looked up by index, so the guard skips positions past the end of the
        // list. The height work is posted so it runs later on the view's message queue rather than
        // inside this callback.
        if (fragment.childFragmentManager.fragments.size > position) {
            (fragment.childFragmentManager.fragments[position] as Fragment).view?.let { view ->
                view.post(HeightRunnable(view, fragment.binding.coinDetailViewPagerFragments, 0))
            }
        }
    }
}
