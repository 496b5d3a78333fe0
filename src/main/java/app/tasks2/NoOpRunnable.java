/*
 * A shared instance of a Runnable whose run does nothing.
 */
package app.tasks2;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {}
}
