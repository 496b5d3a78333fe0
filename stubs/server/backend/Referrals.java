// Part of the backend stand-in (stubs/server) for the app's tests and start command: referral codes, referred friends and their commissions.
package backend;

import static backend.Router.obj;

import com.google.gson.JsonElement;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each user's referral codes (up to {@link #MAX_CODES}), each with the part of the base commission it hands to
 * the friends who register with it (referredBaseShare, at most half of it) and a note. A friend's trade fee pays the base commission
 * (BASE_COMMISSION percent of the fee): the code's owner takes it less the code's share, as a commission, and
 * the friend takes the share back, as a cashback; both are listed under /accounting/cashbacks in the fee's asset.
 */
public final class Referrals implements Exchange.Listener {
    /** The percent of a referred friend's trade fee that referral codes hand out. */
    public static final int BASE_COMMISSION = 20;
    public static final int MAX_CODES = 20, PAGE = 20;
    public static final String COMMISSION = "REFERRAL_COMMISSION", CASHBACK = "TRADE_CASHBACK";
    private static final String ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class Code {
        final long id; final String code, owner; final int share;
        String note;
        Code(long id, String code, String owner, int share, String note) { this.id = id; this.code = code; this.owner = owner; this.share = share; this.note = note; }
    }

    /** One commission or cashback: what the receiver got from one fee the friend paid. */
    record Cashback(long id, String receiver, String friend, String code, String type, String asset, double amount, double usdtPrice, long time) { }

    private final Exchange exchange;
    private final Accounts accounts;
    private final Map<Long, Code> codes = new LinkedHashMap<>();
    private final Map<String, Code> byCode = new java.util.concurrent.ConcurrentHashMap<>(); // read by registration without this lock
    private final List<Cashback> cashbacks = new ArrayList<>();
    private long codeSeq = 0, cashbackSeq = 0;

    Referrals(Exchange exchange, Accounts accounts) { this.exchange = exchange; this.accounts = accounts; }

    /** Whether a code was made here (registration accepts it as a referral). */
    public boolean known(String code) { return code != null && byCode.containsKey(code); }

    // ---- codes ----

