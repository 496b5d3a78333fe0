/*
 * Models a named analytics channel with an optional parent, forming a chain up to a root. Each
 * channel builds its own ChannelListener around itself, and it counts as enabled unless
 * Preferences holds false under its key.
 */
package analytics.appcenter.internal;

import com.microsoft.appcenter.analytics.Analytics;

import java.util.HashMap;

import models.TargetKeys;
import storage.Preferences;

public class AnalyticsChannel {

    public final ChannelListener listener;
    public final String name;
    public final AnalyticsChannel parent;

    public AnalyticsChannel(String name, AnalyticsChannel parent) {
        new HashMap<>();
        this.name = name;
        this.parent = parent;
        listener = new ChannelListener(this);
    }

    public final boolean isEnabled() {
        // The key is the Analytics prefix, a slash, then the target key for this name; when no
        // value is stored, the default of true applies.
        String prefix = Analytics.getInstance().m() + "/";
        return Preferences.getBoolean(prefix + TargetKeys.getTargetKey(this.name), true);
    }
}
