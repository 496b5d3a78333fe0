// Part of the backend stand-in (stubs/server) for the app's tests and start command: released app versions and the update check.
package backend;

import static backend.Router.obj;

import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The releases the server knows. The seed holds only the app's own build (1001009, "1.1.9-da"), so the app is
 * current. A run can publish a newer release, optionally forced, to drive the update dialog or the force-update screen.
 */
public final class Versions {
    public static final class Release {
        public long id, versionNo, minOsVersion;
        public String os = "ANDROID", versionNoStr, webUrl = "https://exchange.example", features = "",
                androidUrl = "https://content.example/getapk", createdAt, updatedAt;
        public boolean forceUpdate;
    }

    private final List<Release> releases = new ArrayList<>();

    Versions() { publish(1001009, "1.1.9-da", false, ""); }

    /** Adds an ANDROID release for Android 5 and up. */
    public synchronized Release publish(long versionNo, String versionNoStr, boolean forceUpdate, String features) {
        Release r = new Release();
        r.versionNo = versionNo; r.versionNoStr = versionNoStr; r.forceUpdate = forceUpdate; r.features = features; r.minOsVersion = 5;
        return publish(r);
    }

    synchronized Release publish(Release r) {
        if (r.versionNo <= 0 || r.versionNoStr == null) throw new Router.ApiError(400, "versionNo and versionNoStr are required");
        r.id = releases.size() + 1;
        r.createdAt = r.updatedAt = Market.ISO.format(Instant.now());
        releases.add(r);
        return r;
    }

    synchronized List<Release> all() { return new ArrayList<>(releases); }

    /**
     * The check: among releases for the client's os that its osVersion can run, answers the newest; forceUpdate
     * is true when any release newer than the client's versionNo is forced.
     */
    synchronized Map<String, Object> check(JsonObject body) {
        if (!body.has("versionNo")) throw new Router.ApiError(400, "versionNo is required");
        long client = body.get("versionNo").getAsLong();
        String os = body.has("os") ? body.get("os").getAsString() : "ANDROID";
        long osVersion = body.has("osVersion") ? body.get("osVersion").getAsLong() : Long.MAX_VALUE;
        Release latest = null;
        boolean force = false;
        for (Release r : releases) {
            if (!r.os.equalsIgnoreCase(os) || r.minOsVersion > osVersion) continue;
            if (latest == null || r.versionNo > latest.versionNo) latest = r;
            force |= r.forceUpdate && r.versionNo > client;
        }
        if (latest == null) throw new Router.ApiError(404, "No release for " + os);
        return obj("id", latest.id, "forceUpdate", force, "createdAt", latest.createdAt, "updatedAt", latest.updatedAt,
                "os", latest.os, "versionNoStr", latest.versionNoStr, "minOsVersion", latest.minOsVersion,
                "versionNo", latest.versionNo, "webUrl", latest.webUrl, "features", latest.features, "androidUrl", latest.androidUrl);
    }
}
