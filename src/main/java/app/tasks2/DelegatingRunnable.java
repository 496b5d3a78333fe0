/*
 * Runs the delegate through ThreadContext.runWithQueue, passing the threadQueue value as read when
 * run executes on the executing thread.
 */
package app.tasks2;

public final class DelegatingRunnable implements Runnable {
    public final Runnable delegate;

    @Override
    public final void run() {
        Runnable delegate = this.delegate;
        ThreadContext.runWithQueue(ThreadContext.threadQueue.get(), delegate);
    }

    public DelegatingRunnable(Runnable delegate) {
        this.delegate = delegate;
    }
}
