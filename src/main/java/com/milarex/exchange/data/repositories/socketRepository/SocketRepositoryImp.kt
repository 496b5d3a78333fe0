/*
 * Keeps one Ktor websocket to the exchange notification endpoint, sends it a comma-joined
 * subscription string and publishes decoded messages on shared flows. Each get method adds its
 * channel names to the stored string through subscribe and returns the matching flow. subscribe
 * sends the whole string while connected, otherwise it calls reloadSocketConnection, which
 * launches start. start opens the socket, resends the stored string and feeds each text frame to
 * parseMessage. The connected and connecting flags gate reconnects, onSocketDisconnected clears
 * them, and observeConnectivity restarts the socket once the network returns.
 */
package com.milarex.exchange.data.repositories.socketRepository

import android.util.Log
import com.google.gson.Gson
import com.milarex.exchange.app.APP
import com.milarex.exchange.data.model.BidsAsks
import com.milarex.exchange.data.model.Candle
import com.milarex.exchange.data.model.MarketTrade
import com.milarex.exchange.data.model.MilarexWebSocketData
import com.milarex.exchange.data.model.OrderHistory
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.data.model.WalletHistory
import io.ktor.client.engine.cio.CIO
import io.ktor.client.HttpClient
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.http.DEFAULT_PORT
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.websocket.Frame
import io.ktor.websocket.readBytes
import io.ktor.websocket.readText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.market.MarketRepository
import java.util.ArrayList

class SocketRepositoryImp : MarketRepository {
    /**
     * Set when a session opens; subscribe writes to it only while connected is true.
     */
    private var session: DefaultClientWebSocketSession? = null
    /**
     * connected is true from socket open until onSocketDisconnected; connecting is set by start
     * and cleared only on failure or disconnect; reloadSocketConnection acts only when both are
     * false.
     */
    private var connected: Boolean = false
    private var connecting: Boolean = false
    /**
     * Armed by a false network status and consumed by the next true one.
     */
    private var reconnectPending: Boolean = false
    /**
     * Comma-joined channel names, e.g. "ticker.X,trade.X"; null before the first subscribe; sent
     * in full on every change and on each reconnect.
     */
    private var subscriptions: String? = null

    /**
     * These flows have no replay or buffer, so a value emitted while nothing collects is dropped.
     */
    private val rollingPrices = MutableSharedFlow<HashMap<String, RollingPrice>>()
    private val bidsAsks = MutableSharedFlow<BidsAsks>()
    private val marketTrades = MutableSharedFlow<MarketTrade>()
    private val orderHistories = MutableSharedFlow<OrderHistory>()
    private val walletHistories = MutableSharedFlow<WalletHistory>()

    /**
     * Rebuilt on every start; an active earlier client is closed first.
     */
    lateinit var client: HttpClient

    /**
     * Kept so reloadSocketConnection can reconnect with the same token.
     */
    var authToken: String? = null

    private val gson = Gson()

