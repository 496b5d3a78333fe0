/*
 * Supplies the markets pager pages: an optional favorites page at position 0, then one coin-market
 * page per entry in marketOverviewList, each wired to onMarketClicked. A position maps back to a
 * list index by subtracting the favorites slot when that page is shown.
 */
package app.markets

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.ui.markets.coinMarket.CoinMarketFragment
import com.milarex.exchange.ui.markets.favoriteList.FavoritesFragment

class MarketPagerAdapter(
    val fragmentManager: FragmentManager,
    lifeCy: Lifecycle,
    private val marketOverviewList: List<String>,
    private val onMarketClicked: (SymbolsItem) -> Unit,
    private val showFavorites: Boolean = true
) : FragmentStateAdapter(fragmentManager, lifeCy) {
    override fun getItemCount(): Int {
        // The favorites page only exists when it is shown
        return marketOverviewList.size + if (showFavorites) 1 else 0
    }

    /**
     * Position 0 is the favorites page only when showFavorites is true; otherwise it is the first
     * market, with the position used directly as the index.
     */
    override fun createFragment(position: Int): Fragment {
        return (if (position == 0) {
            if (showFavorites) {
                val bundle = Bundle()
                val fragment = FavoritesFragment()
                // The favorites page gets a null market and editable true in its arguments, while
                // its click callback is set on the instance instead of the bundle.
                bundle.putString("market", null)
                bundle.putBoolean("editable", true)
                fragment.arguments = bundle
                fragment.onCoinItemClicked = onMarketClicked
                fragment
            }
            else CoinMarketFragment.newInstance(
                marketOverviewList[position],
                false,
                onMarketClicked
            )
        } else {
            // Example with favorites and three markets: itemCount is 4, position 1 reads index 0
            // and position 3 reads index 2; without favorites, position 2 reads index 2.
            val index = if (showFavorites) position - 1 else position
            CoinMarketFragment.newInstance(
                marketOverviewList[index],
                false,
                onMarketClicked
            )
        })
    }
}