    /** A new code of the user's, handing share percent (at most half the base commission) of the commission to its friends. */
    public synchronized Map<String, Object> make(String email, Integer share, String note) {
        if (share == null || share < 0 || share > BASE_COMMISSION / 2) throw new Router.ApiError(400, "referredBaseShare must be 0 to " + BASE_COMMISSION / 2);
        if (own(email).size() >= MAX_CODES) throw new Router.ApiError(400, "You already have " + MAX_CODES + " referral codes");
        String code;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 8; i++) b.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
            code = b.toString();
        } while (byCode.containsKey(code));
        Code c = new Code(++codeSeq, code, email.toLowerCase(), share, Router.blankToNull(note));
        codes.put(c.id, c);
        byCode.put(code, c);
        return json(c);
    }

    private List<Code> own(String email) { return codes.values().stream().filter(c -> c.owner.equals(email.toLowerCase())).toList(); }

    /** The user's own code by id; 404 for an unknown id or another user's. */
    private Code code(String email, long id) {
        Code c = codes.get(id);
        if (c == null || !c.owner.equals(email.toLowerCase())) throw new Router.ApiError(404, "No referral " + id);
        return c;
    }

    synchronized Map<String, Object> item(String email, long id) { return json(code(email, id)); }

    synchronized Map<String, Object> edit(String email, long id, String note) {
        Code c = code(email, id);
        c.note = Router.blankToNull(note);
        return json(c);
    }

    /** A page (from 1) of the user's codes, by id, newest first for "-id". */
    public synchronized List<Object> list(String email, int page, String sortBy) {
        List<Code> mine = new ArrayList<>(own(email));
        if ("-id".equals(sortBy)) mine.sort(Comparator.comparingLong((Code c) -> c.id).reversed());
        List<Object> out = new ArrayList<>();
        for (int i = (Math.max(page, 1) - 1) * PAGE; i < Math.min(mine.size(), Math.max(page, 1) * PAGE); i++) out.add(json(mine.get(i)));
        return out;
    }

    public synchronized int count(String email) { return own(email).size(); }

    /** The users who registered with the code, oldest first. */
    private List<Accounts.User> friends(Code c) {
        return accounts.users().stream().filter(u -> c.code.equals(u.invitedBy)).sorted(Comparator.comparingLong(u -> u.id)).toList();
    }

    private List<Accounts.User> friendsOf(String email) {
        List<Accounts.User> out = new ArrayList<>();
        for (Code c : own(email)) out.addAll(friends(c));
        out.sort(Comparator.comparingLong(u -> u.id));
        return out;
    }

    /** The app's FriendOfReferral list for one of the user's codes. */
    synchronized List<Object> friends(String email, long id) {
        Code c = code(email, id);
        return friends(c).stream().map(u -> (Object) obj("createdAt", Market.ISO.format(Instant.ofEpochMilli(u.createdAt)),
                "referralCode", c.code, "referralId", c.id, "user", friend(u))).toList();
    }

    synchronized int friendsCount(String email) { return friendsOf(email).size(); }

    private Map<String, Object> json(Code c) {
        Accounts.User owner = accounts.user(c.owner);
        return obj("code", c.code, "id", c.id, "note", c.note, "referredBaseShare", c.share, "ownerRefer", owner == null ? 0 : owner.id,
                "useCount", friends(c).size(), "baseCommission", BASE_COMMISSION);
    }

    private static Map<String, Object> friend(Accounts.User u) {
        return obj("createdAt", Market.ISO.format(Instant.ofEpochMilli(u.createdAt)), "email", u.email, "refId", u.refId);
    }

    // ---- commissions ----

    /** Each fill of a referred friend's order pays the base commission of its fee to the code's owner and the friend. */
    @Override public void onOrder(Order o, List<Trade> fills) {
        for (Trade t : fills) {
            pay(exchange.orders.get(t.makerOrderId()), t, true);
            pay(exchange.orders.get(t.takerOrderId()), t, false);
        }
    }

    private void pay(Order o, Trade t, boolean maker) {
        Accounts.User friend = o == null ? null : accounts.user(o.account);
        if (friend == null || friend.invitedBy == null) return;
        synchronized (this) {
            Code c = byCode.get(friend.invitedBy);
            if (c == null) return;
            Market m = exchange.markets.get(o.symbol);
            double fee = t.qty() * t.price() * (maker ? m.spec.makerFee : m.spec.takerFee);
            Double usdt = exchange.priceIn(m.spec.quoteAsset, "USDT");
            double base = fee * BASE_COMMISSION / 100;
            cashbacks.add(new Cashback(++cashbackSeq, c.owner, friend.email, c.code, COMMISSION, m.spec.quoteAsset,
                    Market.round(base * (BASE_COMMISSION - c.share) / BASE_COMMISSION, 8), usdt == null ? 0 : usdt, t.time()));
            if (c.share > 0) cashbacks.add(new Cashback(++cashbackSeq, friend.email, friend.email, c.code, CASHBACK, m.spec.quoteAsset,
                    Market.round(base * c.share / BASE_COMMISSION, 8), usdt == null ? 0 : usdt, t.time()));
        }
    }

    private List<Cashback> received(String email) { return cashbacks.stream().filter(b -> b.receiver.equals(email.toLowerCase())).toList(); }

    /** The app's ReferralCommission list of what the user received, by id ("-id" newest first). */
    public synchronized List<Object> cashbacks(String email, String sortBy) {
        List<Cashback> mine = new ArrayList<>(received(email));
        if ("-id".equals(sortBy)) mine.sort(Comparator.comparingLong(Cashback::id).reversed());
        Map<String, Long> referred = new HashMap<>();
        for (Code c : own(email)) referred.put(c.code, (long) friends(c).size());
        List<Object> out = new ArrayList<>();
        for (Cashback b : mine) {
            String at = Market.ISO.format(Instant.ofEpochMilli(b.time));
            out.add(obj("amount", b.amount, "asset", b.asset, "committedAt", at, "createdAt", at, "id", b.id, "isCommitted", true,
                    "refTime", at, "referralCode", b.code, "referralLevel", COMMISSION.equals(b.type) ? 1 : 0,
                    "referredCount", referred.getOrDefault(b.code, 0L), "type", b.type, "usdtPrice", b.usdtPrice));
        }
        return out;
    }

    /** The user's totals: commissions from friends and cashbacks of their own, in USDT. */
    synchronized Map<String, Object> summary(String email) {
        double commissions = 0, own = 0;
        for (Cashback b : received(email)) {
            if (COMMISSION.equals(b.type)) commissions += b.amount * b.usdtPrice;
            else own += b.amount * b.usdtPrice;
        }
        return obj("commissionUsdt", Market.round(commissions, 8), "cashbackUsdt", Market.round(own, 8),
                "totalUsdt", Market.round(commissions + own, 8), "friends", friendsOf(email).size());
    }

    /** The app's ReferralFriend list: each friend the user's codes brought, with the commissions it paid the user in USDT. */
    public synchronized List<Object> friendCashbacks(String email, String sortBy) {
        List<Accounts.User> friends = new ArrayList<>(friendsOf(email));
        if ("-id".equals(sortBy)) friends.sort(Comparator.comparingLong((Accounts.User u) -> u.id).reversed());
        List<Object> out = new ArrayList<>();
        for (Accounts.User u : friends) {
            double income = received(email).stream().filter(b -> COMMISSION.equals(b.type) && b.friend.equals(u.email)).mapToDouble(b -> b.amount * b.usdtPrice).sum();
            out.add(obj("friend", friend(u), "usdtIncome", Market.round(income, 8)));
        }
        return out;
    }

    // ---- for tests and runs ----

    /** Registers a new user with a referral code as the app's sign-up does (the emailed code included); answers the user. */
    public Accounts.User join(String email, String password, String code) {
        Map<String, Object> c = accounts.register("EMAIL", "REQUEST_OTP", email, password, code, null);
        accounts.registerVerify((String) c.get("challenge"), accounts.lastCode(email), false);
        return accounts.user(email);
    }

    static void register(Router r, Referrals ref, Accounts acc) {
        r.add("GET", "/misc/referral", q -> ref.list(user(q, acc), q.q("page") == null ? 1 : Integer.parseInt(q.q("page")), q.q("$sortby")));
        r.add("GET", "/misc/referral/items/{id}", q -> ref.item(user(q, acc), id(q.params.get("id"))));
        r.add("PUT", "/misc/referral/{id}", q -> {
            JsonElement note = q.json().get("note");
            return ref.edit(user(q, acc), id(q.params.get("id")), note == null || note.isJsonNull() ? null : note.getAsString());
        });
        r.add("POST", "/misc/referral/make", q -> {
            var b = q.json();
            JsonElement share = b.get("referredBaseShare"), note = b.get("note");
            Integer s;
            try { s = share == null || share.isJsonNull() ? null : share.getAsInt(); } catch (RuntimeException e) { throw new Router.ApiError(400, "referredBaseShare must be a whole number"); }
            return ref.make(user(q, acc), s, note == null || note.isJsonNull() ? null : note.getAsString());
        });
        r.add("GET", "/misc/referral/friends", q -> ref.friends(user(q, acc), id(q.need("referral_refer"))));
        r.add("GET", "/misc/referral/count", q -> ref.count(user(q, acc)));
        r.add("GET", "/misc/referral/friends/count", q -> ref.friendsCount(user(q, acc)));
        r.add("GET", "/accounting/cashbacks", q -> ref.cashbacks(user(q, acc), q.q("$sortby")));
        r.add("GET", "/accounting/cashbacks/summary", q -> ref.summary(user(q, acc)));
        r.add("GET", "/accounting/friends/cashbacks", q -> ref.friendCashbacks(user(q, acc), q.q("$sortby")));
    }

    private static String user(Router.Req q, Accounts acc) { return acc.authorize(q.header("Authorization")).email; }

    private static long id(String s) {
        try { return Long.parseLong(s); } catch (RuntimeException e) { throw new Router.ApiError(404, "No referral " + s); }
    }
}
