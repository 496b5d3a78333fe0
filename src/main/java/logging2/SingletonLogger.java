/*
 * A process-wide logger built once by getInstance. Each logger holds a SharedInstanceHolder, and
 * the track methods do nothing while enabled keeps its starting value of false.
 */
package logging2;

import java.util.Objects;

public class SingletonLogger {
    public static volatile SingletonLogger instance;
    public final SharedInstanceHolder delegate;
    public boolean enabled;

    public SingletonLogger() {
        this(null);
    }

    public SingletonLogger(SharedInstanceHolder sharedInstanceHolder) {
        this.enabled = false;
        // A null argument selects the shared holder, which is created under a lock if it is still
        // absent, so all such loggers share one holder.
        if (sharedInstanceHolder == null) {
            synchronized (SharedInstanceHolder.class) {
                if (SharedInstanceHolder.instance == null) {
                    SharedInstanceHolder.instance = new SharedInstanceHolder();
                }
                sharedInstanceHolder = SharedInstanceHolder.instance;
            }
        }
        this.delegate = sharedInstanceHolder;
    }

    public static SingletonLogger getInstance() {
        // The outer check skips locking after creation. The inner check stops two threads that
        // both saw null from building two loggers.
        if (instance == null) {
            synchronized (SingletonLogger.class) {
                if (instance == null) {
                    instance = new SingletonLogger(null);
                }
            }
        }
        return instance;
    }

    public void trackEvent(String str) {
        if (this.enabled) {
            Objects.requireNonNull(this.delegate);
        }
    }

    public void trackScreen(String str) {
        if (this.enabled) {
            Objects.requireNonNull(this.delegate);
        }
    }

    public void trackError(String str) {
        if (this.enabled) {
            Objects.requireNonNull(this.delegate);
        }
    }
}
