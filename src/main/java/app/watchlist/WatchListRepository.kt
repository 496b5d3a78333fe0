/*
 * Holds the watch-list API and passes the remote module to RemoteModuleHolder.
 */
package app.watchlist

import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

class WatchListRepository(
    val watchListApi: app.watchlist.WatchListApi,
    val remoteModule: RemoteModule
) : RemoteModuleHolder(remoteModule)
