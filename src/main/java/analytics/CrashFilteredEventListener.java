/*
 * Passes each measurement event to the owning RecordingEventsFilter's listener with code 3, unless
 * its origin is null or "crash" or its name is in EventFilters.filter.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class CrashFilteredEventListener implements AppMeasurementSdk.OnEventListener {
    public final RecordingEventsFilter owner;

    public CrashFilteredEventListener(RecordingEventsFilter recordingEventsFilter) {
        this.owner = recordingEventsFilter;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        if (str != null && !str.equals("crash") && !EventFilters.filter.contains(str2)) {
            // The name and timestamp become entries, and the event's own parameter Bundle is
            // nested whole under "params".
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", str2);
            bundle2.putLong("timestampInMillis", j);
            bundle2.putBundle("params", bundle);
            this.owner.listener.onAllowedEvent(3, bundle2);
        }
    }
}
