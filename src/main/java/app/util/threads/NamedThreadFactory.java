/*
 * Wraps another ThreadFactory and renames and re-flags each thread it creates. Each name takes the
 * next value of the given counter, so factories built on the same AtomicLong draw from one
 * sequence.
 */
package app.util.threads;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * ThreadFactory with settable name format and daemon flag.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory threadFactory;
    public final String nameFormat;
    public final AtomicLong threadCount;
    public final Boolean daemon;

    public NamedThreadFactory(ThreadFactory threadFactory, String nameFormat, AtomicLong threadCount, Boolean daemon, Integer priority, Thread.UncaughtExceptionHandler handler) {
        this.threadFactory = threadFactory;
        this.nameFormat = nameFormat;
        this.threadCount = threadCount;
        this.daemon = daemon;
        // priority and handler are not applied
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = threadFactory.newThread(runnable);
        if (nameFormat != null) {
            // The counter value fills the format, so "pool-%d" gives pool-0, then pool-1, and so
            // on. Locale.ROOT keeps the digits the same on every device locale.
            thread.setName(String.format(Locale.ROOT, nameFormat, threadCount.getAndIncrement()));
        }
        // A null daemon leaves whatever flag the wrapped factory set.
        if (daemon != null) {
            thread.setDaemon(daemon);
        }
        return thread;
    }
}
