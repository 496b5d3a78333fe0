/*
 * Runs one SerialExecutor task and then lets the guard start the next one.
 */
package app.tasks2;

public final class ThreadGuardRunnable implements Runnable {
    private final SerialExecutor guard;
    private final Runnable task;

    @Override
    public final void run() {
        SerialExecutor guard = this.guard;
        Runnable task = this.task;

        try {
            // scheduleNext sits in finally, so a task that throws still hands over to the next
            // queued task instead of leaving the executor stuck as running.
            task.run();
        } finally {
            guard.scheduleNext();
        }

    }

    public ThreadGuardRunnable(SerialExecutor guard, Runnable task) {
        this.guard = guard;
        this.task = task;
    }
}
