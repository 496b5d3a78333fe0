/*
 * Repository holding the wallet API and passing the remote module to its base class.
 */
package wallet

import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

class TransactionRepository(
    val bcClientApi: WalletApi,
    val remoteModule: RemoteModule
) : RemoteModuleHolder(remoteModule) {

}
