// Part of the backend stand-in (stubs/server) for the app's tests and start command: accounts, login steps and sessions.
package backend;

import static backend.Router.obj;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Users with salted PBKDF2 password hashes, the register and login step machines ("flows", each named by its
 * challenge), one-time codes and sessions. A code is "sent" into the outbox of its address (an email or a
 * mobile number); {@link #lastCode} reads it back, standing for the user's inbox. Every public method takes
 * this object's lock.
 */
public final class Accounts {
    public static final String EMAIL_OTP = "EMAIL_OTP", MOBILE_VERIFY = "MOBILE_VERIFY", GOOGLE_VERIFY = "GOOGLE_VERIFY";
    /** Seconds before a code may be sent again (the app's countdown), and seconds a code stays good. */
    public static final long RESEND_SECONDS = 120, CODE_SECONDS = 600;
    static final String ACTIVATE_GA = "ACTIVATE_GOOGLE_AUTH", DEACTIVATE_GA = "DEACTIVATE_GOOGLE_AUTH";
    static final long ACCESS_SECONDS = 3600, REFRESH_SECONDS = 30 * 86400L;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    public static final class User {
        public final long id;
        public final String email;
        byte[] salt, hash;
        public String mobile, firstName, lastName, national, passport, refId, invitedBy;
        public Long defaultReferralId;
        /** When the account was made (this server's clock). */
        public long createdAt;
        /** Login asks for an emailed code. */
        public boolean loginTwoStep;
        /** Login asks for a code texted to {@link #mobile}. */
        public boolean mobileTwoStep;
        /** Set once the authenticator is activated; login then asks for its TOTP code. */
        public String googleSecret;
        /** The key handed out for setting the authenticator up, until its activation. */
        public String pendingSecret;
        public int status = 1;
        final Set<String> devices = new LinkedHashSet<>();
        /** The push tokens the user's devices registered, for tests. */
        public synchronized Set<String> devices() { return Set.copyOf(devices); }

        User(long id, String email) { this.id = id; this.email = email; }
    }

    public static final class Session {
        public final String id, accessToken, refreshToken, section, createdAt;
        public final User user;
        final long accessExpires, refreshExpires;
        String deviceId;

        Session(String id, User user, String section, long now) {
            this.id = id; this.user = user; this.section = section;
            this.accessToken = token(); this.refreshToken = token();
            this.accessExpires = now + ACCESS_SECONDS * 1000; this.refreshExpires = now + REFRESH_SECONDS * 1000;
            this.createdAt = Market.ISO.format(Instant.ofEpochMilli(now));
        }
    }

    /** A register or login in progress: its steps, the codes sent for them, and what is done. */
    static final class Flow {
        final String challenge, section;
        final boolean register;
        User user;
        String email, password, referral, deviceId;
        /** The new number of a mobile change, which its SMS code goes to. */
        String mobile;
        final List<String> steps = new ArrayList<>();
        final Set<String> done = new LinkedHashSet<>();
        final Map<String, String> codes = new HashMap<>();
        final Map<String, Long> sentAt = new HashMap<>();

        Flow(String challenge, String section, boolean register) { this.challenge = challenge; this.section = section; this.register = register; }

        List<String> pending() { return steps.stream().filter(s -> !done.contains(s)).toList(); }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Flow> flows = new HashMap<>();
    /** Finished CHANGE_MOBILE flows by challenge: the user whose email code allows a new number. */
    private final Map<String, User> mobileChanges = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final Map<String, List<String>> outbox = new HashMap<>();
    private long userSeq = 1000, sessionSeq = 0, clockOffset;
    /** The referral codes a sign-up may name besides the users' refIds (the Referrals part's codes). */
    java.util.function.Predicate<String> referralCodes = code -> false;

    long now() { return System.currentTimeMillis() + clockOffset; }

    /** Moves this server's clock on, as if [seconds] had passed (countdowns, code and token expiry). */
    public synchronized void advance(long seconds) { clockOffset += seconds * 1000; }

    // ---- for tests and runs ----

    /** A verified user that logs in with email and password alone; answers that login (with its session). */
    public synchronized Map<String, Object> createUser(String email, String password) {
        User u = addUser(email, password, null);
        Flow f = newFlow("DEFAULT", false);
        f.user = u;
        return response(f, open(u, "DEFAULT", null));
    }

    public synchronized User user(String email) { return users.get(norm(email)); }

    /** Every user, in the order made. */
    synchronized List<User> users() { return new ArrayList<>(users.values()); }

    /** The last code sent to an email address or mobile number, as its inbox would show it; null if none. */
    public synchronized String lastCode(String address) {
        List<String> box = outbox.get(norm(address));
        return box == null || box.isEmpty() ? null : box.get(box.size() - 1);
    }

    /** The authenticator's current code for a user with an active authenticator. */
    public synchronized String authenticatorCode(String email) {
        User u = user(email);
        if (u == null || u.googleSecret == null) throw new IllegalStateException("no authenticator for " + email);
        return totp(u.googleSecret, now() / 30_000);
    }

    /** The current code of a base32 authenticator key, as the authenticator app shows it. */
    public String codeFor(String secret) { return totp(secret, now() / 30_000); }

    /** Gives the user an active authenticator (login then asks for its code); answers its base32 secret. */
    public synchronized String activateAuthenticator(String email) {
        User u = user(email);
        if (u.googleSecret == null) u.googleSecret = newSecret();
        return u.googleSecret;
    }

    // ---- registration ----

    synchronized Map<String, Object> register(String type, String step, String email, String password, String referral, String deviceId) {
        if (!"EMAIL".equals(type) || !"REQUEST_OTP".equals(step)) throw new Router.ApiError(400, "Unsupported registration step " + type + "/" + step);
        email = norm(email);
        if (email == null || !EMAIL.matcher(email).matches()) throw new Router.ApiError(400, "Enter a valid email address");
        if (users.containsKey(email)) throw new Router.ApiError(400, "This email is already registered");
        checkPassword(password);
        if (referral != null && users.values().stream().noneMatch(u -> referral.equals(u.refId)) && !referralCodes.test(referral))
            throw new Router.ApiError(400, "Referral code " + referral + " is not valid");
        Flow f = newFlow("REGISTER", true);
        f.email = email; f.password = password; f.referral = referral; f.deviceId = deviceId;
        f.steps.add(EMAIL_OTP);
        send(f, EMAIL_OTP);
        return obj("challenge", f.challenge, "remainingTime", RESEND_SECONDS);
    }

    /** The sign-up code: right, the account is made and logged in; "resend" sends a new code once the countdown ends. */
    synchronized Map<String, Object> registerVerify(String challenge, String code, boolean resend) {
        Flow f = flow(challenge);
        if (!f.register) throw new Router.ApiError(400, "Not a registration challenge");
        if (resend) {
            send(f, EMAIL_OTP);
            return response(f, null);
        }
        checkCode(f, EMAIL_OTP, code);
        if (users.containsKey(f.email)) throw new Router.ApiError(400, "This email is already registered");
        flows.remove(f.challenge);
        User u = addUser(f.email, f.password, f.referral);
        f.user = u;
        return response(f, open(u, "DEFAULT", f.deviceId));
    }

    // ---- login ----

    /** Email and password; answers the session, or the steps the user's settings ask for. */
    synchronized Map<String, Object> login(String type, String section, String email, String password, String deviceId) {
        if ("IMPORTANT".equals(type) && "FORGOT_PASSWORD".equals(section)) return forgotPassword(email);
        User u = users.get(norm(email));
        if (u == null || password == null || !MessageDigest.isEqual(u.hash, hash(password, u.salt)))
            throw new Router.ApiError(400, "Email or password is wrong");
        Flow f = newFlow(section == null ? "DEFAULT" : section, false);
        f.user = u; f.deviceId = deviceId;
        f.steps.addAll(stepsOf(u));
        return f.steps.isEmpty() ? finish(f) : response(f, null);
    }

    synchronized Map<String, Object> forgotPassword(String email) {
        User u = users.get(norm(email));
        if (u == null) throw new Router.ApiError(400, "No account uses this email");
        Flow f = newFlow("FORGOT_PASSWORD", false);
        f.user = u;
        f.steps.add(EMAIL_OTP);
        return response(f, null);
    }

    /**
     * Sends the code of one step. The flow is the one named by challenge; without one, a new flow of the
     * section for the user the bearer session or the body's email names.
     */
    synchronized Map<String, Object> requestStep(String section, String step, String challenge, User bearer, String email) {
        Flow f;
        if (challenge != null) f = flow(challenge);
        else {
            User u = bearer != null ? bearer : users.get(norm(email));
            if (u == null) throw new Router.ApiError(400, email == null ? "Log in first" : "No account uses this email");
            String sec = section == null ? "DEFAULT" : section;
            // The user's pending flow of this section goes on (its countdown too); else a new one starts.
            f = flows.values().stream().filter(x -> !x.register && x.user == u && x.section.equals(sec)).findFirst().orElse(null);
            if (f == null) {
                f = newFlow(sec, false);
                f.user = u;
                f.steps.addAll(sectionSteps(u, sec));
            }
        }
        if (!f.steps.contains(step)) throw new Router.ApiError(400, "Step " + step + " is not part of this login");
        if (GOOGLE_VERIFY.equals(step)) throw new Router.ApiError(400, "Authenticator codes are not sent");
        send(f, step);
        return response(f, null);
    }

    /** One step's code; when it was the last step, the flow ends with a session for its section. */
    synchronized Map<String, Object> verifyStep(String challenge, String step, String code) {
        Flow f = flow(challenge);
        if (step == null) step = f.pending().isEmpty() ? null : f.pending().get(0);
        if (step == null || !f.steps.contains(step)) throw new Router.ApiError(400, "Step " + step + " is not part of this login");
        checkCode(f, step, code);
        f.done.add(step);
        if (f.mobile != null) {
            // The new number's SMS code: the number is the user's from now on.
            flows.remove(f.challenge);
            f.user.mobile = f.mobile;
            endSections(f.user, "CHANGE_MOBILE");
            return response(f, null);
        }
        if (f.pending().isEmpty() && "CHANGE_MOBILE".equals(f.section)) mobileChanges.put(f.challenge, f.user);
        return f.pending().isEmpty() ? finish(f) : response(f, null);
    }

    /**
     * A new mobile number ("dial code-number", e.g. 98-9121234567) after the CHANGE_MOBILE steps that
     * [challenge] named: an SMS code goes to it, and a flow of its one step answers.
     */
    synchronized Map<String, Object> changeMobile(String challenge, String mobile) {
        User u = challenge == null ? null : mobileChanges.get(challenge);
        if (u == null || byAccess.values().stream().noneMatch(s -> s.user == u && "CHANGE_MOBILE".equals(s.section) && s.accessExpires >= now()))
            throw new Router.ApiError(403, "Confirm this action with its codes first");
        java.util.regex.Matcher m = Pattern.compile("(\\d{1,4})-0*(\\d{6,14})").matcher(mobile == null ? "" : mobile.trim());
        if (!m.matches()) throw new Router.ApiError(400, "Enter a valid mobile number");
        Flow f = newFlow("CHANGE_MOBILE", false);
        f.user = u;
        f.mobile = "+" + m.group(1) + m.group(2);
        f.steps.add(MOBILE_VERIFY);
        send(f, MOBILE_VERIFY);
        return response(f, null);
    }

    synchronized Map<String, Object> loginFlow(String section, User bearer) {
        List<String> steps = bearer == null ? List.of(EMAIL_OTP) : sectionSteps(bearer, section);
        Map<String, Object> out = obj("stages", List.of(obj("steps", steps.stream().map(Accounts::step).toList())));
        // A withdrawal asks for a confirmed mobile number (status bit 2) and an active authenticator (bit 16).
        if ("REQUEST_WITHDRAW".equals(section)) out.put("requestValidators", List.of(obj("key", "USER_LEVEL", "params", List.of(2, 16))));
        return out;
    }

    /** A fresh session for a still valid refresh token; the old one ends. */
    synchronized Map<String, Object> refresh(String refreshToken) {
        Session s = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (s == null || s.refreshExpires < now()) throw new Router.ApiError(400, "Refresh token is not valid");
        end(s);
        Flow f = newFlow(s.section, false);
        f.user = s.user;
        return response(f, open(s.user, s.section, s.deviceId));
    }

    // ---- sessions ----

    /** The user of a valid DEFAULT session whose access token the Authorization header carries (401 otherwise). */
    public synchronized User authorize(String authorization) {
        Session s = session(authorization == null ? null : authorization.replaceFirst("(?i)^Bearer\\s+", ""), null);
        if (s == null) throw new Router.ApiError(401, "Log in again");
        return s.user;
    }

    /** The user of a valid session of [section] (an X-Access-Token from that section's steps), 403 otherwise. */
    synchronized User authorizeSection(String accessToken, String section) {
        Session s = session(accessToken, section);
        if (s == null) throw new Router.ApiError(403, "Confirm this action with its codes first");
        return s.user;
    }

    /** The user, if the header names a valid session; null otherwise. */
    public synchronized User bearer(String authorization) {
        if (authorization == null) return null;
        Session s = session(authorization.replaceFirst("(?i)^Bearer\\s+", ""), null);
        return s == null ? null : s.user;
    }

    synchronized void logout(String authorization, String deviceId) {
        Session s = session(authorization == null ? null : authorization.replaceFirst("(?i)^Bearer\\s+", ""), null);
        if (s == null) throw new Router.ApiError(401, "Log in again");
        if (deviceId != null) s.user.devices.remove(deviceId);
        end(s);
    }

    synchronized void addDevice(User u, String deviceId) {
        if (deviceId == null) throw new Router.ApiError(400, "deviceId is required");
        u.devices.add(deviceId);
    }

    synchronized void setPassword(User u, String password) {
        checkPassword(password);
        u.salt = salt(); u.hash = hash(password, u.salt);
    }

    /**
     * The user a password token belongs to: a FORGOT_PASSWORD session's, or a CHANGE_PASSWORD session's whose
     * user is also the one logged in. The token is spent on the change.
     */
    synchronized User passwordToken(String accessToken, User bearer) {
        Session s = session(accessToken, "FORGOT_PASSWORD");
        if (s == null) {
            s = session(accessToken, "CHANGE_PASSWORD");
            if (s != null && s.user != bearer) s = null;
        }
        if (s == null) throw new Router.ApiError(403, "Confirm this action with its codes first");
        endSections(s.user, s.section);
        return s.user;
    }

    /** Ends the user's sessions of [section]: an X-Access-Token serves one action. */
    synchronized void endSections(User u, String section) {
        new ArrayList<>(byAccess.values()).stream().filter(s -> s.user == u && section.equals(s.section)).forEach(this::end);
    }

    synchronized Map<String, Object> userJson(User u) {
        return obj("id", u.id, "isLoginTwoStep", u.loginTwoStep, "mobile", u.mobile, "emailNormalize", u.email,
                "referralLevel", "1", "refId", u.refId, "status", status(u), "email", u.email, "profile", profileJson(u));
    }

    /** The user's status flags: 2 once a mobile number is confirmed, 16 while the authenticator is active. */
    static int status(User u) { return u.status | (u.mobile != null ? 2 : 0) | (u.googleSecret != null ? 16 : 0); }

    synchronized Map<String, Object> profileJson(User u) {
        return obj("id", u.id, "national", u.national, "passport", u.passport, "firstName", u.firstName, "lastName", u.lastName);
    }

    synchronized Map<String, Object> accountInfo(User u) {
        return obj("firstName", u.firstName, "lastName", u.lastName, "nationalCode", u.national, "passportNo", u.passport,
                "defaultReferralId", u.defaultReferralId);
    }

    // ---- inner workings ----

    private User addUser(String email, String password, String invitedBy) {
        email = norm(email);
        if (users.containsKey(email)) throw new Router.ApiError(400, "This email is already registered");
        checkPassword(password);
        User u = new User(++userSeq, email);
        u.salt = salt(); u.hash = hash(password, u.salt);
        u.refId = "R" + (100000 + u.id); // six characters or more, as the app's Friend.refIdPrefix reads them
        u.createdAt = now();
        u.invitedBy = invitedBy;
        users.put(email, u);
        return u;
    }

    static void checkPassword(String password) {
        if (password == null || password.length() < 8 || !password.matches("(?s).*[A-Z].*") || !password.matches("(?s).*[a-z].*")
                || !password.matches("(?s).*\\d.*") || !password.matches("(?s).*[^A-Za-z0-9].*"))
            throw new Router.ApiError(400, "The password needs 8 characters or more, with upper and lower case letters, a digit and a symbol");
    }

    static List<String> stepsOf(User u) {
        List<String> steps = new ArrayList<>();
        if (u.loginTwoStep) steps.add(EMAIL_OTP);
        if (u.mobileTwoStep && u.mobile != null) steps.add(MOBILE_VERIFY);
        if (u.googleSecret != null) steps.add(GOOGLE_VERIFY);
        return steps;
    }

    /**
     * Sensitive sections always ask for the emailed code, then the authenticator's when it is active;
     * activating one asks for the code of the key being set up.
     */
    static List<String> sectionSteps(User u, String section) {
        if ("DEFAULT".equals(section)) return stepsOf(u);
        List<String> steps = new ArrayList<>(List.of(EMAIL_OTP));
        if ((ACTIVATE_GA.equals(section) ? u.pendingSecret : u.googleSecret) != null && !"FORGOT_PASSWORD".equals(section)) steps.add(GOOGLE_VERIFY);
        return steps;
    }

    // ---- the authenticator ----

    /** The key for setting the authenticator up: the same one until it is activated. */
    synchronized String authenticatorKey(User u) {
        if (u.googleSecret != null) throw new Router.ApiError(400, "The authenticator is already active");
        if (u.pendingSecret == null) u.pendingSecret = newSecret();
        return u.pendingSecret;
    }

    /** Activates the key set up, once an ACTIVATE_GOOGLE_AUTH session (its code checked) names the user. */
    synchronized void activateAuthenticator(User bearer, String accessToken) {
        User u = authorizeSection(accessToken, ACTIVATE_GA);
        if (u != bearer) throw new Router.ApiError(403, "Confirm this action with its codes first");
        if (u.pendingSecret == null) throw new Router.ApiError(400, "Ask for an authenticator key first");
        u.googleSecret = u.pendingSecret;
        u.pendingSecret = null;
        endSections(u, ACTIVATE_GA);
    }

    /** Turns the authenticator off, once a DEACTIVATE_GOOGLE_AUTH session names the user. */
    synchronized void deactivateAuthenticator(User bearer, String accessToken) {
        User u = authorizeSection(accessToken, DEACTIVATE_GA);
        if (u != bearer) throw new Router.ApiError(403, "Confirm this action with its codes first");
        if (u.googleSecret == null) throw new Router.ApiError(400, "The authenticator is not active");
        u.googleSecret = null;
        endSections(u, DEACTIVATE_GA);
    }

    private Flow newFlow(String section, boolean register) {
        Flow f = new Flow(token(), section, register);
        flows.put(f.challenge, f);
        return f;
    }

    private Flow flow(String challenge) {
        Flow f = challenge == null ? null : flows.get(challenge);
        if (f == null) throw new Router.ApiError(400, "This code request has ended; start again");
        return f;
    }

    private void send(Flow f, String step) {
        Long last = f.sentAt.get(step);
        long now = now();
        if (last != null && now - last < RESEND_SECONDS * 1000)
            throw new Router.ApiError(400, "Wait " + ((RESEND_SECONDS * 1000 - (now - last) + 999) / 1000) + " seconds before asking for a new code");
        String address = EMAIL_OTP.equals(step) ? (f.user != null ? f.user.email : f.email) : f.mobile != null ? f.mobile : f.user.mobile;
        if (address == null) throw new Router.ApiError(400, "No mobile number on this account");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        f.codes.put(step, code);
        f.sentAt.put(step, now);
        outbox.computeIfAbsent(norm(address), k -> new ArrayList<>()).add(code);
    }

    private void checkCode(Flow f, String step, String code) {
        if (GOOGLE_VERIFY.equals(step)) {
            long t = now() / 30_000;
            String secret = ACTIVATE_GA.equals(f.section) ? f.user.pendingSecret : f.user.googleSecret;
            for (long w = t - 1; w <= t + 1; w++) if (secret != null && totp(secret, w).equals(code)) return;
            throw new Router.ApiError(400, "The authenticator code is wrong");
        }
        String sent = f.codes.get(step);
        if (sent == null) throw new Router.ApiError(400, "Ask for a code first");
        if (now() - f.sentAt.get(step) > CODE_SECONDS * 1000) throw new Router.ApiError(400, "The code has expired; ask for a new one");
        if (!sent.equals(code == null ? null : code.trim())) throw new Router.ApiError(400, "The code is wrong");
    }

    private Map<String, Object> finish(Flow f) {
        flows.remove(f.challenge);
        return response(f, open(f.user, f.section, f.deviceId));
    }

    private Session open(User u, String section, String deviceId) {
        Session s = new Session(String.valueOf(++sessionSeq), u, section, now());
        s.deviceId = deviceId;
        if (deviceId != null) u.devices.add(deviceId);
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
        return s;
    }

    private void end(Session s) {
        byAccess.remove(s.accessToken);
        byRefresh.remove(s.refreshToken);
    }

    private Session session(String accessToken, String section) {
        Session s = accessToken == null ? null : byAccess.get(accessToken);
        if (s == null || s.accessExpires < now()) return null;
        return (section == null ? "DEFAULT" : section).equals(s.section) ? s : null;
    }

    /** The ImportantLoginResponse: pending steps under phase.next, or the session once none are left. */
    private Map<String, Object> response(Flow f, Session s) {
        List<String> pending = s != null ? List.of() : f.pending();
        Long sent = pending.isEmpty() ? null : f.sentAt.get(pending.get(0));
        long remaining = sent == null ? 0 : Math.max(0, (sent + RESEND_SECONDS * 1000 - now() + 999) / 1000);
        Map<String, Object> phase = obj("state", s != null || pending.isEmpty() ? "DONE" : "PENDING",
                "step", step(pending.isEmpty() ? (f.steps.isEmpty() ? "PASSWORD" : f.steps.get(f.steps.size() - 1)) : pending.get(0)));
        if (!pending.isEmpty()) phase.put("next", List.of(obj("steps", pending.stream().map(Accounts::step).toList())));
        Map<String, Object> out = obj("challenge", f.challenge, "phase", phase, "remainingTime", remaining);
        if (s != null) out.put("session", obj("accessToken", s.accessToken, "accessTokenExpiresIn", ACCESS_SECONDS,
                "accessTokenExpiresAt", Market.ISO.format(Instant.ofEpochMilli(s.accessExpires)), "createdAt", s.createdAt,
                "id", s.id, "refreshToken", s.refreshToken, "refreshTokenExpiresIn", REFRESH_SECONDS, "type", s.section,
                "deviceId", s.deviceId));
        return out;
    }

    static Map<String, Object> step(String type) { return obj("actions", List.of(), "type", type); }

    static String norm(String s) { return s == null || s.isBlank() ? null : s.trim().toLowerCase(); }

    private static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static byte[] salt() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return b;
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String newSecret() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(B32.charAt(RANDOM.nextInt(32)));
        return sb.toString();
    }

    /** RFC 6238 TOTP (HMAC-SHA1, 6 digits) of a base32 secret for the 30-second window [counter]. */
    static String totp(String secret, long counter) {
        try {
            ByteBuffer key = ByteBuffer.allocate(secret.length() * 5 / 8);
            long buf = 0; int bits = 0;
            for (char c : secret.toCharArray()) {
                buf = (buf << 5) | B32.indexOf(c); bits += 5;
                if (bits >= 8) { key.put((byte) (buf >> (bits - 8))); bits -= 8; }
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.array(), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