    /**
     * Symbols A and B give "ticker.A,ticker.B". An empty list gives "", which with append=false
     * clears every subscription and with append=true leaves them unchanged.
     */
    override fun getRollingPricesBySymbols(list: ArrayList<SymbolsItem>, append: Boolean): SharedFlow<HashMap<String, RollingPrice>> {
        var message = ""
        list.forEachIndexed { i, symbol ->
            message += if (i == list.size - 1)
                "ticker.${symbol.symbol}"
            else
                "ticker.${symbol.symbol}" + ","
        }
        return subscribe(message, append).run { rollingPrices }
    }
    /**
     * Same channel string as getRollingPricesBySymbols, built from each pair's first element.
     */
    override fun getRollingPricesByPairs(symbols: ArrayList<Pair<String, RollingPrice>>, append: Boolean): SharedFlow<HashMap<String, RollingPrice>> {
        var message = ""
        symbols.forEachIndexed { i, symbol ->
            message += if (i == symbols.size - 1)
                "ticker.${symbol.first}"
            else
                "ticker.${symbol.first}" + ","
        }
        return subscribe(message, append).run { rollingPrices }
    }
    /**
     * With nothing stored, this sends an empty subscription. Otherwise it removes the wallet
     * channel group, preferring the form with a leading comma so
     * "ticker.X,private_data.deposit,private_data.withdraw,private_data.transfer" becomes
     * "ticker.X", then resends the rest.
     */
    override fun clearAll() {
        if (subscriptions?.isEmpty() != false) refresh()
        else {
            if (subscriptions!!.contains("private_data.deposit,private_data.withdraw,private_data.transfer"))
                subscriptions = if (subscriptions!!.contains(",private_data.deposit,private_data.withdraw,private_data.transfer"))
                    subscriptions!!.replace(",private_data.deposit,private_data.withdraw,private_data.transfer", "")
                else
                    subscriptions!!.replace("private_data.deposit,private_data.withdraw,private_data.transfer", "")

            subscribe(subscriptions ?: "", false)
        }
    }

    /**
     * Replaces the stored subscriptions with an empty string and sends it, or reconnects.
     */
    override fun refresh() {
        subscribe("", false)
    }

    /**
     * Removes "trade.$symbol" the same way clearAll removes the wallet group, then resends what
     * remains.
     */
    override fun unsubscribeSymbol(symbol: String) {
        if (subscriptions?.isEmpty() != false) refresh()
        else {
            if (subscriptions!!.contains("trade.$symbol"))
                subscriptions = if (subscriptions!!.contains(",trade.$symbol"))
                    subscriptions!!.replace(",trade.$symbol", "")
                else
                    subscriptions!!.replace("trade.$symbol", "")

            subscribe(subscriptions ?: "", false)
        }
    }

    /**
     * Always appends, so wallet channels join whatever is already subscribed.
     */
    override fun getWalletHistory(): SharedFlow<WalletHistory> {
        return subscribe("private_data.deposit,private_data.withdraw,private_data.transfer", true)
            .run { walletHistories }
    }

    override fun getRollingPrice(symbol: String, append: Boolean): SharedFlow<HashMap<String, RollingPrice>> {
        return subscribe("ticker.$symbol", append)
            .run { rollingPrices }
    }

    /**
     * Subscribes to the three order channels together.
     */
    override fun getOrderHistory(id: Int?, append: Boolean): SharedFlow<OrderHistory> {
        return subscribe(
            "private_data.orders,private_data.updateOrders,private_data.cancelOrders",
            append
        )
            .run { orderHistories }
    }

    override fun getMarketTrades(symbol: String, append: Boolean): SharedFlow<MarketTrade> {
        return subscribe("trade.$symbol", append)
            .run { marketTrades }
    }

    /**
     * Level 20 and symbol X give the channel "depth_20.X".
     */
    override fun getBidsAsks(symbol: String, level: Int, append: Boolean): SharedFlow<BidsAsks> {
        return subscribe("depth_$level.$symbol", append)
            .run { bidsAsks }
    }

