// Part of the backend stand-in (stubs/server) for the app's tests and start command: a user's orders, their balances and fills.
package backend;

import static backend.Router.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * POST /orders (LIMIT, MARKET, STOP_LIMIT, OCO), GET /orders with its filters and pages, the cancels and the
 * trade history, for a signed-in user's real account. A limit order blocks what it may spend (the quote for a
 * buy, the base for a sell); a fill moves both users' balances at the maker's price less the symbol's fee; a
 * cancel releases what is left. A stop-limit waits off the book until a trade reaches its stop price, then
 * enters as a limit order; an OCO is a limit order and a stop-limit, and the one that fills cancels the other.
 */
final class OrdersApi implements Exchange.Listener {
    static final int PAGE = 20;

    /** A stop-limit waiting for its stop price; it holds the order id it takes once placed. */
    static final class Stop {
        final long id; final String email, symbol, side; final double price, stopPrice, amount; final long createdAt;
        int status = Order.NEW; long updatedAt; Long placed; Long pair; // pair: the OCO's limit order
        Stop(long id, String email, String symbol, String side, double price, double stopPrice, double amount, long now) {
            this.id = id; this.email = email; this.symbol = symbol; this.side = side; this.price = price;
            this.stopPrice = stopPrice; this.amount = amount; this.createdAt = now; this.updatedAt = now;
        }
    }

    private final Exchange ex;
    private final Portfolios wallets;
    private final SocketHub hub;
    private final Accounts accounts;
    private final java.util.Set<Long> seen = new java.util.HashSet<>();
    private final Map<Long, Double> blocked = new HashMap<>();   // order id -> what it still blocks
    private final Map<Long, Stop> stops = new HashMap<>();       // by stop id (negative, apart from the engine's ids)
    private final Map<Long, Long> ocoStop = new HashMap<>();     // OCO limit order id -> its stop
    private final Map<Long, Double> stopPrices = new HashMap<>(); // engine order id -> the stop price it came from
    private long stopSeq = 0;

    OrdersApi(Exchange ex, Portfolios wallets, SocketHub hub, Accounts accounts) { this.ex = ex; this.wallets = wallets; this.hub = hub; this.accounts = accounts; }

    static void register(Router r, OrdersApi o, Accounts acc) {
        r.add("POST", "/orders", q -> o.place(acc.authorize(q.header("Authorization")).email, q.json()));
        r.add("GET", "/orders", q -> o.list(acc.authorize(q.header("Authorization")).email, q));
        r.add("POST", "/orders/cancel", q -> o.cancel(acc.authorize(q.header("Authorization")).email, q.json()));
        r.add("POST", "/orders/cancel/all", q -> o.cancelAll(acc.authorize(q.header("Authorization")).email));
        r.add("GET", "/orders/trades", q -> o.trades(acc.authorize(q.header("Authorization")).email, q));
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString().toUpperCase();
    }

