package info

import app.common.ScopedViewModel

/**
 * View model of the coin info page, which shows nothing that needs data yet.
 */
class CoinInfoViewModel : ScopedViewModel()
