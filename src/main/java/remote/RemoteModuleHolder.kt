/*
 * Open holder that assigns the given IndexListener to the wrapped RemoteModule's sessionListener,
 * through the RemoteListenerSetter interface.
 */
package remote

import com.milarex.exchange.data.remote.RemoteModule

open class RemoteModuleHolder(private val remoteModule: RemoteModule) : RemoteListenerSetter {
    override fun setListener(listener: IndexListener) {
        remoteModule.sessionListener = listener
    }
}
