/*
 * Runs submitted runnables one at a time in submission order, each on the executor given with it.
 * execute starts a task at once when none is running and otherwise queues it. After each task,
 * ThreadGuardRunnable calls scheduleNext, which starts the next queued task or clears running when
 * the queue is empty.
 */
package app.tasks2;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

@KeepForSdk
public class SerialExecutor {
    public final Object lock = new Object();
    public final Queue<ExecutorTask> tasks = new ArrayDeque();
    public final AtomicReference<Thread> runningThread = new AtomicReference();
    public boolean running;

    public final void executeTask(Executor e, Runnable runnable) {
        try {
            e.execute(new ThreadGuardRunnable(this, runnable));
        } catch (RejectedExecutionException rejected) {
            // A rejected runnable is not run. Moving on to the next queued one stops running from
            // staying true with nothing left to clear it.
            scheduleNext();
        }
    }

    public final void scheduleNext() {
        ExecutorTask task;
        synchronized(lock) {
            if (tasks.isEmpty()) {
                running = false;
                return;
            }

            task = (ExecutorTask)tasks.remove();
        }

        executeTask(task.executor, task.runnable);
    }

    @KeepForSdk
    public void execute(@RecentlyNonNull Executor e, @RecentlyNonNull Runnable runnable) {
        synchronized(lock) {
            if (running) {
                this.tasks.add(new ExecutorTask(e, runnable));
                return;
            }
            running = true;
        }
        this.executeTask(e, runnable);
    }
}
