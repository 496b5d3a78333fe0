/*
 * DiffUtil callback for trade history lists that compares items by reference and contents by
 * equality.
 */
package orders

import androidx.recyclerview.widget.DiffUtil
import com.milarex.exchange.data.model.TradeHistory

object TradeHistoryDiffCallback : DiffUtil.ItemCallback<TradeHistory>() {
  override fun areItemsTheSame(oldItem: TradeHistory, newItem: TradeHistory): Boolean {
    // Reference check, so an equal object from a reloaded list counts as a different item.
    return oldItem === newItem
  }

  override fun areContentsTheSame(oldItem: TradeHistory, newItem: TradeHistory): Boolean {
    return oldItem == newItem
  }
}
