/*
 * View model for the trade screen that adds nothing beyond ScopedViewModel.
 */
package trade

import app.common.ScopedViewModel

class TradeViewModel : ScopedViewModel() {
}
