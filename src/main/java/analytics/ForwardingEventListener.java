/*
 * Sends code 2 to the owning AllowedEventsFilter's listener for each measurement event whose name
 * is in the owner's current allowedEvents.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzgr;

import java.util.Set;

public final class ForwardingEventListener implements AppMeasurementSdk.OnEventListener {
    public final AllowedEventsFilter owner;

    public ForwardingEventListener(AllowedEventsFilter allowedEventsFilter) {
        this.owner = allowedEventsFilter;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        // Matching uses the names as stored, which may be zzgr.zzb results rather than the names
        // given to updateAllowedEvents.
        if (this.owner.allowedEvents.contains(str2)) {
            Bundle bundle2 = new Bundle();
            Set<String> set = EventFilters.filter;
            // A non-null zzgr.zza result replaces the raw name under "events".
            String zza = zzgr.zza(str2);
            if (zza == null) {
                zza = str2;
            }
            bundle2.putString("events", zza);
            this.owner.listener.onAllowedEvent(2, bundle2);
        }
    }
}
