/*
 * Gets wallet addresses by calling the wallet API's getCoins endpoint with no arguments.
 */
package com.milarex.exchange.data.remote.wallet

import app.wallet3.WalletRepository

suspend fun WalletRepository.getWalletAddresses() = walletApi.getCoins()
