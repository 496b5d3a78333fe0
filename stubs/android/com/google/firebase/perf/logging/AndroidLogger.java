// Project stand-in for Firebase Performance Monitoring (firebase-perf), which no registry here serves.
package com.google.firebase.perf.logging;

import android.util.Log;

/**
 * The logger that firebase-perf's classes share; it writes debug lines to the Android log.
 */
public final class AndroidLogger {
    private static final String TAG = "FirebasePerformance";
    private static volatile AndroidLogger instance;

    public static AndroidLogger getInstance() {
        if (instance == null) {
            synchronized (AndroidLogger.class) {
                if (instance == null) {
                    instance = new AndroidLogger();
                }
            }
        }
        return instance;
    }

    public void debug(String msg) {
        // Always logs here, while firebase-perf's own logger writes only when its logcat output is
        // enabled.
        Log.d(TAG, msg);
    }
}
