// Part of the backend stand-in (stubs/server) for the app's tests and start command: users' notifications and their unread count.
package backend;

import static backend.Router.obj;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each user's notifications, newest first. Sources are the app's: trade-alert, account, transaction, other.
 * A page of the list is 20; the notifications a page hands out count as seen from then on (they are shown
 * with the state they had).
 */
public final class Notifications {
    static final int PAGE = 20;

    private static final class Note {
        final String source, title, message, createdAt;
        boolean seen;
        Note(String source, String title, String message) {
            this.source = source; this.title = title; this.message = message; this.createdAt = Market.ISO.format(Instant.now());
        }
    }

    private final Map<String, List<Note>> byUser = new HashMap<>();

    /** Sends the user a notification; it is unread until a list page hands it out. */
    public synchronized void add(String email, String source, String title, String message) {
        byUser.computeIfAbsent(email.toLowerCase(), e -> new ArrayList<>()).add(0, new Note(source, title, message));
    }

    /** How many of the user's notifications have the given seen state (0 unread, 1 read). */
    public synchronized int count(String email, int isSeen) {
        int n = 0;
        for (Note note : byUser.getOrDefault(email.toLowerCase(), List.of())) if (note.seen == (isSeen == 1)) n++;
        return n;
    }

    /** Page (from 1) of the user's notifications of one source (null: all). */
    synchronized List<Object> page(String email, int page, String source) {
        List<Note> all = new ArrayList<>();
        for (Note note : byUser.getOrDefault(email.toLowerCase(), List.of())) if (source == null || source.equalsIgnoreCase(note.source)) all.add(note);
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i >= 0 && i < Math.min(all.size(), page * PAGE); i++) {
            Note note = all.get(i);
            out.add(obj("message", obj("title", note.title, "message", note.message), "source", note.source, "createdAt", note.createdAt, "isSeen", note.seen ? 1 : 0));
            note.seen = true;
        }
        return out;
    }

    static void register(Router r, Notifications n, Accounts acc) {
        r.add("GET", "/notification/notifications/count", q -> n.count(acc.authorize(q.header("Authorization")).email, "1".equals(q.q("isSeen")) ? 1 : 0));
        r.add("GET", "/notification/notifications", q -> n.page(acc.authorize(q.header("Authorization")).email, MarketApi.limit(q.q("page"), 1, Integer.MAX_VALUE), q.q("type")));
    }
}
