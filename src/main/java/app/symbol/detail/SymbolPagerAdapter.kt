/*
 * Supplies the pages for one symbol in a ViewPager2: order book, market trades, and either open
 * orders or a login/register screen. Pages 0 and 1 each get the symbol in a Bundle under the same
 * "symbolsItem" key. Page 2 is picked from loggedIn at the moment that page is created.
 */
package app.symbol.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.ui.coinDetail.marketTrades.SymbolMarketTradesFragment
import com.milarex.exchange.ui.coinDetail.orderBook.SymbolOrderBookFragment
import com.milarex.exchange.ui.login.loginOrRegister.LoginOrRegisterFragment
import com.milarex.exchange.ui.orders.openOrders.OpenOrdersFragment

class SymbolPagerAdapter(
    fragmentManager: FragmentManager,
    lifeCy: Lifecycle,
    val symbol: SymbolsItem,
    var loggedIn: Boolean
) : FragmentStateAdapter(fragmentManager, lifeCy) {

    /**
     * Must match the positions handled in createFragment, which are 0 to 2.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SymbolOrderBookFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("symbolsItem", symbol)
                }
            }
            1 -> SymbolMarketTradesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("symbolsItem", symbol)
                }
            }
            // loggedIn is only read here, so changing the field later does not by itself replace a
            // page that was already created.
            2 -> when {
                loggedIn -> OpenOrdersFragment.newInstance(false, null)
                else -> LoginOrRegisterFragment()
            }
            else -> SymbolMarketTradesFragment().apply {
                // Any position outside 0..2 falls back to a market trades page with the same
                // symbol argument.
                arguments = Bundle().apply {
                    putSerializable("symbolsItem", symbol)
                }
            }
        }
    }
}
