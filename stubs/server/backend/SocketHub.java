// Part of the backend stand-in (stubs/server) for the app's tests and start command: the WebSocket at /notification/ws/register.
package backend;

import static backend.Router.obj;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * Each text frame from a client is its whole comma-separated channel list and replaces the previous one
 * ("" = none). Frames out are {"payload": channel, "value": ...}: ticker.SYMBOL (RollingPrice),
 * depth_N.SYMBOL (BidsAsks, N levels) and trade.SYMBOL (one MarketTrade). Newly subscribed ticker and depth
 * channels get a snapshot at once; after that every order change in a symbol sends its ticker and depth,
 * and each fill a trade frame.
 */
final class SocketHub implements Exchange.Listener {
    final class Conn extends WebSocketListener {
        final String token; // the Authorization query value, kept for private channels
        volatile WebSocket ws;
        volatile Set<String> channels = Set.of();

        Conn(String token) { this.token = token; }

        @Override public void onOpen(WebSocket ws, Response response) { this.ws = ws; conns.add(this); }

        @Override public void onMessage(WebSocket ws, String text) {
            Set<String> next = new LinkedHashSet<>();
            for (String c : text.split(",")) if (!c.isBlank()) next.add(c.trim());
            Set<String> added = new LinkedHashSet<>(next);
            added.removeAll(channels);
            channels = next;
            for (String c : added) snapshot(this, c);
        }

        @Override public void onClosing(WebSocket ws, int code, String reason) { conns.remove(this); ws.close(1000, null); }
        @Override public void onClosed(WebSocket ws, int code, String reason) { conns.remove(this); }
        @Override public void onFailure(WebSocket ws, Throwable t, Response response) { conns.remove(this); }

        void send(String channel, Object value) {
            if (value != null) ws.send(Router.GSON.toJson(obj("payload", channel, "value", value)));
        }
    }

    final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    private final Exchange exchange;

    SocketHub(Exchange exchange) { this.exchange = exchange; }

    MockResponse upgrade(Router.Req req) {
        if (!"websocket".equalsIgnoreCase(req.header("Upgrade"))) throw new Router.ApiError(400, "WebSocket upgrade expected");
        return new MockResponse().withWebSocketUpgrade(new Conn(req.q("Authorization")));
    }

    /** The current value of a public channel, or null when the name is not one (or its symbol is unknown). */
    Object current(String channel) {
        int dot = channel.indexOf('.');
        if (dot < 0) return null;
        String kind = channel.substring(0, dot), symbol = channel.substring(dot + 1);
        if (!exchange.markets.containsKey(symbol)) return null;
        if (kind.equals("ticker")) return exchange.ticker(symbol);
        if (kind.startsWith("depth_")) {
            try {
                int n = Integer.parseInt(kind.substring(6));
                synchronized (exchange) { return n > 0 ? exchange.market(symbol).depth(n) : null; }
            } catch (NumberFormatException e) { return null; }
        }
        return null;
    }

    private void snapshot(Conn c, String channel) { c.send(channel, current(channel)); }

    @Override public void onOrder(Order order, List<Trade> fills) {
        String s = order.symbol;
        for (Conn c : conns) {
            Set<String> chs = c.channels;
            if (chs.contains("trade." + s)) for (Trade t : fills) c.send("trade." + s, t.json());
            for (String ch : chs) if (ch.equals("ticker." + s) || (ch.startsWith("depth_") && ch.endsWith("." + s))) c.send(ch, current(ch));
        }
    }

    // A server-side web socket has no call to cancel: it is closed with "going away".
    void closeAll() { for (Conn c : conns) if (c.ws != null) c.ws.close(1001, "server stopping"); conns.clear(); }
}
