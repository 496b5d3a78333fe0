// Part of the backend stand-in (stubs/server) for the app's tests and start command: market, exchange and version endpoints.
package backend;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Public endpoints: no account needed. The "from" query value the app sends (milarex, examplex) is accepted and ignored. */
final class MarketApi {
    private static final Pattern INTERVAL = Pattern.compile("(\\d+)([smhdwM])");

    static void register(Router r, Exchange ex, SocketHub hub) {
        r.add("GET", "/market/exchange", q -> ex.overview());
        r.add("GET", "/market/rolling-price", q -> ex.tickers(upper(q.q("symbol")), upper(q.q("market"))));
        r.add("GET", "/market/ratio", q -> ex.ratios(q.q("market")));
        r.add("GET", "/market/depth", q -> {
            int limit = limit(q.q("limit"), 100, 1000);
            synchronized (ex) { return ex.market(q.need("symbol")).depth(limit); }
        });
        r.add("GET", "/market/trades", q -> {
            int limit = limit(q.q("limit"), 50, 1000);
            synchronized (ex) { return ex.market(q.need("symbol")).recentTrades(limit); }
        });
        r.add("GET", "/market/candles", q -> {
            long step = interval(q.q("interval") == null ? "1h" : q.q("interval"));
            int limit = limit(q.q("limit"), 500, 1000);
            long end = q.q("endtime") == null ? Exchange.now() : time(q.q("endtime"));
            long start = q.q("starttime") == null ? end - (limit - 1L) * step : time(q.q("starttime"));
            if (start > end) throw new Router.ApiError(400, "starttime is after endtime");
            synchronized (ex) { return Map.of("items", ex.market(q.need("symbol")).candles(start, end, step, limit)); }
        });
        r.add("POST", "/misc/version/check", q -> ex.versions.check(q.json()));
        r.add("GET", "/notification/ws/register", hub::upgrade);
        // Not called by the app: lets a run list releases or publish a newer (optionally forced) one.
        r.add("GET", "/stub/versions", q -> ex.versions.all());
        r.add("POST", "/stub/versions", q -> ex.versions.publish(Router.GSON.fromJson(q.json(), Versions.Release.class)));
    }

    static String upper(String s) { return s == null ? null : s.toUpperCase(); }

    static int limit(String v, int dflt, int max) {
        if (v == null) return dflt;
        try {
            int n = Integer.parseInt(v);
            if (n > 0) return Math.min(n, max);
        } catch (NumberFormatException ignored) { }
        throw new Router.ApiError(400, "Bad limit " + v);
    }

    /** "1m", "15m", "4h", "1d", "1w", "1M" (30 days) in milliseconds. */
    static long interval(String v) {
        Matcher m = INTERVAL.matcher(v);
        if (!m.matches() || Long.parseLong(m.group(1)) == 0) throw new Router.ApiError(400, "Bad interval " + v);
        long unit = switch (m.group(2)) {
            case "s" -> 1_000L; case "m" -> 60_000L; case "h" -> 3_600_000L; case "d" -> Market.DAY;
            case "w" -> 7 * Market.DAY; default -> 30 * Market.DAY;
        };
        return Long.parseLong(m.group(1)) * unit;
    }

    /** Epoch seconds or milliseconds, an ISO instant / offset date-time, or a date (UTC midnight). */
    static long time(String v) {
        try {
            if (v.matches("\\d+")) return v.length() <= 10 ? Long.parseLong(v) * 1000 : Long.parseLong(v);
            if (v.length() == 10) return LocalDate.parse(v).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            try { return Instant.parse(v).toEpochMilli(); } catch (RuntimeException e) { return OffsetDateTime.parse(v).toInstant().toEpochMilli(); }
        } catch (RuntimeException e) {
            throw new Router.ApiError(400, "Bad time " + v);
        }
    }
}
