/*
 * A ScopedViewModel that only holds the wallet, exchange and BcClientRepository instances as
 * public properties.
 */
package app.wallet.history

import app.common.ScopedViewModel
import bcclient.BcClientRepository
import exchange.ExchangeRepository
import wallet.WalletRepository

class WalletDetailViewModel(
    val walletRepository: WalletRepository,
    val exchangeRepository: ExchangeRepository,
    val bcClientRepository: BcClientRepository
) : ScopedViewModel()
