/*
 * Holds the PNL API and hands the remote module to RemoteModuleHolder.
 */
package app.reporting

import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

class ReportingRepository(val reportingApi: PnlApi, val remoteModule: RemoteModule) : RemoteModuleHolder(remoteModule)
