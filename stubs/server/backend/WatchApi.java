// Part of the backend stand-in (stubs/server) for the app's tests and start command: favourites and price alerts per user.
package backend;

import static backend.Router.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.mockwebserver.MockResponse;

/**
 * The signed-in user's watch list (misc/favcoins, body {symbol}) and price alerts (/invoker/invokers, the
 * app's CreateAlert shape, stored as sent plus its id). Every call needs a DEFAULT session's bearer token.
 */
final class WatchApi {
    private final Map<Long, Set<String>> favorites = new HashMap<>();
    private final Map<Long, Map<Long, JsonObject>> alerts = new HashMap<>();
    private long alertSeq = 0;
    private final Exchange exchange;

    private WatchApi(Exchange exchange) { this.exchange = exchange; }

    static void register(Router r, Accounts accounts, Exchange ex) {
        WatchApi w = new WatchApi(ex);
        r.add("GET", "/misc/favcoins", q -> w.favorites(accounts.authorize(q.header("Authorization"))));
        r.add("POST", "/misc/favcoins", q -> w.addFavorite(accounts.authorize(q.header("Authorization")), symbol(q)));
        r.add("DELETE", "/misc/favcoins", q -> w.removeFavorite(accounts.authorize(q.header("Authorization")), symbol(q)));
        r.add("GET", "/invoker/invokers", q -> {
            String symbol = MarketApi.upper(q.q("symbol"));
            List<JsonObject> list = w.alerts(accounts.authorize(q.header("Authorization")), symbol);
            // A symbol without alerts has no list: 204 and no body, which the app reads as no data.
            return symbol != null && list.isEmpty() ? new MockResponse().setResponseCode(204) : list;
        });
        r.add("POST", "/invoker/invokers", q -> w.createAlert(accounts.authorize(q.header("Authorization")), q.json()));
        r.add("DELETE", "/invoker/invokers/{id}", q -> w.deleteAlert(accounts.authorize(q.header("Authorization")), q.params.get("id")));
    }

    private static String symbol(Router.Req q) {
        JsonElement s = q.json().get("symbol");
        if (s == null || !s.isJsonPrimitive() || s.getAsString().isBlank()) throw new Router.ApiError(400, "symbol is required");
        return s.getAsString().trim().toUpperCase();
    }

    synchronized List<Map<String, Object>> favorites(Accounts.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String s : favorites.getOrDefault(u.id, Set.of())) out.add(obj("symbol", s));
        return out;
    }

    synchronized Object addFavorite(Accounts.User u, String symbol) {
        exchange.market(symbol); // 400 for an unknown symbol
        if (!favorites.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(symbol)) throw new Router.ApiError(400, symbol + " is already a favourite");
        return null;
    }

    synchronized Object removeFavorite(Accounts.User u, String symbol) {
        if (!favorites.getOrDefault(u.id, new LinkedHashSet<>()).remove(symbol)) throw new Router.ApiError(404, symbol + " is not a favourite");
        return null;
    }

    /** The user's alerts, oldest first, of one symbol or (symbol null) all. */
    synchronized List<JsonObject> alerts(Accounts.User u, String symbol) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : alerts.getOrDefault(u.id, Map.of()).values())
            if (symbol == null || symbol.equals(alertSymbol(a))) out.add(a);
        return out;
    }

    /** Checks the CreateAlert body: one price algorithm (operator gt|lt, a known symbol, threshold > 0) and frequency 0|1. */
    synchronized Object createAlert(Accounts.User u, JsonObject body) {
        JsonObject p = priceProperties(body);
        String op = string(p, "operator");
        if (!"gt".equals(op) && !"lt".equals(op)) throw new Router.ApiError(400, "operator must be gt or lt");
        String symbol = string(p, "symbol");
        if (symbol == null) throw new Router.ApiError(400, "symbol is required");
        exchange.market(symbol);
        double threshold;
        try { threshold = Double.parseDouble(string(p, "threshold")); } catch (RuntimeException e) { threshold = -1; }
        if (!(threshold > 0)) throw new Router.ApiError(400, "threshold must be a positive number");
        JsonElement f = body.get("frequency");
        if (f == null || !f.isJsonPrimitive() || (f.getAsInt() != 0 && f.getAsInt() != 1)) throw new Router.ApiError(400, "frequency must be 0 or 1");
        JsonObject a = body.deepCopy();
        a.addProperty("id", ++alertSeq);
        alerts.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).put(alertSeq, a);
        return null;
    }

    synchronized Object deleteAlert(Accounts.User u, String id) {
        long n;
        try { n = Long.parseLong(id); } catch (NumberFormatException e) { throw new Router.ApiError(404, "No alert " + id); }
        if (alerts.getOrDefault(u.id, new HashMap<>()).remove(n) == null) throw new Router.ApiError(404, "No alert " + id);
        return null;
    }

    private static JsonObject priceProperties(JsonObject body) {
        JsonElement algos = body.get("algorithms");
        if (algos != null && algos.isJsonArray()) for (JsonElement e : (JsonArray) algos)
            if (e.isJsonObject() && "priceAlgorithm".equals(string(e.getAsJsonObject(), "type")) && e.getAsJsonObject().get("properties") instanceof JsonObject p) return p;
        throw new Router.ApiError(400, "A priceAlgorithm is required");
    }

    private static String alertSymbol(JsonObject a) { return string(priceProperties(a), "symbol") == null ? null : string(priceProperties(a), "symbol").toUpperCase(); }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }
}
