/*
 * Provides MAIN_THREAD, a Scheduler that runs work on the Android main looper through
 * HandlerScheduler. The static block reads it from a nested holder class, rejects null, and hands
 * any failure to ExceptionHelper, throwing what that returns.
 */
package android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

import rx.Scheduler;

public final class AndroidSchedulers {
    public static final Scheduler MAIN_THREAD;

    static {
        final Scheduler main;
        try {
            main = MainThreadHolder.SCHEDULER;
            if (main == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            throw ExceptionHelper.d(ex);
        }
        MAIN_THREAD = main;
    }

    public static final class MainThreadHolder {
        public static final Scheduler SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

}
