/*
 * Drives the market socket through repositories resolved from Koin under Robolectric. The first
 * test subscribes to a BTCUSDT book and waits for one snapshot. It then has the server drop its
 * sockets and replays the network's loss and return to every ConnectivityManager callback the app
 * registered. A fresh snapshot shows the stream came back. The second test signs in, rebuilds the
 * Koin graph, launches the main screen, and checks that the server saw the stored access token on
 * a socket.
 */
package com.milarex.exchange

import android.net.ConnectivityManager
import app.auth.UserRepository
import app.market.MarketRepository
import com.milarex.exchange.ui.main.MainActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import di.AppModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen opens the stream with the signed-in user's token; APP's network
 * callback reports the network's loss and return, and the socket repository, dropped by the server
 * meanwhile, reconnects and resubscribes its channels.
 */
@RunWith(RobolectricTestRunner::class)
class SocketReconnectTest : AppTest() {
    @Test
    fun droppedStreamReconnectsWhenTheNetworkReturns() = runBlocking {
        val socket = get<MarketRepository>(MarketRepository::class.java)
        val book = socket.getBidsAsks("BTCUSDT", 25, true)
        // A first snapshot must arrive before the drop, so the reconnect below starts from a
        // stream that was already open.
        withTimeout(15_000) { book.first() }

        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetwork!!
        // Robolectric's shadow lists the callbacks the app registered. An empty list would make
        // the replay below do nothing, hence the assertion.
        val callbacks = shadowOf(cm).networkCallbacks
        assertTrue(callbacks.isNotEmpty())
        backend.server.dropSockets()
        delay(1_000)
        callbacks.forEach { it.onLost(network) }
        delay(300)
        // The collection starts while the network is still lost and has 15 seconds to see a book;
        // async runs it in the runBlocking scope alongside the onAvailable calls.
        val again = async { withTimeout(15_000) { book.first() } }
        delay(100)
        callbacks.forEach { it.onAvailable(network) }
        assertTrue(again.await().asks.isNotEmpty())
    }

    @Test
    fun mainScreenOpensTheStreamWithTheUsersToken() {
        signIn()
        // The token is read before Koin is restarted. A null token fails the final assertion
        // instead of matching.
        val token = get<UserRepository>(UserRepository::class.java).getAuthorization()?.session?.accessToken
        // The repositories read the stored session when they are made, as on the app's next start.
        stopKoin()
        startKoin { modules(AppModules.all) }
        launch(MainActivity::class.java)
        // The assertion message lists every token the server saw, so a failure shows what arrived
        // instead.
        runUntil { token in backend.server.socketTokens() }
        assertTrue("$token in ${backend.server.socketTokens()}", token != null && token in backend.server.socketTokens())
    }
}
