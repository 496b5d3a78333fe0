/*
 * Attaches an AnalyticsChannel's listener to the Channel read from the Analytics instance. It
 * casts that Channel to DefaultChannel and adds the listener to its listeners, so that listener
 * then receives each log the channel prepares.
 */
package analytics.appcenter.internal;

import android.content.Context;

import com.microsoft.appcenter.analytics.Analytics;

import channel.Channel;
import channel.DefaultChannel;

public class ListenerRegistrationTask implements Runnable {

    public final Analytics analytics;
    public final AnalyticsChannel channel;

    public ListenerRegistrationTask(Analytics analytics, AnalyticsChannel channel) {
        this.analytics = analytics;
        this.channel = channel;
    }

    @Override
    public void run() {
        AnalyticsChannel channel = this.channel;
        Analytics analytics = this.analytics;
        Context context = analytics.f;
        Channel analyticsChannel = analytics.a;
        ((DefaultChannel) analyticsChannel).listeners.add(channel.listener);
    }
}
