package com.milarex.exchange.data.remote.wallet

/**
 * Takes no filter or paging arguments and hands the call straight to walletApi.
 */
suspend fun WalletApiHelperImp.getWalletAddresses() = walletApi.getWalletAddresses()
