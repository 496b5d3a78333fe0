// Project stand-in for Firebase Performance Monitoring (firebase-perf), which no registry here serves.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.logging.AndroidLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends performance events. There is no transport here: it keeps what it is given, in order.
 */
public class TransportManager {
    public static final AndroidLogger logger = AndroidLogger.getInstance();

    public final List<PendingPerfEvent> sent = new ArrayList<>();

    public synchronized void syncLog(Object perfMetricBuilder, Object appState) {
        sent.add(new PendingPerfEvent(perfMetricBuilder, appState));
    }
}
