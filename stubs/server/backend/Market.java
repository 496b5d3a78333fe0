// Part of the backend stand-in (stubs/server) for the app's tests and start command: one symbol's book and matching engine.
package backend;

import static backend.Router.obj;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Price-time priority book: bids best (highest) first, asks best (lowest) first, FIFO within a price.
 * Trades, the 24h ticker, depth and candles are all computed from what the engine matched. Not thread-safe:
 * Exchange holds the lock.
 */
final class Market {
    static final long DAY = 86_400_000L;
    static final int MAX_TRADES = 20_000;
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").withZone(ZoneOffset.UTC);

    final Catalog.Symbol spec;
    final int priceDec, qtyDec;
    final List<Order> bids = new ArrayList<>(), asks = new ArrayList<>();
    final List<Trade> trades = new ArrayList<>(); // oldest first

    Market(Catalog.Symbol spec) {
        this.spec = spec;
        this.priceDec = decimals(spec.tickSize);
        this.qtyDec = decimals(spec.stepSize);
    }

    /** Matches the order against the other side, rests a limit remainder, and returns the fills in order. */
    List<Trade> submit(Order o, long now, long[] tradeSeq) {
        List<Order> book = o.buy() ? asks : bids;
        List<Trade> fills = new ArrayList<>();
        while (o.remaining() > Order.EPS && !book.isEmpty()) {
            Order m = book.get(0);
            if (o.limit() && (o.buy() ? m.price > o.price : m.price < o.price)) break;
            double q = round(Math.min(o.remaining(), m.remaining()), qtyDec);
            if (q <= 0) break;
            fill(m, q, m.price, spec.makerFee, now);
            fill(o, q, m.price, spec.takerFee, now);
            Trade t = new Trade(++tradeSeq[0], spec.symbol, m.price, q, now, m.buy(), o.side, m.id, o.id);
            trades.add(t);
            fills.add(t);
            if (m.remaining() <= Order.EPS) { book.remove(0); m.status = Order.DONE; }
        }
        if (trades.size() > MAX_TRADES) trades.subList(0, trades.size() - MAX_TRADES).clear();
        if (o.remaining() <= Order.EPS) o.status = Order.DONE;
        else if (o.limit()) { rest(o); o.status = o.executedQty > 0 ? Order.PARTIAL : Order.NEW; }
        else o.status = o.executedQty > 0 ? Order.DONE : Order.FAILED; // a market remainder is dropped
        o.updatedAt = now;
        return fills;
    }

    boolean cancel(Order o, long now) {
        if (!o.open() || !(o.buy() ? bids : asks).remove(o)) return false;
        o.status = Order.CANCELED;
        o.updatedAt = now;
        return true;
    }

    private void fill(Order o, double q, double price, double feeRate, long now) {
        o.executedQty = round(o.executedQty + q, qtyDec);
        o.quoteQty += q * price;
        o.fee += q * price * feeRate;
        o.updatedAt = now;
        if (o.remaining() > Order.EPS) o.status = Order.PARTIAL;
    }

    private void rest(Order o) {
        List<Order> side = o.buy() ? bids : asks;
        int i = 0;
        while (i < side.size() && (o.buy() ? side.get(i).price >= o.price : side.get(i).price <= o.price)) i++;
        side.add(i, o);
    }

    Double bestBid() { return bids.isEmpty() ? null : bids.get(0).price; }
    Double bestAsk() { return asks.isEmpty() ? null : asks.get(0).price; }

    /** Last trade price, else the book's mid, else 0. */
    double lastPrice() {
        if (!trades.isEmpty()) return trades.get(trades.size() - 1).price();
        Double b = bestBid(), a = bestAsk();
        if (b != null && a != null) return round((a + b) / 2, priceDec);
        return b != null ? b : a != null ? a : 0;
    }

