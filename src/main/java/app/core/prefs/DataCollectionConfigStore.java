/*
 * Works out whether automatic data collection is on for one persistence key and keeps the answer
 * in dataCollectionEnabled. The constructor picks a storage context, opens a private preferences
 * file for the key, then reads the flag once. The field holds the value found at that moment, and
 * nothing in this code reads it again.
 */
package app.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.events.Publisher;

public class DataCollectionConfigStore {
    static final String FIREBASE_DATA_COLLECTION_DEFAULT_ENABLED = "firebase_data_collection_default_enabled";
    public final Context context;
    public final SharedPreferences preferences;
    public final Publisher publisher;
    public boolean dataCollectionEnabled;

    public DataCollectionConfigStore(Context context, String persistanceKey, Publisher publisher) {
        // From API 24 the preferences live in device-protected storage, which Android makes
        // readable before the user first unlocks the device.
        if (Build.VERSION.SDK_INT >= 24) {
            context = androidx.core.content.ContextCompat.createDeviceProtectedStorageContext(context);
        }
        // This must be assigned before the preferences are opened and the flag is read, because
        // both use this.context.
        this.context = context;
        // Each persistanceKey gets its own preferences file, so stores with different keys keep
        // separate flags.
        this.preferences = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + persistanceKey, Context.MODE_PRIVATE);
        this.publisher = publisher;
        // Data Collection flag is enabled unless it is specifically disabled elsewhere.
        this.dataCollectionEnabled = this.readAutoDataCollectionEnabled();
    }

    /**
     * A stored preference wins, then the manifest meta-data entry, then true. For example, with no
     * stored key and meta-data set to false, the result is false.
     */
    private boolean readAutoDataCollectionEnabled() {
        if (this.preferences.contains(FIREBASE_DATA_COLLECTION_DEFAULT_ENABLED)) {
            return this.preferences.getBoolean(
                    FIREBASE_DATA_COLLECTION_DEFAULT_ENABLED,
                    true);
        }
        // Check the manifest.
        try {
            PackageManager pm = this.context.getPackageManager();
            if (pm != null) {
                ApplicationInfo ai =
                        pm.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null
                        && ai.metaData != null
                        && ai.metaData.containsKey(FIREBASE_DATA_COLLECTION_DEFAULT_ENABLED)) {
                    return ai.metaData.getBoolean(FIREBASE_DATA_COLLECTION_DEFAULT_ENABLED);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Keep the default.
        }
        return true;
    }
}
