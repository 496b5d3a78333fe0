/*
 * Supplies the trade screen pages, and the page count equals the tab list size. Page 0 is a
 * ProfessionalTradeFragment given the coin symbol and operation type, and every other page is a
 * ConvertFragment. Each created fragment is also appended to a shared list.
 */
package trade

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.ui.trade.convert.ConvertFragment
import com.milarex.exchange.ui.trade.profetional.ProfessionalTradeFragment

class TradePagerAdapter(
    fragmentManager: FragmentManager,
    lifeCy: Lifecycle,
    val tabs: List<String>,
    val coinSymbol: String?,
    val operationType: OperationType
) :
    FragmentStateAdapter(fragmentManager, lifeCy) {
    /**
     * Appended on every createFragment call, so its order follows creation rather than page
     * position.
     */
    var fragments = ArrayList<BaseViewBindingViewModelFragment<*, *>>()

    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ProfessionalTradeFragment().also {
                val bundle = Bundle()
                bundle.putString("coinSymbol", coinSymbol)
                bundle.putSerializable("operationType", operationType)
                it.arguments = bundle

                fragments.add(it)
            }

            1 -> ConvertFragment().also { fragments.add(it) }

            else -> ConvertFragment().also { fragments.add(it) }
        }
    }
}
