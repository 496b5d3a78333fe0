/*
 * Pairs a coroutine scope with a reassignable transport that starts as DefaultTransport.
 */
package app.connection

import app.transport.DefaultTransport
import app.transport.Transport
import kotlinx.coroutines.CoroutineScope

class ConnectionHolder(val scope: CoroutineScope) {

    var socket: Transport = DefaultTransport()

}
