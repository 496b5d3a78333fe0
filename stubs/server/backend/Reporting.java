// Part of the backend stand-in (stubs/server) for the app's tests and start command: the profit-and-loss reports (reporting/pnl/*).
package backend;

import static backend.Router.obj;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each user's profit and loss, computed from what the server holds: the balances now (Portfolios), the
 * deposits and withdrawals with their times (Wallets) and the exchange's trade prices then and now. A day's
 * balance is each asset's quantity at the day's end (today's, less what came in since, plus what went out
 * since) at the day's last trade price in USDT; the day's PnL is the change in balance less the day's net
 * deposits, its return that PnL over the balance it started from plus those deposits.
 */
@SuppressWarnings("unchecked")
final class Reporting {
    static final long DAY = 86_400_000L;
    private final Exchange exchange;
    private final Portfolios portfolios;
    private final Wallets wallets;

    Reporting(Exchange exchange, Portfolios portfolios, Wallets wallets) {
        this.exchange = exchange; this.portfolios = portfolios; this.wallets = wallets;
    }

    /** The user's day-by-day figures from day `first` to day `last` (epoch days), with the day before as the base. */
    private final class Series {
        final List<Double> balance = new ArrayList<>(), pnlDay = new ArrayList<>(), returnDay = new ArrayList<>(),
                returnCumulative = new ArrayList<>(), drawDown = new ArrayList<>();
        final List<String> dates = new ArrayList<>();
        double peak, mdd;

        Series(Accounts.User u, boolean demo, long first, long last) {
            long now = System.currentTimeMillis();
            List<Map<String, Object>> txs = demo ? List.of() : (List<Map<String, Object>>) (List<?>) wallets.history(u.id, null, null, null, null);
            Map<String, Double> held = new HashMap<>();
            for (Object p : portfolios.portfolios(u.email, demo, null))
                held.put((String) ((Map<String, Object>) p).get("asset"), (Double) ((Map<String, Object>) p).get("quantity"));
            Set<String> assets = new LinkedHashSet<>(held.keySet());
            for (Map<String, Object> t : txs) assets.add((String) t.get("asset"));
            Map<String, Map<Long, Double>> closes = new HashMap<>();
            for (String a : assets) closes.put(a, closes(a, (first - 1) * DAY, last * DAY + DAY - 1));
            double previous = 0, cumulative = 0;
            for (long d = first - 1; d <= last; d++) {
                long end = Math.min(d * DAY + DAY, now);
                double value = 0, flow = 0;
                for (String a : assets) {
                    double q = held.getOrDefault(a, 0.0), price = priceOn(closes.get(a), a, d);
                    for (Map<String, Object> t : txs) {
                        if (!a.equals(t.get("asset"))) continue;
                        long at = Instant.parse((String) t.get("updatedAt")).toEpochMilli();
                        double signed = ("DEPOSIT".equals(t.get("type")) ? 1 : -1) * ((Number) t.get("amount")).doubleValue();
                        if (at > end) q -= signed;
                        else if (at > d * DAY) flow += signed * priceAt(a, at);
                    }
                    value += Math.max(0, q) * price;
                }
                if (d >= first) {
                    double pnl = value - previous - flow, base = previous + flow;
                    double r = base > 0 ? pnl * 100 / base : 0;
                    cumulative = ((1 + cumulative / 100) * (1 + r / 100) - 1) * 100;
                    peak = Math.max(peak, value);
                    double dd = peak > 0 ? (value - peak) * 100 / peak : 0;
                    mdd = Math.min(mdd, dd);
                    balance.add(Market.round(value, 2)); pnlDay.add(Market.round(pnl, 2)); returnDay.add(Market.round(r, 4));
                    returnCumulative.add(Market.round(cumulative, 4)); drawDown.add(Market.round(dd, 4));
                    dates.add(Market.ISO.format(Instant.ofEpochMilli(d * DAY)));
                }
                previous = value;
            }
        }

