/*
 * Wraps one lambda as a ConnectivityManager callback, so a caller can follow connectivity as a
 * Boolean. Callbacks it does not override keep the platform's behaviour.
 */
package network

import android.net.ConnectivityManager
import android.net.Network

/**
 * Reports true when the default network becomes available and false when it is lost.
 */
class NetworkStateCallback(private val onChange: (Boolean) -> Unit) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        onChange(true)
    }

    override fun onLost(network: Network) {
        onChange(false)
    }
}
