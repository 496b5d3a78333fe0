// Part of the backend stand-in (stubs/server) for the app's tests and start command: users' balances, their portfolio summary and demo-account deposits.
package backend;

import static backend.Router.obj;

import java.math.BigInteger;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Balances per user and mode: the X-Mode header ("real" or "virtual") picks the real account or the demo
 * account of the same user. Values are in USDT at the exchange's prices: now (the last trade) and 24 hours
 * ago (the ticker's open). A demo account starts empty and takes one virtual deposit of a plan's USDT amount.
 */
public final class Portfolios {
    /** The demo account's deposit plans, in USDT. */
    public static final Set<BigInteger> PLANS = Set.of(BigInteger.valueOf(1000), BigInteger.valueOf(10000), BigInteger.valueOf(100000));

    /** One asset's holding: quantity (blocked included), blocked part and average cost in USDT. */
    static final class Holding { double quantity, blocked, averagePrice; }

    private final Exchange exchange;
    private final Map<String, Map<String, Holding>> accounts = new HashMap<>(); // "email|mode" -> asset -> holding
    private final Map<String, Map<String, Object>> virtualDeposits = new HashMap<>(); // email -> the deposit

    Portfolios(Exchange exchange) { this.exchange = exchange; }

    private static String key(String email, boolean demo) { return email.toLowerCase() + (demo ? "|virtual" : "|real"); }

    /** Adds quantity of asset to the user's real (demo = false) or demo balance, at the asset's current price as its cost. */
    public synchronized void credit(String email, boolean demo, String asset, double quantity) {
        Holding h = accounts.computeIfAbsent(key(email, demo), k -> new LinkedHashMap<>()).computeIfAbsent(asset.toUpperCase(), a -> new Holding());
        Double p = exchange.priceIn(asset.toUpperCase(), "USDT");
        double cost = h.averagePrice * h.quantity + (p == null ? 0 : p) * quantity;
        h.quantity += quantity;
        h.averagePrice = h.quantity > 0 ? cost / h.quantity : 0;
    }

    private Holding holding(String email, String asset) {
        return accounts.computeIfAbsent(key(email, false), k -> new LinkedHashMap<>()).computeIfAbsent(asset.toUpperCase(), a -> new Holding());
    }

    /** What the user's real account may still spend of asset: its quantity less the blocked part. */
    public synchronized double available(String email, String asset) {
        Holding h = holding(email, asset);
        return h.quantity - h.blocked;
    }

    /** Blocks (delta > 0) or releases (delta < 0) part of the user's real holding of asset for an order. */
    synchronized void block(String email, String asset, double delta) {
        Holding h = holding(email, asset);
        h.blocked = Math.max(0, h.blocked + delta);
    }

    /** A fill: changes the quantity of asset by delta (at the current price as cost when it grows) and releases `unblocked` of it. */
    synchronized void move(String email, String asset, double delta, double unblocked) {
        if (delta > 0) credit(email, false, asset, delta);
        else holding(email, asset).quantity = Math.max(0, holding(email, asset).quantity + delta);
        block(email, asset, -unblocked);
    }

    private double now(String asset) {
        Double p = exchange.priceIn(asset, "USDT");
        return p == null ? 0 : p;
    }

    private double dayAgo(String asset) {
        if (asset.equals("USDT")) return 1;
        if (!exchange.markets.containsKey(asset + "USDT")) return now(asset);
        return ((Number) exchange.ticker(asset + "USDT").get("openPrice")).doubleValue();
    }

    private Map<String, Holding> held(String email, boolean demo) {
        Map<String, Holding> out = new LinkedHashMap<>();
        accounts.getOrDefault(key(email, demo), Map.of()).forEach((a, h) -> { if (h.quantity > Order.EPS) out.put(a, h); });
        return out;
    }

    /** The app's Portfolio list: the held assets (or the one asked for, even when none is held). */
    synchronized List<Object> portfolios(String email, boolean demo, String symbol) {
        Map<String, Holding> held = held(email, demo);
        double total = 0;
        for (Map.Entry<String, Holding> e : held.entrySet()) total += e.getValue().quantity * now(e.getKey());
        List<Object> out = new ArrayList<>();
        if (symbol != null) out.add(portfolio(symbol.toUpperCase(), held.getOrDefault(symbol.toUpperCase(), new Holding()), total));
        else for (Map.Entry<String, Holding> e : held.entrySet()) out.add(portfolio(e.getKey(), e.getValue(), total));
        return out;
    }

    /** One asset's Portfolio; a zero one when the user holds none. */
    synchronized Object portfolio(String email, boolean demo, String asset) { return portfolios(email, demo, asset).get(0); }

    private Map<String, Object> portfolio(String asset, Holding h, double total) {
        int id = 0;
        while (id < exchange.catalog.assets.size() && !exchange.catalog.assets.get(id).asset.equals(asset)) id++;
        double value = h.quantity * now(asset);
        return obj("id", id + 1, "asset", asset, "price", Market.round(value, 8), "averagePrice", Market.round(h.averagePrice, 8),
                "quantity", h.quantity, "blockedQuantity", h.blocked, "percentInPortfolio", total > 0 ? (int) Math.round(value * 100 / total) : 0);
    }

    /** The app's PortfolioSummery: the whole value 24 hours ago (first) and now (last, current), the change, and each asset's. */
    public synchronized Map<String, Object> summary(String email, boolean demo) {
        double first = 0, current = 0;
        Map<String, Object> detail = new LinkedHashMap<>();
        for (Map.Entry<String, Holding> e : held(email, demo).entrySet()) {
            Holding h = e.getValue();
            double f = h.quantity * dayAgo(e.getKey()), c = h.quantity * now(e.getKey());
            first += f;
            current += c;
            detail.put(e.getKey(), change(f, c, obj("currentBlockedPrice", Market.round(h.blocked * now(e.getKey()), 8))));
        }
        return change(first, current, obj("detail", detail));
    }

    private static Map<String, Object> change(double first, double current, Map<String, Object> more) {
        Map<String, Object> out = obj("firstPrice", Market.round(first, 8), "lastPrice", Market.round(current, 8), "currentPrice", Market.round(current, 8),
                "gainLose", Market.round(current - first, 8), "gainLosePercent", first > 0 ? Market.round((current - first) * 100 / first, 4) : 0.0);
        out.putAll(more);
        return out;
    }

    /** The demo account's virtual deposit, or a 404 while it has none. */
    synchronized Map<String, Object> virtualDeposit(String email) {
        Map<String, Object> d = virtualDeposits.get(email.toLowerCase());
        if (d == null) throw new Router.ApiError(404, "No virtual deposit");
        return d;
    }

    /** Credits a plan's amount of USDT to the demo account, once. */
    public synchronized Map<String, Object> depositVirtual(String email, BigInteger amount) {
        if (amount == null || !PLANS.contains(amount)) throw new Router.ApiError(400, "amount must be one of " + PLANS);
        if (virtualDeposits.containsKey(email.toLowerCase())) throw new Router.ApiError(400, "The demo account already has its deposit");
        String at = Market.ISO.format(Instant.now());
        Map<String, Object> d = obj("amount", amount, "createdAt", at, "status", "DONE", "symbol", "USDT", "type", "DEPOSIT", "updatedAt", at);
        credit(email, true, "USDT", amount.doubleValue());
        virtualDeposits.put(email.toLowerCase(), d);
        return d;
    }

    static void register(Router r, Portfolios p, Accounts acc) {
        r.add("GET", "/wallet/portfolios", q -> p.portfolios(acc.authorize(q.header("Authorization")).email, demo(q), q.q("symbol")));
        r.add("GET", "/wallet/portfolios/items/{symbol}", q -> p.portfolio(acc.authorize(q.header("Authorization")).email, demo(q), q.params.get("symbol")));
        r.add("GET", "/wallet/portfolios/summary", q -> p.summary(acc.authorize(q.header("Authorization")).email, demo(q)));
        r.add("GET", "/wallet/virtual/deposit", q -> p.virtualDeposit(demoUser(q, acc)));
        r.add("POST", "/wallet/virtual/deposit", q -> {
            String email = demoUser(q, acc);
            var amount = q.json().get("amount");
            return p.depositVirtual(email, amount == null || amount.isJsonNull() ? null : amount.getAsBigInteger());
        });
    }

    static boolean demo(Router.Req q) { return "virtual".equalsIgnoreCase(q.header("X-Mode")); }

    private static String demoUser(Router.Req q, Accounts acc) {
        String email = acc.authorize(q.header("Authorization")).email;
        if (!demo(q)) throw new Router.ApiError(400, "Virtual deposits are for the demo account (X-Mode: virtual)");
        return email;
    }
}
