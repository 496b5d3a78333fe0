// Part of the backend stand-in (stubs/server) for the app's tests and start command: the BravaVex partner wallet (USDT <-> toman).
package backend;

import static backend.Router.obj;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * BravaVex is an outside service; the server keeps what it knows of it per user: the partner state
 * (REGISTER_REQUIRED until the user registers, VERIFY_OTP_REQUIRED once a code was texted to the user's
 * mobile, VERIFIED once the code came back) and the toman balance the user holds there. A mobile number
 * already held by another partner account is a conflict: registering answers REGISTER_REQUIRED (the
 * app's conflict sheet). Converting buys USDT with toman or sells USDT for toman at the partner's own
 * USDT price, within the limits the market info reports, moving the user's USDT balance on the exchange
 * and the toman balance at the partner.
 */
public final class BravaVex {
    public static final String REGISTER_REQUIRED = "REGISTER_REQUIRED", VERIFY_OTP_REQUIRED = "VERIFY_OTP_REQUIRED", VERIFIED = "VERIFIED";
    /** Seconds a texted code stays good. */
    public static final long CODE_SECONDS = 600;

    private static final class Partner {
        String state = REGISTER_REQUIRED, code, mobile;
        long codeAt;
        double toman;
    }

    private final Portfolios portfolios;
    private final Map<String, Partner> partners = new HashMap<>(); // email -> what the partner holds for the user
    private final Map<String, String> mobiles = new HashMap<>(); // mobile -> the partner account (an email, or "" for a stranger's)
    private final Map<String, String> texts = new HashMap<>(); // mobile -> the last code texted to it
    private final SecureRandom random = new SecureRandom();
    /** The partner's price of one USDT in toman, and its buy and sell limits in USDT. */
    public volatile int price = 60_000;
    public volatile int minTether = 5, maxTether = 10_000;
    /** While false the partner is down: its calls answer 424, which the app shows as "unavailable". */
    public volatile boolean available = true;

    BravaVex(Portfolios portfolios) { this.portfolios = portfolios; }

    private Partner partner(String email) {
        if (!available) throw new Router.ApiError(424, "BravaVex is not available now");
        return partners.computeIfAbsent(email.toLowerCase(), e -> new Partner());
    }

    /** Test-only, standing for another person: the mobile number already has a BravaVex account. */
    public synchronized void takeMobile(String mobile) { mobiles.put(mobile, ""); }

    /** The last code BravaVex texted to a mobile number, as its inbox would show it; null if none. */
    public synchronized String lastCode(String mobile) { return texts.get(mobile); }

    /** Test-only, standing for a bank transfer at the partner: adds toman to the user's BravaVex balance. */
    public synchronized void creditToman(String email, double toman) { partner(email).toman += toman; }

    /** Test-only: registers the user's mobile at the partner and sends back the texted code, as the app's activation does. */
    public synchronized void activate(Accounts.User u) { register(u); verify(u, texts.get(u.mobile)); }

    /** The user's partner state: REGISTER_REQUIRED, VERIFY_OTP_REQUIRED or VERIFIED. */
    public synchronized String state(String email) { return partner(email).state; }

    /** The user's toman balance at BravaVex. */
    public synchronized double toman(String email) { return partner(email).toman; }

    synchronized Map<String, Object> process(Accounts.User u) { return obj("state", partner(u.email).state); }

    /** Registers the user's mobile at the partner and texts it a code; a mobile held by another account is a conflict. */
    synchronized Map<String, Object> register(Accounts.User u) {
        Partner p = partner(u.email);
        if (p.state.equals(VERIFIED)) return obj("message", "The BravaVex wallet is active", "status", VERIFIED);
        if (u.mobile == null) throw new Router.ApiError(400, "Add a mobile number to your account first");
        String holder = mobiles.get(u.mobile);
        if (holder != null && !holder.equals(u.email.toLowerCase()))
            return obj("message", "This mobile number has a BravaVex account of another person", "status", REGISTER_REQUIRED);
        p.state = VERIFY_OTP_REQUIRED;
        p.mobile = u.mobile;
        p.code = String.format("%06d", random.nextInt(1_000_000));
        p.codeAt = System.currentTimeMillis();
        texts.put(u.mobile, p.code);
        return obj("message", "A code was sent to " + u.mobile, "status", VERIFY_OTP_REQUIRED);
    }

    synchronized Map<String, Object> verify(Accounts.User u, String code) {
        Partner p = partner(u.email);
        if (!p.state.equals(VERIFY_OTP_REQUIRED)) throw new Router.ApiError(400, "No code is waiting; register first");
        if (System.currentTimeMillis() - p.codeAt > CODE_SECONDS * 1000) throw new Router.ApiError(400, "The code has expired");
        if (code == null || !code.equals(p.code)) throw new Router.ApiError(400, "The code is wrong");
        p.state = VERIFIED;
        p.code = null;
        mobiles.put(p.mobile, u.email.toLowerCase());
        return obj("message", "The BravaVex wallet is active", "status", VERIFIED);
    }

    private Partner verified(Accounts.User u) {
        Partner p = partner(u.email);
        if (!p.state.equals(VERIFIED)) throw new Router.ApiError(400, "Activate the BravaVex wallet first");
        return p;
    }

    synchronized Map<String, Object> userInfo(Accounts.User u) { return obj("balance", Market.round(verified(u).toman, 1)); }

    /** The app's TetherInfoDto: the price and the limits, in USDT (the "with wallet" ones in toman). */
    synchronized Map<String, Object> tetherInfo() {
        if (!available) throw new Router.ApiError(424, "BravaVex is not available now");
        return obj("maxBuyTether", maxTether, "maxSellTether", maxTether, "maxSellTetherWithWallet", maxTether * price,
                "minBuyTether", minTether, "minBuyTetherWithWallet", (long) minTether * price, "minSellTether", minTether,
                "price", price, "wageBuy", 0, "wageSell", 0);
    }

    /** Buy: amount is the toman paid, turned into USDT at the price. Sell: amount is the USDT sold, paid out in toman. */
    synchronized Map<String, Object> convert(Accounts.User u, boolean sell, Double amount) {
        Partner p = verified(u);
        if (amount == null || !(amount > 0)) throw new Router.ApiError(400, "amount must be a positive number");
        double usdt = sell ? amount : amount / price;
        if (usdt < minTether || usdt > maxTether) throw new Router.ApiError(400, "A convert must be between " + minTether + " and " + maxTether + " USDT");
        if (sell) {
            if (portfolios.available(u.email, "USDT") + Order.EPS < amount) throw new Router.ApiError(400, "Not enough USDT");
            portfolios.move(u.email, "USDT", -amount, 0);
            p.toman += amount * price;
        } else {
            if (p.toman + 1e-6 < amount) throw new Router.ApiError(400, "Not enough toman at BravaVex");
            p.toman -= amount;
            portfolios.credit(u.email, false, "USDT", Market.round(usdt, 6));
        }
        return obj();
    }

    static void register(Router r, BravaVex b, Accounts acc) {
        r.add("GET", "/oauth/third-parties/bravavex/process", q -> b.process(acc.authorize(q.header("Authorization"))));
        r.add("POST", "/oauth/third-parties/bravavex/register", q -> b.register(acc.authorize(q.header("Authorization"))));
        r.add("POST", "/oauth/third-parties/bravavex/verify", q -> {
            var code = q.json().get("code");
            return b.verify(acc.authorize(q.header("Authorization")), code == null || code.isJsonNull() ? null : code.getAsString());
        });
        r.add("GET", "/oauth/third-parties/bravavex/info", q -> b.userInfo(acc.authorize(q.header("Authorization"))));
        r.add("GET", "/market/third-parties/bravavex/info", q -> b.tetherInfo());
        for (String side : new String[] {"buy", "sell"})
            r.add("POST", "/bc-client/convert/" + side, q -> {
                var amount = q.json().get("amount");
                return b.convert(acc.authorize(q.header("Authorization")), side.equals("sell"), amount == null || amount.isJsonNull() ? null : amount.getAsDouble());
            });
    }
}
