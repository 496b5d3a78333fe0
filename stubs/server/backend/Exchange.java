// Part of the backend stand-in (stubs/server) for the app's tests and start command: the exchange's state in memory.
package backend;

import static backend.Router.obj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Markets, orders and the release list. Every public read and write takes this object's lock. On start a
 * built-in market maker quotes each symbol and a seed trader takes its quotes over the past two days, so
 * tickers, candles and trades come out of the engine; the maker then leaves a resting ladder on both sides.
 */
public final class Exchange {
    public static final String MARKET_MAKER = "market-maker", SEED_TRADER = "seed-trader";

    /** Told after every order change (placed, matched, canceled), under the exchange lock. */
    public interface Listener { void onOrder(Order order, List<Trade> fills); }

    final Catalog catalog = Catalog.seed();
    final Map<String, Market> markets = new LinkedHashMap<>();
    final Map<Long, Order> orders = new HashMap<>();
    public final Versions versions = new Versions();
    final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final long[] tradeSeq = {0};
    private long orderSeq = 0;

    Exchange() {
        for (Catalog.Symbol s : catalog.symbols) markets.put(s.symbol, new Market(s));
        seed(System.currentTimeMillis());
    }

    static long now() { return System.currentTimeMillis(); }

    public void addListener(Listener l) { listeners.add(l); }

    synchronized Market market(String symbol) {
        Market m = symbol == null ? null : markets.get(symbol.toUpperCase());
        if (m == null) throw new Router.ApiError(400, "Unknown symbol " + symbol);
        return m;
    }

    /** Places and matches an order. side BUY|SELL, type LIMIT|MARKET; price is ignored for MARKET. */
    public synchronized Order place(String account, String symbol, String side, String type, Double price, double amount) {
        return place(account, symbol, side, type, price, amount, now());
    }

    synchronized Order place(String account, String symbol, String side, String type, Double price, double amount, long now) {
        Market m = market(symbol);
        side = side == null ? "" : side.toUpperCase();
        type = type == null ? "" : type.toUpperCase();
        if (!side.equals("BUY") && !side.equals("SELL")) throw new Router.ApiError(400, "side must be BUY or SELL");
        if (!type.equals("LIMIT") && !type.equals("MARKET")) throw new Router.ApiError(400, "Unsupported order type " + type);
        if (!m.spec.isTradable) throw new Router.ApiError(400, m.spec.symbol + " is not tradable");
        double qty = Market.round(amount, m.qtyDec);
        if (!(qty > 0) || qty < m.spec.minimumOrderSize) throw new Router.ApiError(400, "amount below minimum order size " + m.spec.minimumOrderSize);
        double p = 0;
        if (type.equals("LIMIT")) {
            if (price == null || !(price > 0)) throw new Router.ApiError(400, "price required for LIMIT orders");
            p = Market.round(Math.round(price / m.spec.tickSize) * m.spec.tickSize, m.priceDec);
        }
        Order o = new Order(++orderSeq, account, m.spec.symbol, side, type, p, qty, now);
        orders.put(o.id, o);
        List<Trade> fills = m.submit(o, now, tradeSeq);
        for (Listener l : listeners) l.onOrder(o, fills);
        return o;
    }

    public synchronized boolean cancel(String account, long orderId) { return cancel(account, orderId, now()); }

    synchronized boolean cancel(String account, long orderId, long now) {
        Order o = orders.get(orderId);
        if (o == null || !o.account.equals(account) || !markets.get(o.symbol).cancel(o, now)) return false;
        for (Listener l : listeners) l.onOrder(o, List.of());
        return true;
    }

