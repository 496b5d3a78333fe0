/*
 * Runs Runnables on the thread behind one Android Handler. scheduleDirect posts each task straight
 * to the Handler, while createWorker returns a HandlerWorker that tags its messages with itself so
 * one dispose call can cancel them all. Every task is wrapped in a HandlerRunnable, which doubles
 * as the Disposable handed back and passes any Throwable from the task to ErrorHandler.
 */
package android.schedulers;

import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import disposables.Disposable;
import plugins.ErrorHandler;
import rx.Scheduler;

public final class HandlerScheduler extends Scheduler {

    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        HandlerRunnable runnable = new HandlerRunnable(handler, run);
        // The delay is turned into whole milliseconds, so 500 microseconds becomes 0 and the task
        // runs as soon as the looper reaches it.
        handler.postDelayed(runnable, unit.toMillis(delay));

        return runnable;
    }

    public static final class HandlerWorker extends Scheduler.Worker {

        public final Handler handler;
        
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            // After dispose nothing is posted, and the caller gets the shared empty disposable.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            HandlerRunnable runnable = new HandlerRunnable(handler, run);

            // A message built with a callback makes the looper run that runnable on delivery, and
            // its obj token lets dispose remove it in bulk.
            Message message = Message.obtain(handler, runnable);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(runnable);
                return EmptyDisposable.INSTANCE;
            }

            return runnable;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes every pending message or callback tagged with this worker, but not tasks
            // sent through scheduleDirect, which carry no token.
            handler.removeCallbacksAndMessages(this /* token */);
        }
    }

    public static final class HandlerRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;
        public volatile boolean disposed;

        public HandlerRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes the runnable only while it is still pending; a run that has already begun is
            // not stopped.
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } catch (Throwable t) {
                ErrorHandler.onError(t);
            }
        }
    }
}
