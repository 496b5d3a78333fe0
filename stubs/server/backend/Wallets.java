// Part of the backend stand-in (stubs/server) for the app's tests and start command: deposit addresses and credited deposits.
package backend;

import static backend.Router.obj;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each user's deposit address per asset network (made on first request, the same ever after, shaped as
 * the network's address pattern asks), and the deposits credited to them (by a test or run standing for
 * the blockchain): each raises the user's real balance, joins the transaction history and is sent to the
 * user's sockets on `private_data.deposit`.
 */
@SuppressWarnings("unchecked")
public final class Wallets {
    private static final String BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    private final Exchange exchange;
    private final Portfolios portfolios;
    private final Accounts accounts;
    private final SocketHub hub;
    private final Map<String, Map<String, Object>> addresses = new LinkedHashMap<>(); // "email|network" -> CoinWallet
    private final List<Map<String, Object>> transactions = new ArrayList<>();

    Wallets(Exchange exchange, Portfolios portfolios, Accounts accounts, SocketHub hub) {
        this.exchange = exchange; this.portfolios = portfolios; this.accounts = accounts; this.hub = hub;
    }

    private Catalog.Network network(String asset, String network) {
        Catalog.Asset a = asset == null ? null : exchange.catalog.asset(asset.toUpperCase());
        if (a == null) throw new Router.ApiError(404, "No asset " + asset);
        for (Catalog.Network n : a.networkList) if (network == null ? n.isDefault : n.network.equalsIgnoreCase(network)) return n;
        throw new Router.ApiError(400, "No network " + network + " for " + a.asset);
    }

    /** The user's CoinWallet {address, memo} for the asset's network (its default one when null). */
    public synchronized Map<String, Object> address(String email, String asset, String network) {
        Catalog.Network n = network(asset, network);
        return addresses.computeIfAbsent(email.toLowerCase() + "|" + n.network, k -> {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("address", make(n.addressRegex, k));
            w.put("memo", n.memoRegex.isEmpty() ? null : String.valueOf(Math.abs(k.hashCode()) % 1_000_000_000L));
            return w;
        });
    }