    synchronized List<Order> openOrders(String account, String symbol) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) if (o.open() && o.account.equals(account) && (symbol == null || o.symbol.equals(symbol))) out.add(o);
        return out;
    }

    /** Whether the app shows the BravaVex panel (the exchange's config). */
    public volatile boolean bravaVexEnabled = true;

    /** The app's ExchangeOverview: {symbols, assets, configs}. */
    synchronized Map<String, Object> overview() {
        return obj("symbols", catalog.symbols, "assets", catalog.assets,
                "configs", obj("markets", catalog.markets, "kycLevels", catalog.kycLevels,
                        "bravaVexVisibility", obj("bravavex", obj("enabled", bravaVexEnabled))));
    }

    synchronized Map<String, Object> ticker(String symbol) {
        Market m = market(symbol);
        return m.ticker(now(), catalog.asset(m.spec.baseAsset), catalog.asset(m.spec.quoteAsset));
    }

    /** Rolling prices keyed by symbol, filtered by symbol and/or quote asset (market). */
    synchronized Map<String, Object> tickers(String symbol, String market) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Market m : markets.values()) {
            if (symbol != null && !m.spec.symbol.equalsIgnoreCase(symbol)) continue;
            if (market != null && !m.spec.quoteAsset.equalsIgnoreCase(market)) continue;
            out.put(m.spec.symbol, ticker(m.spec.symbol));
        }
        return out;
    }

    /** Price of one unit of asset in quote, through a direct, inverse or one-hop pair; null when unknown. */
    synchronized Double priceIn(String asset, String quote) {
        Double d = direct(asset, quote);
        for (int i = 0; d == null && i < catalog.markets.size(); i++) {
            Double a = direct(asset, catalog.markets.get(i)), b = direct(catalog.markets.get(i), quote);
            if (a != null && b != null) d = a * b;
        }
        return d;
    }

    private Double direct(String asset, String quote) {
        if (asset.equals(quote)) return 1.0;
        Market m = markets.get(asset + quote), inv = markets.get(quote + asset);
        if (m != null && m.lastPrice() > 0) return m.lastPrice();
        return inv != null && inv.lastPrice() > 0 ? 1 / inv.lastPrice() : null;
    }

    /**
     * The app's Ratio map. market = a symbol ("BTCUSDT", or ASSET+"USDT" for any asset) gives that one entry;
     * a quote asset ("USDT") gives every asset's ratio to it; none gives every asset against USDT.
     */
    synchronized Map<String, Object> ratios(String market) {
        String ts = Market.ISO.format(java.time.Instant.now());
        Map<String, Object> out = new LinkedHashMap<>();
        String m = market == null ? "USDT" : market.toUpperCase();
        List<String[]> pairs = new ArrayList<>();
        if (catalog.asset(m) != null) for (Catalog.Asset a : catalog.assets) pairs.add(new String[] {a.asset, m});
        else for (Catalog.Asset a : catalog.assets) for (String q : catalog.markets)
            if ((a.asset + q).equals(m)) pairs.add(new String[] {a.asset, q});
        for (String[] p : pairs) {
            Double r = priceIn(p[0], p[1]);
            if (r != null) out.put(p[0] + p[1], obj("timeStamp", ts, "ratio", r, "symbol", p[0] + p[1]));
        }
        return out;
    }

    /** Two days of quotes taken by a seed trader, 15 minutes apart, then a 12-level ladder per side. */
    private void seed(long now) {
        long step = 15 * 60_000L, start = now - 2 * Market.DAY;
        for (Market m : markets.values()) {
            Random rnd = new Random(m.spec.symbol.hashCode());
            double mid = m.spec.seedPrice, lot = Math.max(m.spec.minimumOrderSize * 20, 500 / usdtGuess(m));
            for (long t = start; t < now - step; t += step) {
                mid *= Math.exp(rnd.nextGaussian() * 0.004);
                quote(m, mid, 1, lot * (0.5 + rnd.nextDouble()), t);
                String side = rnd.nextBoolean() ? "BUY" : "SELL";
                place(SEED_TRADER, m.spec.symbol, side, "MARKET", null, lot * (0.05 + 0.4 * rnd.nextDouble()), t + rnd.nextInt(600_000));
            }
            quote(m, mid, 12, lot, now - 1);
        }
    }

    private double usdtGuess(Market m) {
        return m.spec.quoteAsset.equals("USDT") ? m.spec.seedPrice : m.spec.seedPrice * markets.get(m.spec.quoteAsset + "USDT").spec.seedPrice;
    }

    /** The market maker replaces its quotes with `levels` bids and asks around mid, 0.1% apart. */
    private void quote(Market m, double mid, int levels, double lot, long t) {
        for (Order o : openOrders(MARKET_MAKER, m.spec.symbol)) cancel(MARKET_MAKER, o.id, t);
        for (int i = 1; i <= levels; i++) {
            double q = Math.max(m.spec.minimumOrderSize, lot * (1 + 0.3 * ((i * 7) % 5)));
            place(MARKET_MAKER, m.spec.symbol, "BUY", "LIMIT", mid * (1 - 0.001 * i), q, t);
            place(MARKET_MAKER, m.spec.symbol, "SELL", "LIMIT", mid * (1 + 0.001 * i), q, t);
        }
    }
}