    private static Double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try { return e == null || e.isJsonNull() ? null : e.getAsDouble(); } catch (RuntimeException x) { throw new Router.ApiError(400, k + " must be a number"); }
    }

    /** What a new order of this kind blocks, in the asset it spends. */
    private double need(Market m, String side, Double price, double amount) {
        if (side.equals("SELL")) return amount;
        double p = price != null ? price : m.lastPrice() * 1.05;
        return p * amount;
    }

    Object place(String email, JsonObject body) {
        synchronized (ex) {
            String type = str(body, "orderType"), side = str(body, "side"), symbol = str(body, "symbol");
            Double amount = num(body, "amount"), price = num(body, "price");
            if (amount == null || !(amount > 0)) throw new Router.ApiError(400, "amount must be positive");
            Market m = ex.market(symbol);
            if (!"BUY".equals(side) && !"SELL".equals(side)) throw new Router.ApiError(400, "side must be BUY or SELL");
            String spend = side.equals("BUY") ? m.spec.quoteAsset : m.spec.baseAsset;
            if ("STOP_LIMIT".equals(type) || "OCO".equals(type)) {
                JsonObject leg = "OCO".equals(type) && body.get("pairOrder") instanceof JsonObject p ? p : body;
                Double stop = num(leg, "stopPrice"), limit = "OCO".equals(type) ? num(leg, "price") : price;
                if (stop == null || !(stop > 0) || limit == null || !(limit > 0)) throw new Router.ApiError(400, "price and stopPrice are required");
                double cost = Math.max(need(m, side, limit, amount), "OCO".equals(type) ? need(m, side, price, amount) : 0);
                check(email, spend, cost);
                Stop s = new Stop(--stopSeq, email, m.spec.symbol, side, limit, stop, amount, Exchange.now());
                stops.put(s.id, s);
                if ("OCO".equals(type)) { // the limit leg blocks the balance while both wait
                    Order o = ex.place(email, symbol, side, "LIMIT", price, amount);
                    s.pair = o.id;
                    ocoStop.put(o.id, s.id);
                } else {
                    wallets.block(email, spend, cost);
                    blocked.put(s.id, cost);
                    push(email, "orders", stopJson(s));
                }
                return null;
            }
            if (!"LIMIT".equals(type) && !"MARKET".equals(type)) throw new Router.ApiError(400, "Unsupported order type " + type);
            check(email, spend, need(m, side, "LIMIT".equals(type) ? price : null, amount));
            ex.place(email, symbol, side, type, price, amount);
            return null;
        }
    }

    private void check(String email, String asset, double cost) {
        double free = wallets.available(email, asset);
        if (cost > free + Order.EPS) throw new Router.ApiError(400, "Insufficient " + asset + " balance: " + Market.round(free, 8) + " available");
    }

    /** Blocks, settles and releases the user side of every order change; then triggers the stops a trade reached. */
    @Override public void onOrder(Order o, List<Trade> fills) {
        boolean user = known(o.account), first = user && seen.add(o.id);
        if (first && o.limit()) {
            Market m = ex.markets.get(o.symbol);
            double b = o.buy() ? o.price * o.amount : o.amount;
            wallets.block(o.account, o.buy() ? m.spec.quoteAsset : m.spec.baseAsset, b);
            blocked.put(o.id, b);
        }
        for (Trade t : fills) {
            settle(ex.orders.get(t.makerOrderId()), t, true);
            settle(ex.orders.get(t.takerOrderId()), t, false);
        }
        for (Trade t : fills) { Order mk = ex.orders.get(t.makerOrderId()); if (!mk.open()) done(mk); }
        if (!o.open()) done(o);
        // An update carries the quantity this change filled (the app adds it to what it shows).
        Map<Long, Double> filled = new java.util.LinkedHashMap<>();
        for (Trade t : fills) {
            filled.merge(t.makerOrderId(), t.qty(), Double::sum);
            filled.merge(t.takerOrderId(), t.qty(), Double::sum);
        }
        if (user) push(o.account, o.status == Order.CANCELED ? "cancelOrders" : first ? "orders" : "updateOrders", first ? json(o) : update(o, filled.getOrDefault(o.id, 0.0)));
        for (long id : filled.keySet()) {
            Order mk = ex.orders.get(id);
            if (mk != o && known(mk.account)) push(mk.account, "updateOrders", update(mk, filled.get(id)));
        }
        if (!fills.isEmpty()) trigger(o.symbol, fills.get(fills.size() - 1).price());
    }

    /** Whether the account is a user's (the engine's market maker and seed trader hold no balances here). */
    private boolean known(String account) { return accounts.user(account) != null; }

    /** Sends a private_data frame to each of the user's sockets that asked for that channel. */
    private void push(String email, String kind, Object value) {
        String channel = "private_data." + kind;
        for (SocketHub.Conn c : hub.conns) {
            if (!c.channels.contains(channel) || c.token == null) continue;
            try { if (accounts.authorize(c.token).email.equals(email)) c.send(channel, value); } catch (Router.ApiError ignored) { }
        }
    }

    private void settle(Order o, Trade t, boolean maker) {
        if (o == null || !known(o.account)) return;
        Market m = ex.markets.get(o.symbol);
        double quote = t.qty() * t.price(), fee = quote * (maker ? m.spec.makerFee : m.spec.takerFee);
        if (o.buy()) {
            wallets.move(o.account, m.spec.quoteAsset, -(quote + fee), unblock(o, o.limit() ? t.qty() * o.price : 0));
            wallets.move(o.account, m.spec.baseAsset, t.qty(), 0);
        } else {
            wallets.move(o.account, m.spec.baseAsset, -t.qty(), unblock(o, o.limit() ? t.qty() : 0));
            wallets.move(o.account, m.spec.quoteAsset, quote - fee, 0);
        }
        if (ocoStop.containsKey(o.id)) { // a fill of the OCO's limit leg cancels its stop leg
            Stop s = stops.get(ocoStop.remove(o.id));
            if (s != null && s.status == Order.NEW) { s.status = Order.CANCELED; s.updatedAt = t.time(); }
        }
    }

    /** Takes up to q off what order o blocks; returns how much was taken. */
    private double unblock(Order o, double q) {
        Double b = blocked.get(o.id);
        if (b == null) return 0;
        double take = Math.min(b, q);
        blocked.put(o.id, b - take);
        return take;
    }

    /** A finished order releases what it still blocks. */
    private void done(Order o) {
        Double b = blocked.remove(o.id);
        if (b == null || !known(o.account)) return;
        Market m = ex.markets.get(o.symbol);
        wallets.block(o.account, o.buy() ? m.spec.quoteAsset : m.spec.baseAsset, -b);
    }

    /** Places each waiting stop-limit of the symbol whose stop price the last trade reached (a buy: at or above; a sell: at or below). */
    private void trigger(String symbol, double last) {
        for (Stop s : new ArrayList<>(stops.values())) {
            if (s.status != Order.NEW || s.placed != null || !s.symbol.equals(symbol)) continue;
            if (s.side.equals("BUY") ? last < s.stopPrice : last > s.stopPrice) continue;
            if (s.pair != null) { // an OCO: its limit leg gives way to the stop leg
                Order leg = ex.orders.get(s.pair);
                ocoStop.remove(s.pair);
                if (leg.open()) ex.cancel(s.email, leg.id);
            } else {
                Market m = ex.markets.get(symbol);
                Double b = blocked.remove(s.id);
                if (b != null) wallets.block(s.email, s.side.equals("BUY") ? m.spec.quoteAsset : m.spec.baseAsset, -b);
            }
            s.status = Order.DONE;
            s.updatedAt = Exchange.now();
            Order o = ex.place(s.email, s.symbol, s.side, "LIMIT", s.price, s.amount);
            s.placed = o.id;
            stopPrices.put(o.id, s.stopPrice);
        }
    }

    Map<String, Object> json(Order o) {
        return obj("id", o.id, "symbol", o.symbol, "side", o.side, "orderType", stopPrices.containsKey(o.id) ? "STOP_LIMIT" : o.orderType,
                "amount", o.amount, "executedQty", o.executedQty, "price", o.limit() ? o.price : o.executedQty > 0 ? Market.round(o.quoteQty / o.executedQty, 8) : 0,
                "stopPrice", stopPrices.get(o.id), "fee", Market.round(o.fee, 8), "status", o.status, "duration", 0,
                "isUpdated", o.updatedAt != o.createdAt, "updatedAt", Market.ISO.format(Instant.ofEpochMilli(o.updatedAt)), "createdAt", o.createdAt);
    }

    private Map<String, Object> update(Order o, double filled) {
        Map<String, Object> m = json(o);
        m.put("executedQty", filled);
        return m;
    }

    Map<String, Object> stopJson(Stop s) {
        return obj("id", s.id, "symbol", s.symbol, "side", s.side, "orderType", "STOP_LIMIT", "amount", s.amount, "executedQty", 0.0,
                "price", s.price, "stopPrice", s.stopPrice, "fee", 0.0, "status", s.status, "duration", 0,
                "isUpdated", s.updatedAt != s.createdAt, "updatedAt", Market.ISO.format(Instant.ofEpochMilli(s.updatedAt)), "createdAt", s.createdAt);
    }

    /** The user's orders, newest first, 20 a page ($page from 1), filtered by time, type, side, status and assets. */
    List<Map<String, Object>> list(String email, Router.Req q) {
        synchronized (ex) {
            long from = q.q("$fromtimestamp.created_at") == null ? Long.MIN_VALUE : MarketApi.time(q.q("$fromtimestamp.created_at"));
            String toQ = q.q("$totimestamp.created_at");
            long to = toQ == null || toQ.equals("null") ? Long.MAX_VALUE : MarketApi.time(toQ) + 999; // the app's bound is a whole second, taken in whole
            String type = MarketApi.upper(q.q("order_type")), side = MarketApi.upper(q.q("side"));
            String base = MarketApi.upper(q.q("baseAsset")), quote = MarketApi.upper(q.q("quoteAsset"));
            List<String> status = q.qs("status");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Order o : ex.orders.values()) if (o.account.equals(email)) all.add(json(o));
            for (Stop s : stops.values()) if (s.email.equals(email) && s.placed == null && s.pair == null) all.add(stopJson(s));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : all) {
                long at = (Long) o.get("createdAt");
                Market m = ex.markets.get((String) o.get("symbol"));
                if (at < from || at > to || (type != null && !type.equals(o.get("orderType"))) || (side != null && !side.equals(o.get("side")))) continue;
                if (!status.isEmpty() && !status.contains(String.valueOf(o.get("status")))) continue;
                if ((base != null && !base.equals(m.spec.baseAsset)) || (quote != null && !quote.equals(m.spec.quoteAsset))) continue;
                out.add(o);
            }
            out.sort(Comparator.comparingLong((Map<String, Object> o) -> (Long) o.get("createdAt")).thenComparingLong(o -> Math.abs((Long) o.get("id"))).reversed());
            return page(out, q.q("$page"));
        }
    }

    static <T> List<T> page(List<T> all, String pageQ) {
        int page = pageQ == null ? 1 : MarketApi.limit(pageQ, 1, Integer.MAX_VALUE);
        int start = Math.min(all.size(), (page - 1) * PAGE);
        return new ArrayList<>(all.subList(start, Math.min(all.size(), start + PAGE)));
    }

    Object cancel(String email, JsonObject body) {
        synchronized (ex) {
            JsonElement ids = body.get("orderIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new Router.ApiError(400, "orderIds is required");
            for (JsonElement e : ids.getAsJsonArray()) {
                long id = e.getAsLong();
                if (!cancelOne(email, id)) throw new Router.ApiError(404, "No open order " + id);
            }
            return null;
        }
    }

    private boolean cancelOne(String email, long id) {
        Stop s = stops.get(id);
        if (s != null) {
            if (!s.email.equals(email) || s.status != Order.NEW || s.pair != null) return false;
            s.status = Order.CANCELED;
            s.updatedAt = Exchange.now();
            Market m = ex.markets.get(s.symbol);
            Double b = blocked.remove(s.id);
            if (b != null) wallets.block(email, s.side.equals("BUY") ? m.spec.quoteAsset : m.spec.baseAsset, -b);
            push(email, "cancelOrders", stopJson(s));
            return true;
        }
        Long stopId = ocoStop.remove(id);
        if (stopId != null) stops.get(stopId).status = Order.CANCELED;
        return ex.cancel(email, id);
    }

    Object cancelAll(String email) {
        synchronized (ex) {
            for (Order o : ex.openOrders(email, null)) cancelOne(email, o.id);
            for (Stop s : new ArrayList<>(stops.values())) if (s.email.equals(email) && s.status == Order.NEW && s.pair == null) cancelOne(email, s.id);
            return null;
        }
    }

    /** The user's fills (TradeHistory), newest first, 20 a page, filtered by time, the order's type and side. */
    List<Map<String, Object>> trades(String email, Router.Req q) {
        synchronized (ex) {
            String fromQ = q.q("$fromtimestamp.created_at"), toQ = q.q("$totimestamp.created_at");
            long from = fromQ == null ? Long.MIN_VALUE : MarketApi.time(fromQ), to = toQ == null ? Long.MAX_VALUE : MarketApi.time(toQ) + 999;
            if (toQ != null && toQ.length() == 10) to += Market.DAY - 1;
            String type = MarketApi.upper(q.q("order_type")), side = MarketApi.upper(q.q("side"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Market m : ex.markets.values()) for (Trade t : m.trades) {
                for (long id : new long[] {t.makerOrderId(), t.takerOrderId()}) {
                    Order o = ex.orders.get(id);
                    if (o == null || !o.account.equals(email) || t.time() < from || t.time() > to) continue;
                    if ((type != null && !type.equals(o.orderType)) || (side != null && !side.equals(o.side))) continue;
                    double quote = t.qty() * t.price(), fee = quote * (id == t.makerOrderId() ? m.spec.makerFee : m.spec.takerFee);
                    Double usdt = ex.priceIn(m.spec.quoteAsset, "USDT");
                    out.add(obj("id", t.id() * 2 + (id == t.makerOrderId() ? 0 : 1), "orderId", o.id, "amount", t.qty(), "symbolPrice", t.price(),
                            "matchedPrice", Market.round(quote, 8), "market", m.spec.quoteAsset, "side", o.side, "tradeType", o.orderType,
                            "symbol", m.spec.symbol, "updatedAt", Market.ISO.format(Instant.ofEpochMilli(t.time())),
                            "usdtPrice", Market.round(t.price() * (usdt == null ? 0 : usdt), 8), "amountMatched", t.qty(), "commission", Market.round(fee, 8), "time", t.time()));
                }
            }
            out.sort(Comparator.comparingLong((Map<String, Object> o) -> (Long) o.get("time")).thenComparingLong(o -> (Long) o.get("id")).reversed());
            return page(out, q.q("$page"));
        }
    }
}