    /** An address that matches the network's pattern, from a hash of the user and network. */
    private static String make(String regex, String seed) {
        byte[] h;
        try { h = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8)); }
        catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
        StringBuilder hex = new StringBuilder(), b58 = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            int v = h[i % h.length] & 0xff;
            hex.append(Character.forDigit((v >> (i % 2 == 0 ? 4 : 0)) & 15, 16));
            b58.append(BASE58.charAt((v + i * 7) % BASE58.length()));
        }
        if (regex.startsWith("^0x")) return "0x" + hex;
        if (regex.startsWith("^T")) return "T" + b58.substring(0, 33);
        if (regex.startsWith("^D")) return "D" + "56789ABCDEFGHJKLMNPQRSTU".charAt(h[0] & 15) + b58.substring(0, 32);
        return "bc1q" + hex.substring(0, 38);
    }

    /** The user's deposit addresses, as GET /wallet/coins lists them. */
    synchronized List<Object> coins(String email) {
        List<Object> out = new ArrayList<>();
        addresses.forEach((k, w) -> { if (k.startsWith(email.toLowerCase() + "|")) out.add(w); });
        return out;
    }

    /** Test-only, standing for the blockchain: a confirmed deposit of quantity to the user's address on the asset's network. */
    public Map<String, Object> creditDeposit(String email, String asset, String network, double quantity) {
        Accounts.User user = accounts.user(email);
        if (user == null) throw new IllegalArgumentException("No user " + email);
        Map<String, Object> tx;
        synchronized (this) {
            Map<String, Object> to = address(email, asset, network);
            portfolios.credit(email, false, asset, quantity);
            tx = obj("id", (long) transactions.size() + 1, "asset", asset.toUpperCase(), "amount", quantity, "toAddress", to.get("address"),
                    "toUserId", user.id, "updatedAt", Market.ISO.format(Instant.now()), "confirmations", exchange.catalog.asset(asset.toUpperCase()).minConfirm,
                    "txId", make("^0x", "tx" + transactions.size()).substring(2), "network", network(asset, network).network,
                    "state", "Confirmed", "type", "DEPOSIT");
            transactions.add(tx);
        }
        for (SocketHub.Conn c : hub.conns) {
            try { if (c.ws != null && c.token != null && accounts.authorize(c.token).id == user.id) c.send("private_data.deposit", tx); }
            catch (Router.ApiError ignored) { }
        }
        return tx;
    }

    /**
     * A withdrawal of the user's real balance: the network must take withdrawals, the address must match its pattern and
     * a memo, when given, its memo pattern; the amount must reach the network's minimum, exceed its fee and fit the
     * available balance. The amount is reserved (blocked), then sent: it leaves the balance, joins the history
     * (as the amount less the fee, what reaches the address) and goes to the user's sockets on `private_data.withdrawal`.
     */
    public Map<String, Object> withdraw(Accounts.User user, String asset, String network, String toAddress, String memo, Double amount) {
        Map<String, Object> tx;
        synchronized (this) {
            Catalog.Network n = network(asset, network);
            if (!n.withdrawEnable) throw new Router.ApiError(400, "Withdrawal on " + n.network + " is closed");
            if (toAddress == null || !toAddress.matches(n.addressRegex)) throw new Router.ApiError(400, "The address is not a valid " + n.name + " address");
            if (memo != null && !n.memoRegex.isEmpty() && !memo.matches(n.memoRegex))
                throw new Router.ApiError(400, "The memo is not valid");
            if (amount == null || amount < n.withdrawMin) throw new Router.ApiError(400, "The least withdrawal is " + plain(n.withdrawMin) + " " + n.coin);
            if (amount <= n.withdrawFee) throw new Router.ApiError(400, "The amount must exceed the fee of " + plain(n.withdrawFee) + " " + n.coin);
            if (amount > portfolios.available(user.email, n.coin) + Order.EPS) throw new Router.ApiError(400, "Insufficient balance");
            portfolios.block(user.email, n.coin, amount);
            tx = obj("id", (long) transactions.size() + 1, "asset", n.coin, "amount", Market.round(amount - n.withdrawFee, 8), "toAddress", toAddress,
                    "fromUserId", user.id, "toUserId", 0L, "updatedAt", Market.ISO.format(Instant.now()), "confirmations", 0,
                    "txId", make("^0x", "tx" + transactions.size()).substring(2), "network", n.network, "state", "Processing", "type", "WITHDRAWAL");
            transactions.add(tx);
            portfolios.move(user.email, n.coin, -amount, amount);
            tx.put("state", "Sent");
        }
        for (SocketHub.Conn c : hub.conns) {
            try { if (c.ws != null && c.token != null && accounts.authorize(c.token).id == user.id) c.send("private_data.withdrawal", tx); }
            catch (Router.ApiError ignored) { }
        }
        return tx;
    }

    private static String plain(double v) { return java.math.BigDecimal.valueOf(v).stripTrailingZeros().toPlainString(); }

    /** One of the user's transactions, 404 for another's or an unknown id. */
    synchronized Map<String, Object> transaction(long userId, long id) {
        if (id < 1 || id > transactions.size() || history(userId, null, null, null, null).stream().noneMatch(t -> ((Map<?, ?>) t).get("id").equals(id))) throw new Router.ApiError(404, "No transaction " + id);
        return transactions.get((int) id - 1);
    }

    /**
     * The user's transactions, newest first: the ones to the user (deposits) and from the user (withdrawals), narrowed
     * to those to (toUserId) or from (fromUserId) a user, of a type and of an asset when asked.
     */
    synchronized List<Object> history(long userId, Long toUserId, Long fromUserId, String type, String asset) {
        List<Object> out = new ArrayList<>();
        for (int i = transactions.size() - 1; i >= 0; i--) {
            Map<String, Object> t = transactions.get(i);
            long to = (long) t.get("toUserId"), from = (long) t.getOrDefault("fromUserId", 0L);
            if ((to == userId || from == userId) && (toUserId == null || to == toUserId) && (fromUserId == null || from == fromUserId)
                    && (type == null || type.equals(t.get("type"))) && (asset == null || asset.equalsIgnoreCase((String) t.get("asset")))) out.add(t);
        }
        return out;
    }

    /**
     * The value of the user's holding of symbol at the end of each bucketWidth ("15m", "4h", "1d") from..to:
     * today's quantity less the deposits credited after that time, at the last trade price then (USDT = 1).
     */
    synchronized List<Object> portfolioHistory(String email, boolean demo, String from, String to, String width, String symbol) {
        String asset = symbol == null ? "USDT" : symbol.toUpperCase();
        long start = Instant.parse(from).toEpochMilli(), end = Instant.parse(to).toEpochMilli();
        long step = Long.parseLong(width.substring(0, width.length() - 1)) * switch (width.charAt(width.length() - 1)) {
            case 'm' -> 60_000L; case 'h' -> 3_600_000L; case 'd' -> 86_400_000L;
            default -> throw new Router.ApiError(400, "bucketWidth must end in m, h or d");
        };
        if (step <= 0 || end < start || (end - start) / step > 1000) throw new Router.ApiError(400, "Bad range or bucketWidth");
        Map<String, Object> held = (Map<String, Object>) portfolios.portfolio(email, demo, asset);
        long userId = accounts.user(email).id;
        Map<String, Double> closes = new LinkedHashMap<>();
        if (!asset.equals("USDT") && exchange.markets.containsKey(asset + "USDT"))
            synchronized (exchange) { for (Map<String, Object> c : exchange.market(asset + "USDT").candles(start, end, step, 1001)) closes.put((String) c.get("date"), (Double) c.get("close")); }
        List<Object> out = new ArrayList<>();
        Double price = asset.equals("USDT") ? Double.valueOf(1) : null;
        for (long b = Math.floorDiv(start, step) * step; b <= end; b += step) {
            price = closes.getOrDefault(Market.ISO.format(Instant.ofEpochMilli(b)), price);
            if (price == null) continue;
            double quantity = (Double) held.get("quantity");
            if (!demo) for (Map<String, Object> t : transactions)
                if ((long) t.get("toUserId") == userId && asset.equals(t.get("asset")) && Instant.parse((String) t.get("updatedAt")).toEpochMilli() > b + step)
                    quantity -= (Double) t.get("amount");
            String time = Instant.ofEpochMilli(Math.min(b + step, end)).toString().replaceFirst("\\.\\d+Z$", "Z");
            out.add(obj("averageAmount", quantity, "balance", quantity, "symbol", asset, "time", time,
                    "total", Market.round(quantity * price, 8), "totalPrice", Market.round(quantity * price, 8), "unitPrice", price));
        }
        return out;
    }

    static void register(Router r, Wallets w, Accounts acc) {
        r.add("POST", "/wallet/portfolios/history", q -> {
            var b = q.json();
            String symbol = b.has("symbol") && !b.get("symbol").isJsonNull() ? b.get("symbol").getAsString() : null;
            if (!b.has("from") || !b.has("to") || !b.has("bucketWidth")) throw new Router.ApiError(400, "from, to and bucketWidth are required");
            return w.portfolioHistory(acc.authorize(q.header("Authorization")).email, Portfolios.demo(q), b.get("from").getAsString(),
                    b.get("to").getAsString(), b.get("bucketWidth").getAsString(), symbol);
        });
        r.add("POST", "/bc-client/deposit/request", q -> {
            var body = q.json();
            String network = body.has("network") && !body.get("network").isJsonNull() ? body.get("network").getAsString() : null;
            return w.address(acc.authorize(q.header("Authorization")).email, body.has("asset") ? body.get("asset").getAsString() : null, network);
        });
        r.add("GET", "/wallet/coins", q -> w.coins(acc.authorize(q.header("Authorization")).email));
        r.add("GET", "/bc-client/blockchain-transactions/items", q -> {
            List<Object> all = w.history(acc.authorize(q.header("Authorization")).id, q.q("to_user_id") == null ? null : Long.valueOf(q.q("to_user_id")),
                    q.q("from_user_id") == null ? null : Long.valueOf(q.q("from_user_id")), q.q("type"), q.q("asset"));
            int per = q.q("$perpage") == null ? 20 : Integer.parseInt(q.q("$perpage")), page = q.q("$page") == null ? 1 : Integer.parseInt(q.q("$page"));
            if (per < 1 || page < 1) throw new Router.ApiError(400, "$page and $perpage start at 1");
            return all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per));
        });
        r.add("GET", "/bc-client/blockchain-transactions/items/{id}", q -> w.transaction(acc.authorize(q.header("Authorization")).id, Long.parseLong(q.params.get("id"))));
        r.add("GET", "/bc-client/blockchain-transactions/count", q -> w.history(acc.authorize(q.header("Authorization")).id, null, null, "DEPOSIT", null).size());
        r.add("POST", "/bc-client/withdraw/request", q -> {
            Accounts.User u = acc.authorizeSection(q.header("X-Access-Token"), "REQUEST_WITHDRAW");
            if (Portfolios.demo(q)) throw new Router.ApiError(400, "Withdrawal is disabled for the demo account");
            var b = q.json();
            Map<String, Object> tx = w.withdraw(u, AuthApi.str(b, "asset"), AuthApi.str(b, "network"), AuthApi.str(b, "toAddress"), AuthApi.str(b, "memo"),
                    b.has("amount") && !b.get("amount").isJsonNull() ? b.get("amount").getAsDouble() : null);
            acc.endSections(u, "REQUEST_WITHDRAW");
            return tx;
        });
    }
}
