/*
 * Keeps a short history of app sessions keyed by timestamp and stores it as a string set in shared
 * preferences. The singleton loads saved entries on first use and then records a new session with
 * no user. Each saveSession adds an entry, drops the oldest once there are more than ten, and
 * rewrites the whole set. getSessionAt finds the session in effect at a given time.
 */
package session;

import com.microsoft.appcenter.utils.storage.SharedPreferencesManager;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;



public class SessionStore {
    public static SessionStore instance;
    /**
     * Because the TreeMap is ordered by timestamp, pollFirstEntry removes the oldest session and
     * floorEntry finds the latest one at or before a given time.
     */
    public final NavigableMap<Long, SessionInfo> sessions;
    public final long launchTime;

    public SessionStore() {
        sessions = new TreeMap<>();
        this.launchTime = System.currentTimeMillis();
        Set<String> s = SharedPreferencesManager.getStringSet("sessions", null);
        if (s != null) {
            for (String x : s) {
                // Entries have the form timestamp/uuid/launch, as written by SessionInfo.toString.
                // The -1 limit keeps empty parts, e.g. "100//50" splits into ["100","","50"]. An
                // entry with only two parts uses its timestamp as its launch time.
                String[] parts = x.split("/", -1);
                try {
                    long timestamp = Long.parseLong(parts[0]);
                    UUID user = parts[1].isEmpty() ? null : UUID.fromString(parts[1]);
                    long launch = parts.length > 2 ? Long.parseLong(parts[2]) : timestamp;
                    sessions.put(timestamp, new SessionInfo(timestamp, user, launch));
                } catch (RuntimeException ignored) {
                    // malformed entries are skipped
                }
            }
        }
        Objects.toString(sessions);
        saveSession(null);
    }

    public static synchronized SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }

    public synchronized void saveSession(UUID user) {
        long timestamp = System.currentTimeMillis();
        // Two saves in the same millisecond share a key, so the later one replaces the earlier.
        sessions.put(timestamp, new SessionInfo(timestamp, user, launchTime));
        // only the 10 most recent sessions are kept
        if (sessions.size() > 10) {
            // One entry is added per call, so removing one oldest entry keeps the map at ten when
            // it held at most ten before the put.
            sessions.pollFirstEntry();
        }
        Set<String> s = new LinkedHashSet<>();
        for (SessionInfo si : sessions.values()) {
            s.add(si.toString());
        }
        SharedPreferencesManager.putStringSet("sessions", s);
    }

    public synchronized SessionInfo getSessionAt(long timestamp) {
        // For example, with sessions at 100 and 200, a query for 150 returns the one at 100. A
        // time before the oldest session returns null.
        Map.Entry<Long, SessionInfo> e = sessions.floorEntry(timestamp);
        if (e == null) {
            return null;
        }
        return e.getValue();
    }

    public static class SessionInfo {
        public final long timestamp;
        public final UUID uuid;
        public final long startTime;

        public SessionInfo(long timestamp, UUID uuid, long startTime) {
            this.timestamp = timestamp;
            this.uuid = uuid;
            this.startTime = startTime;
        }

        @Override
        public String toString() {
            // A null uuid leaves the middle part empty, e.g. "100//50", and the loader reads that
            // back as no user.
            String s = timestamp + "/";
            return new StringBuilder(uuid != null ? s + uuid : s).append("/")
                    .append(startTime).toString();
        }
    }
}
