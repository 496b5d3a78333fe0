/*
 * Sorts AssetPNLItem values by usdtValue, largest first; passing o2 before o1 reverses the usual
 * order.
 */
package app.asset.pnl

import com.milarex.exchange.data.model.AssetPNLItem

class AssetPnlComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as AssetPNLItem).usdtValue, (o1 as AssetPNLItem).usdtValue)
    }
}
