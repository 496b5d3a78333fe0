package app.tasks2;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A runnable that guards against other runnables executing concurrently.
 */
public final class ThreadGuardRunnable implements Runnable {

  public final SerialExecutor guard;
  public final Runnable task;

  public ThreadGuardRunnable(SerialExecutor guard, Runnable task) {
    this.guard = guard;
    this.task = task;
  }

  @Override
  public final void run() {
    SerialExecutor guard = this.guard;
    Runnable task = this.task;
    // Fails when another thread is already recorded as running, and the slot holds the current
    // thread until the task ends.
    Preconditions.checkState(guard.runningThread.getAndSet(Thread.currentThread()) == null);
    try {
      task.run();
    } catch (Throwable e) {
      // Even when the task throws, the slot is cleared and the next task is scheduled. A failure
      // in that cleanup is attached as suppressed so the original error is the one thrown.
      try {
        guard.runningThread.set(null);
        guard.scheduleNext();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    guard.runningThread.set(null);
    guard.scheduleNext();
  }
}