        double last(List<Double> l) { return l.isEmpty() ? 0 : l.get(l.size() - 1); }
    }

    /** The day-end trade prices of asset in USDT between start and end, by epoch day. */
    private Map<Long, Double> closes(String asset, long start, long end) {
        Map<Long, Double> out = new HashMap<>();
        if (asset.equals("USDT") || !exchange.markets.containsKey(asset + "USDT")) return out;
        synchronized (exchange) {
            for (Map<String, Object> c : exchange.market(asset + "USDT").candles(start, end, DAY, 1000))
                out.put(Instant.parse((String) c.get("date")).toEpochMilli() / DAY, (Double) c.get("close"));
        }
        return out;
    }

    /** The asset's price on day d: that day's close, else the last close before it, else the price now. */
    private double priceOn(Map<Long, Double> closes, String asset, long d) {
        Double p = null;
        long best = Long.MIN_VALUE;
        for (Map.Entry<Long, Double> e : closes.entrySet()) if (e.getKey() <= d && e.getKey() > best) { best = e.getKey(); p = e.getValue(); }
        if (p == null) p = exchange.priceIn(asset, "USDT");
        return p == null ? 0 : p;
    }

    /** The asset's last trade price in USDT at time t (the price now when it has no USDT market or no trade before t). */
    private double priceAt(String asset, long t) {
        Double p = asset.equals("USDT") ? Double.valueOf(1) : null;
        Market m = exchange.markets.get(asset + "USDT");
        if (p == null && m != null) synchronized (exchange) { for (Trade tr : m.trades) if (tr.time() <= t) p = tr.price(); }
        if (p == null) p = exchange.priceIn(asset, "USDT");
        return p == null ? 0 : p;
    }

