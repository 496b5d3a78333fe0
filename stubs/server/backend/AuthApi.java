// Part of the backend stand-in (stubs/server) for the app's tests and start command: the /oauth endpoints.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Register, login steps, sessions and the user's own data. User endpoints need "Authorization: Bearer" with a
 * DEFAULT session's access token (401 otherwise, which sends the app down its refresh path); password and
 * account changes also need an X-Access-Token from the matching section's steps.
 */
final class AuthApi {
    private AuthApi() { }

    static void register(Router r, Accounts acc) {
        r.add("POST", "/oauth/register", q -> {
            JsonObject b = q.json();
            if (q.q("challenge") != null) return acc.registerVerify(q.q("challenge"), str(b, "code"), "true".equals(q.q("retry")));
            return acc.register(q.q("type"), q.q("step"), str(b, "email"), str(b, "password"), str(b, "referral"), str(b, "deviceId"));
        });
        r.add("GET", "/oauth/login/flow", q -> acc.loginFlow(q.q("section") == null ? "DEFAULT" : q.q("section"), acc.bearer(q.header("Authorization"))));
        r.add("POST", "/oauth/login", q -> {
            JsonObject b = q.json();
            String challenge = q.q("challenge"), step = q.q("step");
            // A step's code: ?challenge&step (or ?challenge alone for the first pending step) with {code}.
            if (challenge != null && (b.has("code") || q.q("section") == null) && !b.has("mobile"))
                return acc.verifyStep(challenge, step, str(b, "code"));
            // Sending a step's code: ?section&type=IMPORTANT&stage&step[&challenge][&retry], with {email} when logged out.
            if (step != null)
                return acc.requestStep(q.q("section"), step, challenge, acc.bearer(q.header("Authorization")), str(b, "email"));
            // A new mobile number after the CHANGE_MOBILE steps: ?challenge with {mobile}.
            if (b.has("mobile") && challenge != null) return acc.changeMobile(challenge, str(b, "mobile"));
            if (b.has("mobile")) throw new Router.ApiError(400, "Add a mobile number from the profile");
            // The first step: ?type&section with {email, password[, deviceId]}, or {email} for FORGOT_PASSWORD.
            return acc.login(q.q("type"), q.q("section"), str(b, "email"), str(b, "password"), str(b, "deviceId"));
        });
        r.add("GET", "/misc/countries", q -> COUNTRIES);
        r.add("POST", "/oauth/refresh", q -> acc.refresh(str(q.json(), "token")));
        r.add("POST", "/oauth/logout", q -> {
            acc.logout(q.header("Authorization"), str(q.json(), "deviceId"));
            return null;
        });
        r.add("POST", "/oauth/devices", q -> {
            acc.addDevice(acc.authorize(q.header("Authorization")), str(q.json(), "deviceId"));
            return null;
        });
        r.add("GET", "/oauth/user", q -> acc.userJson(acc.authorize(q.header("Authorization"))));
        r.add("GET", "/oauth/user/info", q -> {
            Accounts.User u = acc.authorize(q.header("Authorization"));
            return Router.obj("user", acc.userJson(u), "profile", acc.profileJson(u),
                    "plan", Router.obj("name", "Basic", "description", "Standard trading fees", "tradeShareRatio", Referrals.BASE_COMMISSION / 100.0));
        });
        r.add("GET", "/oauth/user/profile", q -> acc.accountInfo(acc.authorize(q.header("Authorization"))));
        r.add("PUT", "/oauth/user/profile", q -> {
            Accounts.User u = acc.authorize(q.header("Authorization"));
            synchronized (acc) {
                for (Map.Entry<String, JsonElement> e : q.json().entrySet()) {
                    String v = e.getValue().isJsonNull() ? null : e.getValue().getAsString();
                    switch (e.getKey()) {
                        case "firstName" -> u.firstName = v;
                        case "lastName" -> u.lastName = v;
                        case "nationalCode", "national" -> u.national = v;
                        case "passportNo", "passport" -> u.passport = v;
                        case "defaultReferralId" -> u.defaultReferralId = v == null ? null : Long.parseLong(v);
                        case "isLoginTwoStep" -> u.loginTwoStep = Boolean.parseBoolean(v);
                        default -> throw new Router.ApiError(400, "Unknown profile field " + e.getKey());
                    }
                }
            }
            return null;
        });
        // Change-mobile flow: the token comes from the CHANGE_MOBILE section's steps.
        r.add("PUT", "/oauth/user", q -> {
            acc.authorize(q.header("Authorization"));
            Accounts.User u = acc.authorizeSection(q.header("X-Access-Token"), "CHANGE_MOBILE");
            String mobile = str(q.json(), "mobile");
            if (mobile == null || !mobile.matches("\\+?\\d{10,15}")) throw new Router.ApiError(400, "Enter a valid mobile number");
            synchronized (acc) { u.mobile = mobile; }
            acc.endSections(u, "CHANGE_MOBILE");
            return null;
        });
        // A new password: the X-Access-Token comes from the CHANGE_PASSWORD steps (logged in) or the
        // FORGOT_PASSWORD steps (logged out, the token alone names the user). The app sends both cases here.
        Router.Handler password = q -> {
            String pw = str(q.json(), "password");
            Accounts.checkPassword(pw);
            acc.setPassword(acc.passwordToken(q.header("X-Access-Token"), acc.bearer(q.header("Authorization"))), pw);
            return null;
        };
        // The authenticator: its key in the "secret" header, then activation and deactivation with the
        // X-Access-Token of the ACTIVATE_GOOGLE_AUTH / DEACTIVATE_GOOGLE_AUTH steps.
        r.add("POST", "/oauth/user/google_authenticator/qrcode", q ->
                new okhttp3.mockwebserver.MockResponse().setResponseCode(200).setHeader("secret", acc.authenticatorKey(acc.authorize(q.header("Authorization")))));
        r.add("POST", "/oauth/user/google_authenticator/activate", q -> {
            acc.activateAuthenticator(acc.authorize(q.header("Authorization")), q.header("X-Access-Token"));
            return null;
        });
        r.add("POST", "/oauth/user/google_authenticator/deactivate", q -> {
            acc.deactivateAuthenticator(acc.authorize(q.header("Authorization")), q.header("X-Access-Token"));
            return null;
        });
        r.add("POST", "/oauth/user/password", password);
        r.add("POST", "/oauth/user/reset-password", password);
    }

    /** The countries a mobile number may come from (the change-mobile picker). */
    static final java.util.List<Map<String, Object>> COUNTRIES = java.util.List.of(
            Router.obj("code", "IR", "name", "Iran", "dialCode", "+98"),
            Router.obj("code", "TR", "name", "Turkey", "dialCode", "+90"),
            Router.obj("code", "AE", "name", "United Arab Emirates", "dialCode", "+971"),
            Router.obj("code", "DE", "name", "Germany", "dialCode", "+49"),
            Router.obj("code", "GB", "name", "United Kingdom", "dialCode", "+44"));

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : Router.blankToNull(e.getAsString());
    }
}
