// Project stand-in for Firebase Performance Monitoring (firebase-perf), which no registry here serves.
package com.google.firebase.perf.transport;

/**
 * A performance event waiting to be sent: the metric and the app state it was recorded in.
 */
public final class PendingPerfEvent {
    public final Object perfMetricBuilder;
    public final Object appState;

    public PendingPerfEvent(Object perfMetricBuilder, Object appState) {
        this.perfMetricBuilder = perfMetricBuilder;
        this.appState = appState;
    }
}
