/*
 * Wraps each runnable in ThreadInitRunnable before passing it to the delegate factory, so every
 * thread it creates sets up a fresh ThreadContext queue first.
 */
package app.tasks2;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
    public final ThreadFactory delegate;

    @Override
    public final Thread newThread(Runnable runnable) {
        return delegate.newThread(new ThreadInitRunnable(runnable));
    }

    public ThreadFactoryWrapper(ThreadFactory delegate) {
        this.delegate = delegate;
    }
}
