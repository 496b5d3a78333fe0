/*
 * Takes MarketRepository from the Koin graph and reads the server's socket channels through it. It
 * first takes the first BTCUSDT order book frame at depth 25. It then starts collecting trades
 * before placing a market buy, and checks that the trade's price equals the best ask of that
 * snapshot.
 */
package com.milarex.exchange

import app.market.MarketRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The socket repository from the app's Koin graph subscribes to the backend stand-in's
 * channels and hands on the frames: the order book snapshot, then a trade as an order fills.
 */
@RunWith(RobolectricTestRunner::class)
class LiveStreamTest : AppTest() {
    @Test
    fun depthSnapshotThenTradeFrames() = runBlocking {
        val socket = get<MarketRepository>(MarketRepository::class.java)
        val book = withTimeout(15_000) { socket.getBidsAsks("BTCUSDT", 25, true).first() }
        assertTrue(book.bids.isNotEmpty() && book.asks.isNotEmpty())
        // Each level's first element is its price; the best bid must sit below the best ask.
        assertTrue(book.bids.first()[0] < book.asks.first()[0])

        val trades = socket.getMarketTrades("BTCUSDT", true)
        val trade = withTimeout(15_000) {
            kotlinx.coroutines.coroutineScope {
                val next = async { trades.first() }
                // Gives the collector time to subscribe before the order; otherwise the trade
                // frame could go out before anyone listens.
                kotlinx.coroutines.delay(500)
                backend.server.exchange().place("buyer", "BTCUSDT", "BUY", "MARKET", null, 0.001)
                next.await()
            }
        }
        assertEquals(book.asks.first()[0], trade.price, 1e-9)
    }
}
