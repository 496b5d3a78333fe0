/*
 * Holds the wallet API and passes the remote module to RemoteModuleHolder, declaring no methods.
 */
package app.wallet3

import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

class WalletRepository(
    val walletApi: WalletApi,
    val remoteModule: RemoteModule
) : RemoteModuleHolder(remoteModule)