    private static long day(String date, String name) {
        try { return LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date).toEpochDay(); }
        catch (RuntimeException e) { throw new Router.ApiError(400, name + " must be a date (yyyy-MM-dd)"); }
    }

    /** The app's PNLChartData for the days fromDate..toDate (to today at most). */
    synchronized Map<String, Object> chart(Accounts.User u, boolean demo, String fromDate, String toDate) {
        long today = LocalDate.now(ZoneOffset.UTC).toEpochDay(), first = day(fromDate, "fromDate"), last = Math.min(day(toDate, "toDate"), today);
        if (first > last || last - first > 366) throw new Router.ApiError(400, "fromDate must come before toDate, at most a year apart");
        Series s = new Series(u, demo, first, last);
        return obj("balance", s.balance, "drawDown", s.drawDown, "mdd", Market.round(s.mdd, 4), "pnlDate", s.dates, "pnlDay", s.pnlDay,
                "pnlTotal", Market.round(s.pnlDay.stream().mapToDouble(Double::doubleValue).sum(), 2), "returnDay", s.returnDay,
                "returnCumulative", s.returnCumulative, "returnTotal", s.last(s.returnCumulative), "userId", u.id);
    }

    /** The app's UserPNLData: the whole account since its first deposit (or the last 30 days), today's figures last. */
    synchronized Map<String, Object> data(Accounts.User u, boolean demo) {
        long now = System.currentTimeMillis(), today = now / DAY, first = today - 29;
        double deposit = 0, withdraw = 0;
        int deposits = 0, withdrawals = 0;
        String created = Market.ISO.format(Instant.ofEpochMilli(now));
        if (!demo) for (Object o : wallets.history(u.id, null, null, null, null)) {
            Map<String, Object> t = (Map<String, Object>) o;
            long at = Instant.parse((String) t.get("updatedAt")).toEpochMilli();
            String asset = (String) t.get("asset");
            double value = ((Number) t.get("amount")).doubleValue() * priceAt(asset, at);
            if ("DEPOSIT".equals(t.get("type"))) { deposit += value; deposits++; } else { withdraw += value; withdrawals++; }
            first = Math.max(today - 365, Math.min(first, at / DAY));
            created = (String) t.get("updatedAt"); // the history is newest first, so the oldest comes last
        }
        Series s = new Series(u, demo, first, today);
        double balance = s.last(s.balance), pnlTotal = balance - deposit + withdraw;
        int n = s.returnDay.size();
        double mean = s.returnDay.stream().mapToDouble(Double::doubleValue).average().orElse(0);
        double sd = Math.sqrt(s.returnDay.stream().mapToDouble(r -> (r - mean) * (r - mean)).sum() / Math.max(1, n));
        return obj("balance", balance, "c10", since(s, 10), "c20", since(s, 20), "createdAt", created,
                "deposit", Market.round(deposit, 2), "depositCount", deposits, "drawDown", s.last(s.drawDown), "mdd", Market.round(s.mdd, 4),
                "peaks", Market.round(s.peak, 2), "pnlDate", s.dates.get(n - 1), "pnlDay", s.last(s.pnlDay),
                "pnlTotal", Market.round(pnlTotal, 2), "ratio", sd > 0 ? Market.round(mean / sd, 4) : 0.0, "returnDay", s.last(s.returnDay),
                "returnTotal", deposit > 0 ? Market.round(pnlTotal * 100 / deposit, 4) : 0.0, "updatedAt", Market.ISO.format(Instant.ofEpochMilli(now)),
                "userId", u.id, "withdraw", Market.round(withdraw, 2), "withdrawCount", withdrawals);
    }

    /** The cumulative return of the last `days` days of the series. */
    private static double since(Series s, int days) {
        double c = 0;
        for (int i = Math.max(0, s.returnDay.size() - days); i < s.returnDay.size(); i++) c = ((1 + c / 100) * (1 + s.returnDay.get(i) / 100) - 1) * 100;
        return Market.round(c, 4);
    }

    /** The app's AssetPNLItem list: each held asset at its cost (average buy price) against its price now. */
    synchronized List<Object> assets(Accounts.User u, boolean demo) {
        List<Object> out = new ArrayList<>();
        for (Object o : portfolios.portfolios(u.email, demo, null)) {
            Map<String, Object> p = (Map<String, Object>) o;
            String asset = (String) p.get("asset");
            double q = (Double) p.get("quantity"), cost = (Double) p.get("averagePrice");
            Double now = exchange.priceIn(asset, "USDT");
            double price = now == null ? 0 : now;
            out.add(obj("asset", asset, "holdingPrice", Market.round(price, 8), "price", Market.round(cost, 8), "quantity", q,
                    "return", cost > 0 ? Market.round((price - cost) * 100 / cost, 4) : 0.0, "usdtPnl", Market.round((price - cost) * q, 8),
                    "usdtValue", Market.round(price * q, 8), "userId", u.id));
        }
        return out;
    }

    /** The panel opens once there is something to report on: a balance or a deposit. */
    synchronized void validate(Accounts.User u, boolean demo) {
        if (portfolios.portfolios(u.email, demo, null).isEmpty() && (demo || wallets.history(u.id, null, null, null, null).isEmpty()))
            throw new Router.ApiError(400, "The profit and loss report starts with your first deposit");
    }

    static void register(Router r, Reporting rep, Accounts acc) {
        r.add("GET", "/reporting/pnl/panel-validation", q -> { rep.validate(acc.authorize(q.header("Authorization")), Portfolios.demo(q)); return null; });
        r.add("GET", "/reporting/pnl/data", q -> rep.data(acc.authorize(q.header("Authorization")), Portfolios.demo(q)));
        r.add("GET", "/reporting/pnl/asset", q -> rep.assets(acc.authorize(q.header("Authorization")), Portfolios.demo(q)));
        r.add("GET", "/reporting/pnl/list", q -> rep.chart(acc.authorize(q.header("Authorization")), Portfolios.demo(q), q.need("fromDate"), q.need("toDate")));
    }
}