    /** The app's BidsAsks: {bids:[[price,qty]...], asks:[[price,qty]...]}, aggregated per price, best first. */
    Map<String, Object> depth(int levels) {
        return obj("bids", levels(bids, levels), "asks", levels(asks, levels));
    }

    private List<double[]> levels(List<Order> side, int max) {
        Map<Double, Double> agg = new LinkedHashMap<>();
        for (Order o : side) {
            if (!agg.containsKey(o.price) && agg.size() == max) break;
            agg.merge(o.price, o.remaining(), Double::sum);
        }
        List<double[]> out = new ArrayList<>();
        agg.forEach((p, q) -> out.add(new double[] {p, round(q, qtyDec)}));
        return out;
    }

    /** Newest first. */
    List<Map<String, Object>> recentTrades(int limit) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = trades.size() - 1; i >= 0 && out.size() < limit; i--) out.add(trades.get(i).json());
        return out;
    }

    /** The app's RollingPrice over the 24 hours before now. */
    Map<String, Object> ticker(long now, Catalog.Asset base, Catalog.Asset quote) {
        double last = lastPrice(), open = 0, high = 0, low = 0, vol = 0, quoteVol = 0;
        boolean any = false;
        for (Trade t : trades) {
            if (t.time() < now - DAY || t.time() > now) continue;
            if (!any) { open = high = low = t.price(); any = true; }
            high = Math.max(high, t.price());
            low = Math.min(low, t.price());
            vol += t.qty();
            quoteVol += t.qty() * t.price();
        }
        if (!any) open = high = low = last;
        double change = last - open;
        return obj("symbol", spec.symbol,
                "priceChange", round(change, priceDec),
                "priceChangePercent", open > 0 ? round(change * 100 / open, 2) : 0.0,
                "weightedAvgPrice", vol > 0 ? round(quoteVol / vol, priceDec) : last,
                "lastPrice", last, "openPrice", open, "highPrice", high, "lowPrice", low,
                "volume", round(vol, qtyDec), "closePrice", last, "quoteAsset", spec.quoteAsset,
                "coin", coin(base), "secondCoin", coin(quote));
    }

    private static Map<String, Object> coin(Catalog.Asset a) {
        return a == null ? null : obj("coinSymbol", a.asset, "coinName", a.name);
    }

    /**
     * Candles of `step` ms between start and end (end inclusive), the newest `limit` kept. A bucket with no
     * trade carries the previous close with zero volume; buckets before the first trade are left out.
     * Each item: {date, value (= close), open, high, low, close, volume}.
     */
    List<Map<String, Object>> candles(long start, long end, long step, int limit) {
        long first = Math.floorDiv(start, step) * step, lastBucket = Math.floorDiv(end, step) * step;
        if ((lastBucket - first) / step + 1 > limit) first = lastBucket - (limit - 1L) * step;
        Double close = null;
        int i = 0;
        while (i < trades.size() && trades.get(i).time() < first) close = trades.get(i++).price();
        List<Map<String, Object>> out = new ArrayList<>();
        for (long b = first; b <= lastBucket; b += step) {
            double o = 0, h = 0, l = 0, v = 0;
            boolean any = false;
            for (; i < trades.size() && trades.get(i).time() < b + step; i++) {
                double p = trades.get(i).price();
                if (!any) { o = h = l = p; any = true; }
                h = Math.max(h, p); l = Math.min(l, p); v += trades.get(i).qty(); close = p;
            }
            if (close == null) continue;
            if (!any) o = h = l = close;
            out.add(obj("date", ISO.format(Instant.ofEpochMilli(b)), "value", close,
                    "open", o, "high", h, "low", l, "close", close, "volume", round(v, qtyDec)));
        }
        return out;
    }

    static double round(double v, int dec) {
        if (!Double.isFinite(v)) return 0;
        return java.math.BigDecimal.valueOf(v).setScale(dec, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    static int decimals(double step) {
        return Math.max(0, java.math.BigDecimal.valueOf(step).stripTrailingZeros().scale());
    }
}
