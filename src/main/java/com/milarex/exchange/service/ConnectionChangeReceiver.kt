/*
 * On each broadcast, the receiver decides whether the active network carries Wi-Fi, cellular or
 * Ethernet transport and shows a toast with the result. The first broadcast also registers a
 * NetworkStateCallback with the ConnectivityManager. The callback is kept in a companion field, so
 * later broadcasts skip that step. The callback's methods are empty. From API 23 the check reads
 * the active network's capabilities. Older versions compare the type of the legacy
 * activeNetworkInfo instead.
 */
package com.milarex.exchange.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.widget.Toast

class ConnectionChangeReceiver : BroadcastReceiver() {

    /**
     * The first broadcast registers one callback with the system, which stays registered for the
     * life of the process.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (networkStateCallback == null) {
            val callback = NetworkStateCallback()
            ((context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)).registerNetworkCallback(
                NetworkRequest.Builder().build(),
                callback
            )
            // The callback is stored only after registerNetworkCallback returns. If registration
            // throws, the field stays null and the next broadcast tries again.
            networkStateCallback = callback
        }
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected: Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //API 23
                val activeNetwork = cm.activeNetwork
                if (activeNetwork != null) { // connected to the internet
                    val capabilities = cm.getNetworkCapabilities(activeNetwork)
                    val hasWifi =
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    val hasCellular =
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    val hasEthernet =
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    // Missing capabilities make every flag null, and null never equals true. The
                    // same holds for a network whose only transport is, for example, Bluetooth or
                    // VPN. Either case yields false.
                    hasWifi == true || hasCellular == true || hasEthernet == true
                } else {
                    false
                }
            } else {
                val activeNetwork = cm.activeNetworkInfo
                if (activeNetwork != null) { // connected to the internet
                    // Any other legacy type, such as TYPE_BLUETOOTH, counts as not connected.
                    activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE || activeNetwork.type == ConnectivityManager.TYPE_ETHERNET
                } else {
                    false
                }
            }

        // A toast is shown on every broadcast, for both outcomes.
        if (isConnected) {
            Toast.makeText(context, "Active Network Type : True", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Active Network Type : False", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every receiver instance in the process.
         */
        private var networkStateCallback: NetworkStateCallback? = null
    }

    // Registered for network changes; the callbacks take no action.
    class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
        }

        override fun onLost(network: Network) {
        }
    }
}
