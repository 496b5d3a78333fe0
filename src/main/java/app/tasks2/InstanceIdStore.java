/*
 * Keeps per-install ML Kit values in the SharedPreferences file "com.google.mlkit.internal": a
 * random instance id created on first request, and download start times keyed by download
 * conditions. Both accessors are synchronized on the store, so two calls to getOrCreateId on one
 * instance cannot create two ids.
 */
package app.tasks2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.UUID;

@KeepForSdk
public class InstanceIdStore {
    @RecentlyNonNull
    @KeepForSdk
    public static final o7.c_2<?> COMPONENT;
    public final Context context;

    @RecentlyNonNull
    @KeepForSdk
    public synchronized String getOrCreateId() {
        SharedPreferences prefs = this.prefs();
        String id = prefs.getString("ml_sdk_instance_id", null);
        // Returns the stored id when present. Otherwise a new random UUID is saved with apply,
        // which updates the in-memory preferences at once and writes to disk later, so the next
        // call sees the same id.
        if (id != null) {
            return id;
        }
        id = UUID.randomUUID().toString();
        prefs.edit().putString("ml_sdk_instance_id", id).apply();
        return id;
    }

    @KeepForSdk
    public synchronized long getDownloadBeginTime(@RecentlyNonNull ka.b_2 downloadConditions) {
        SharedPreferences prefs = this.prefs();
        // The key combines a fixed prefix with downloadConditions.a(); 0 is returned when nothing
        // was stored under it.
        return prefs.getLong(String.format("downloading_begin_time_%s", downloadConditions.a()), 0L);
    }

    public final SharedPreferences prefs() {
        return this.context.getSharedPreferences("com.google.mlkit.internal", 0);
    }

    public InstanceIdStore(@RecentlyNonNull Context context) {
        this.context = context;
    }

    static {
        // Component for InstanceIdStore that depends on MlKitContext and Context and is built by
        // ContextServiceFactory.INSTANCE.
        o7.c_2.b_2 builder = o7.c_2.a(InstanceIdStore.class);
        builder.a(new o7.m_2(MlKitContext.class, 1, 0));
        builder.a(new o7.m_2(Context.class, 1, 0));
        builder.c(ContextServiceFactory.INSTANCE);
        COMPONENT = builder.b();
    }
}
