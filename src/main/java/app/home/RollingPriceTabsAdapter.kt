/*
 * Feeds a ViewPager2 with one GainersAndLosersFragment per tab, each built from the same
 * rolling-price list, ordered and cut to five entries. Three comparators order the symbol and
 * price pairs by change percent or volume, and createFragment picks the ordering by position. The
 * page count comes from tabs, while content comes only from rollingPriceList, so positions past 2
 * show its first five entries unsorted.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import listener.ClickListener
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.ui.home.gainersAndLosersFragment.GainersAndLosersFragment

class RollingPriceTabsAdapter(
    fragmentManager: FragmentManager,
    lifeCy: Lifecycle,
    private val tabs: List<String>,
    private val rollingPriceList: List<Pair<String, RollingPrice>>,
    private val listInterfaces: ClickListener<Pair<String, RollingPrice>>,
) : FragmentStateAdapter(fragmentManager, lifeCy) {

    /**
     * Descending by changePercent because o2 is compared first; elements must be Pairs whose
     * second is a RollingPrice, or the casts throw.
     */
    class ChangeDescComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                ((o2 as Pair<*, *>).second as RollingPrice).changePercent,
                ((o1 as Pair<*, *>).second as RollingPrice).changePercent
            )
        }

    }

    class ChangeAscComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                ((o1 as Pair<*, *>).second as RollingPrice).changePercent,
                ((o2 as Pair<*, *>).second as RollingPrice).changePercent
            )
        }

    }

    /**
     * Also descending, by volume, so take(5) yields the five highest volumes.
     */
    class VolumeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                ((o2 as Pair<*, *>).second as RollingPrice).volume,
                ((o1 as Pair<*, *>).second as RollingPrice).volume
            )
        }

    }

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val rollingPrices = rollingPriceList
        val fragment = when (position) {
            0 -> {
                GainersAndLosersFragment.newInstance(
                    list = rollingPrices.sortedWith(ChangeDescComparator()).take(5),
                    listener = listInterfaces
                )
            }
            // The bottom five of the descending order, re-sorted ascending: changes 5, 3, 1, -2,
            // -4, -7 give -7, -4, -2, 1, 3. With fewer than ten entries this tab shares entries
            // with the gainers tab.
            1 -> {
                GainersAndLosersFragment.newInstance(
                    list = rollingPrices.sortedWith(ChangeDescComparator()).takeLast(5).sortedWith(ChangeAscComparator()),
                    listener = listInterfaces
                )
            }
            2 -> {
                GainersAndLosersFragment.newInstance(
                    list = rollingPrices.sortedWith(VolumeComparator()).take(5),
                    showVolume = true,
                    listener = listInterfaces
                )
            }
            else -> {
                GainersAndLosersFragment.newInstance(list = rollingPrices.take(5), showVolume = true, listener = listInterfaces)
            }
        }
        return fragment
    }
}
