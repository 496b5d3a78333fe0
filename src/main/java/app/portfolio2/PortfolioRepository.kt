/*
 * Passes the remote module on to RemoteModuleHolder and keeps the portfolio API, adding no
 * behaviour.
 */
package app.portfolio2

import com.milarex.exchange.data.remote.RemoteModule

import javax.inject.Inject

import remote.RemoteModuleHolder

class PortfolioRepository @Inject constructor(
    val portfoliosApi: PortfoliosApi,
    var remoteModule: RemoteModule
) : RemoteModuleHolder(remoteModule) {
}
