package app.history

import app.auth.UserRepository
import app.common.ScopedViewModel
import app.market.MarketRepository

/**
 * The wallet history host: the signed-in user, and the socket's live deposit and withdrawal
 * events.
 */
class WatchlistViewModel(
    val marketRepository: MarketRepository,
    val userRepository: UserRepository
) : ScopedViewModel()
