/*
 * Registers a CrashFilteredEventListener with the measurement SDK at construction and holds the
 * callback that listener reports to. updateAllowedEvents ignores its argument, so only the
 * listener's own checks decide what is forwarded.
 */
package analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Set;

import connector.AnalyticsRegistrar;

public final class RecordingEventsFilter implements AllowedEventsListener {
    public final AnalyticsRegistrar.OnAllowedEventsListener listener;

    public RecordingEventsFilter(AppMeasurementSdk appMeasurementSdk, AnalyticsRegistrar.OnAllowedEventsListener onAllowedEventsListener) {
        this.listener = onAllowedEventsListener;
        appMeasurementSdk.registerOnMeasurementEventListener(new CrashFilteredEventListener(this));
    }

    @Override
    public final void updateAllowedEvents(Set<String> set) {
    }
}
