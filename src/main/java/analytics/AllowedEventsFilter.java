/*
 * Keeps the set of event names that measurement events are matched against, and rebuilds that set
 * on request. The constructor registers a ForwardingEventListener, which reads allowedEvents and
 * calls listener on every event, so both public fields are shared with that class.
 * updateAllowedEvents is the only code here that changes the set.
 */
package analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzgr;

import java.util.HashSet;
import java.util.Set;

import connector.AnalyticsRegistrar;

public final class AllowedEventsFilter implements AllowedEventsListener {
    public final Set<String> allowedEvents;
    public final AnalyticsRegistrar.OnAllowedEventsListener listener;

    public AllowedEventsFilter(AppMeasurementSdk appMeasurementSdk, AnalyticsRegistrar.OnAllowedEventsListener onAllowedEventsListener) {
        this.listener = onAllowedEventsListener;
        appMeasurementSdk.registerOnMeasurementEventListener(new ForwardingEventListener(this));
        this.allowedEvents = new HashSet();
    }

    @Override
    public final void updateAllowedEvents(Set<String> set) {
        // The old names are removed first, so an input with no valid names leaves nothing allowed.
        this.allowedEvents.clear();
        Set<String> set2 = this.allowedEvents;
        // Accepted names collect here before they reach the shared set; because this is a HashSet,
        // a repeated name is stored and counted only once.
        HashSet hashSet = new HashSet();
        // Keeps at most 50 names; a name starts with a letter and continues with letters, digits or '_'
        for (String str : set) {
            // This is checked before each name, so once 50 distinct names are accepted the
            // remaining names are never examined.
            if (hashSet.size() >= 50) {
                break;
            }
            Set<String> set3 = EventFilters.filter;
            boolean validName = false;
            if (str != null && str.length() != 0) {
                int codePointAt = str.codePointAt(0);
                if (Character.isLetter(codePointAt) || codePointAt == 95) {
                    validName = true;
                    int length = str.length();
                    // Stepping by charCount treats a letter stored as two chars as one code point;
                    // 95 is '_'.
                    int offset = Character.charCount(codePointAt);
                    while (offset < length) {
                        int nextCodePoint = str.codePointAt(offset);
                        if (nextCodePoint != 95 && !Character.isLetterOrDigit(nextCodePoint)) {
                            validName = false;
                            break;
                        }
                        offset += Character.charCount(nextCodePoint);
                    }
                }
            }
            // The second pass repeats the walk but requires a letter first. So "_x" passes the
            // first pass and is dropped here, "a_1" passes both, and "a-b" fails at '-'.
            if (validName) {
                boolean startsWithLetter = false;
                if (str != null && str.length() != 0) {
                    int codePointAt2 = str.codePointAt(0);
                    if (Character.isLetter(codePointAt2)) {
                        startsWithLetter = true;
                        int length2 = str.length();
                        int offset2 = Character.charCount(codePointAt2);
                        while (offset2 < length2) {
                            int nextCodePoint2 = str.codePointAt(offset2);
                            if (nextCodePoint2 != 95 && !Character.isLetterOrDigit(nextCodePoint2)) {
                                startsWithLetter = false;
                                break;
                            }
                            offset2 += Character.charCount(nextCodePoint2);
                        }
                    }
                }
                if (startsWithLetter) {
                    // When zzgr.zzb returns non-null, that result is stored in place of the name.
                    String zzb = zzgr.zzb(str);
                    if (zzb != null) {
                        str = zzb;
                    }
                    hashSet.add(Preconditions.checkNotNull(str));
                }
            }
        }
        set2.addAll(hashSet);
    }
}
