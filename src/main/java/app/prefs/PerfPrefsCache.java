/*
 * Lazily opens one SharedPreferences file on a background executor and writes float, long and
 * string values into it. A put method that finds prefs still null asks initPrefs to queue a
 * DispatchTask, which opens the file with the application context taken from FirebaseApp. That
 * open happens later on the executor, so the put returns false without writing unless prefs has
 * been set by the time of its second check.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.logging.AndroidLogger;

import java.util.concurrent.ExecutorService;

public class PerfPrefsCache {
    public static final AndroidLogger logger;
    /**
     * Volatile so the value set by DispatchTask on the executor thread is seen by the null checks
     * that the put methods make on other threads.
     */
    public volatile SharedPreferences prefs;
    public final ExecutorService executor;
    public static PerfPrefsCache instance;

    public synchronized void initPrefs(final Context ctx) {
        if (prefs == null && ctx != null) {
            executor.execute(new DispatchTask(this, ctx));
        }
    }

    /**
     * Returns null when FirebaseApp.getInstance() throws IllegalStateException. initPrefs ignores a null context,
     * so prefs then stays unopened.
     */
    public final Context getAppContext() {
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }

        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        return firebaseApp.getApplicationContext();
    }

    public PerfPrefsCache(ExecutorService executor) {
        this.executor = executor;
    }

    public boolean putFloat2(String key, float value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) {
                return false;
            }
        }

        prefs.edit().putFloat(key, value).apply();
        return true;
    }

    public boolean putLong2(String key, long value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) {
                return false;
            }
        }

        prefs.edit().putLong(key, value).apply();
        return true;
    }

    public boolean putString2(String key, String value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) {
                return false;
            }
        }
        // A null value removes the key instead of storing it, and still returns true.
        if (value == null) {
            prefs.edit().remove(key).apply();
            return true;
        }

        prefs.edit().putString(key, value).apply();
        return true;
    }

    static {
        logger = AndroidLogger.getInstance();
    }
}
