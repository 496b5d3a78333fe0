/*
 * Sets ThreadContext.threadQueue to a new empty ArrayDeque and then runs the delegate, so the
 * queue is in place before any delegate code reads it.
 */
package app.tasks2;

import java.util.ArrayDeque;

public final class ThreadInitRunnable implements Runnable {
    public final Runnable delegate;

    @Override
    public final void run() {
        Runnable delegate = this.delegate;
        ThreadContext.threadQueue.set(new ArrayDeque<>());
        delegate.run();
    }

    public ThreadInitRunnable(Runnable delegate) {
        this.delegate = delegate;
    }
}
