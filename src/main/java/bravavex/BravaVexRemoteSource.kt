/*
 * Pairs the API with a RemoteModule, handing the module to RemoteModuleHolder's constructor.
 */
package bravavex

import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

internal class BravaVexRemoteSource(private val bravaVexApi: BravaVexApi, private val remoteModule: RemoteModule) : RemoteModuleHolder(remoteModule)
