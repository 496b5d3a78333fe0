package app.symbol.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment

/**
 * Keeps the tab layout in step with the fragment pager.
 */
class PagerChangeCallback(
    val fragment: SymbolDetailFragment
) : ViewPager2.g_2() {

    override fun c(position: Int) {
        fragment.binding.tabLayout.j(fragment.binding.tabLayout.g(position), true)
        fragment.binding.coinDetailViewPagerFragments.currentItem = position
        fragment.selectTab(fragment.binding.tabLayout.g(position)?.e)

        if (fragment.childFragmentManager.L().size > position) {
            (fragment.childFragmentManager.L()[position] as Fragment).view?.let { view ->
                view.post(HeightRunnable(view, fragment.binding.coinDetailViewPagerFragments, 0))
            }
        }
    }
}