    /**
     * Suspends while the session runs, because webSocket returns only when its block ends, so
     * observeConnectivity starts only after the socket closes or fails.
     */
    override suspend fun start(token: String?) {
        connecting = true
        authToken = token
        try {
            if (::client.isInitialized && client.isActive) client.close()
            val authData = token
            client = HttpClient(CIO) {
                engine {
                    // Pipelining is on and connects time out after 15 seconds.
                    pipelining = true
                    endpoint.connectTimeout = 15000
                }

                install(WebSockets) {
                    // Pings every 4 seconds and puts no limit on frame size.
                    pingInterval = 4_000
                    maxFrameSize = Long.MAX_VALUE
                }

                install(Logging) {
                    logger = SocketLogger()
                }
            }

            // The system property milarex.api.url (e.g. http://127.0.0.1:8080) points the socket at that host and port.
            val apiUrl = System.getProperty("milarex.api.url")?.let { Url(it) }
            // Without the system property this fixed host is used on the default port.
            val domain = apiUrl?.host ?: "api.exchange.example"
            // A null token connects without the Authorization query parameter.
            val url = if (authData == null) "/notification/ws/register" else "/notification/ws/register?Authorization=$authData"

            client.webSocket(method = HttpMethod.Get, host = domain, port = apiUrl?.port ?: DEFAULT_PORT, path = url) {
                session = this
                connected = true

                // Restores the earlier channels after a reconnect; connected is already true, so
                // subscribe sends at once.
                subscriptions?.let {
                    subscribe(it, false)
                }

                try {
                    // The loop ends normally when the incoming channel closes.
                    for (frame in incoming) {
                        when (frame) {
                            is Frame.Text -> {
                                val message = frame.readText()
                                parseMessage(message)
                            }
                            is Frame.Binary -> {
                                // Binary frames are only printed, never parsed.
                                println(frame.readBytes())
                            }
                            else -> {}
                        }
                    }
                    Log.d("socketRepository", "close $closeReason")
                    onSocketDisconnected(closeReason.toString())

                } catch (e: ClosedReceiveChannelException) {
                    // This path only logs; the flags are reset only if the finally check below
                    // finds the session inactive.
                    Log.d("socketRepository", "${closeReason.await()} ClosedReceiveChannelException")

                } catch (t: Throwable) {
                    // Any other failure marks the socket disconnected, using the close reason
                    // message when there is one.
                    onSocketDisconnected(closeReason.await()?.message ?: "Socket Closed with unknown error")
                    Log.d("socketRepository", "${closeReason.await()} Throwable12")

                } finally {
                    // isActive here refers to the session's coroutine scope.
                    if (!isActive) {
                        Log.d("socketRepository", "${closeReason.await()?.message}  finally")
                        onSocketDisconnected(closeReason.await()?.message ?: "Socket disconnected finally")
                    }
                }
            }

            // Reconnect once the network comes back after a loss
            observeConnectivity()

        } catch (e: Exception) {
            // Clearing connecting lets a later subscribe or network change try again; connected is
            // left as it was.
            connecting = false
            Log.d("socketRepository", e.message + " Exception")
        } catch (t: Throwable) {
            connecting = false
        }
    }

    suspend fun observeConnectivity() {
        // The statuses true, false, true trigger one reload, on the second true.
        APP.instance.networkStatus.collect { hasInternet ->
            if (!hasInternet) reconnectPending = true
            if (reconnectPending && hasInternet) {
                reconnectPending = false
                reloadSocketConnection()
            }
        }
    }

    /**
     * Clears both flags so the next subscribe or restored network can call start again.
     */
    fun onSocketDisconnected(reason: String) {
        connected = false
        connecting = false
        Log.d("socketRepository", "onSocketDisconnected $reason")
    }

    fun reloadSocketConnection() {
        // The launch runs in GlobalScope and is not tied to any caller's lifecycle.
        if (!connected && !connecting) GlobalScope.launch {
            start(authToken)
        }
    }

    /**
     * With append, "ticker.A" plus "trade.A" gives "ticker.A,trade.A". A message already contained
     * in the string returns early, with nothing stored or sent. Without append, the message
     * replaces everything.
     */
    fun subscribe(message: String, append: Boolean) {
        subscriptions = if (append) {
            if (subscriptions?.isEmpty() != false)
                message
            else {
                if (subscriptions!!.contains(message))
                    return

                subscriptions + "," + message
            }
        } else message

        Log.d("socketRepository", "subscribe message is $subscriptions")

        if (connected) {
            // runBlocking holds the calling thread until the frame is handed to the outgoing
            // channel.
            runBlocking {
                Log.d("socketRepository", "last message is ${subscriptions ?: ""}")

                session?.outgoing?.send(Frame.Text(subscriptions ?: ""))
            }
        } else {
            // While disconnected the string is only stored; start sends it once the socket opens.
            reloadSocketConnection()
        }
    }

    /**
     * Both when blocks run on every message, so one message can be handled by a flag branch and by
     * a channel branch. Any parse error calls onSocketDisconnected, clearing the flags while the
     * read loop keeps going.
     */
    private suspend fun parseMessage(message: String) {
        Log.d("socketRepository", "message is $message")
        withContext(Dispatchers.IO) {
            try {
                val data =
                    gson.fromJson<MilarexWebSocketData<*>>(message, WebSocketDataType().type)
                when {
                    data.isTicker -> {
                        // The single-entry map is keyed by data.getLastSegment().
                        val key = data.getLastSegment()
                        val v = gson.fromJson<RollingPrice>(
                            gson.toJson(data.value),
                            RollingPriceType().type
                        )
                        rollingPrices.emit(hashMapOf(Pair(key, v)))
                    }
                    data.isDepth -> {
                        val bidAsks =
                            gson.fromJson<BidsAsks>(
                                gson.toJson(data.value),
                                BidsAsksType().type
                            )
                        bidsAsks.emit(bidAsks)
                    }
                    data.isTrade -> {
                        val marketTrade = gson.fromJson<MarketTrade>(
                            gson.toJson(data.value),
                            MarketTradeMessageType().type
                        )
                        marketTrades.emit(marketTrade)
                    }
                    data.isCancelOrders -> {
                        val orderHistory = gson.fromJson<OrderHistory>(
                            gson.toJson(data.value),
                            OrderHistoryFirstType().type
                        ).also { it.type = 0 }
                        orderHistories.emit(orderHistory)
                    }
                    data.isCancelOrders -> {
                        val orderHistory = gson.fromJson<OrderHistory>(
                            gson.toJson(data.value),
                            OrderHistorySecondType().type
                        ).also { it.type = 0 }
                        orderHistories.emit(orderHistory)
                    }
                    data.isOrders -> {
                        val orderHistory = gson.fromJson<OrderHistory>(
                            gson.toJson(data.value),
                            OrderHistoryThirdType().type
                        ).also { it.type = 3 }
                        orderHistories.emit(orderHistory)
                    }
                    data.isUpdateOrders -> {
                        val orderHistory = gson.fromJson<OrderHistory>(
                            gson.toJson(data.value),
                            OrderHistoryFourthType().type
                        ).also { it.type = 1 }
                        orderHistories.emit(orderHistory)
                    }
                    // Deposit, withdrawal and transfer messages all go to the one wallet flow.
                    data.isWithdrawal || data.isDeposit || data.isTransfer -> {
                        val walletHistory = gson.fromJson<WalletHistory>(
                            gson.toJson(data.value),
                            WalletHistoryType().type
                        )
                        walletHistories.emit(walletHistory)
                    }
                }
                when (data.channel) {
                    "candle" -> {
                        val candles = gson.fromJson<HashMap<String, Candle>>(
                            gson.toJson(data.value),
                            CandleMapType().type
                        )
                    }
                    "ticker" -> {
                        // A null map leaves the whole withContext block without further handling.
                        val prices = gson.fromJson<HashMap<String, RollingPrice>>(
                            gson.toJson(data.value),
                            RollingPriceMapType().type
                        ) ?: return@withContext
                        rollingPrices.emit(prices)
                    }
                    "depth" -> {
                        val depth = gson.fromJson(gson.toJson(data.value), BidsAsks::class.java)
                    }
                    "trade" -> {
                        val trade = gson.fromJson<MarketTrade>(
                            gson.toJson(data.value),
                            MarketTradeListType().type
                        )
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // The failure is logged with its message before the flags are cleared.
                Log.d("socketRepository", "${e.message} = errorMessage3")
                onSocketDisconnected(e.message ?: "socket Closed")
            }
        }
    }

}
