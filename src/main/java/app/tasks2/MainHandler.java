/*
 * A process-wide singleton, created on the first getInstance call under a static lock, that owns a
 * handler on its own HandlerThread named MLHandler. runTask wraps a Callable in a CallableTask and
 * passes it to zzh.INSTANCE to execute. It then returns the Task of the completion source, which
 * finishes with the callable's result or exception.
 */
package app.tasks2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.sdkinternal.zzh;

import java.util.concurrent.Callable;

@KeepForSdk
public class MainHandler {
    public static final Object lock = new Object();
    public static MainHandler instance;
    public Handler handler;

    public MainHandler(Looper looper) {
        handler = new zza(looper);
    }

    @RecentlyNonNull
    @KeepForSdk
    public <ResultT> Task<ResultT> runTask(@RecentlyNonNull Callable<ResultT> runnable) {
        TaskCompletionSource<ResultT> source = new TaskCompletionSource<ResultT>();

        CallableTask<ResultT> task = new CallableTask<ResultT>(runnable, source);
        zzh.INSTANCE.execute(task);

        return source.getTask();
    }

    @RecentlyNonNull
    @KeepForSdk
    public static MainHandler getInstance() {
        synchronized(lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                // getLooper blocks until the just-started thread has prepared its looper, so the
                // handler is built with a ready looper.
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                instance = new MainHandler(looper);
            }

            return instance;
        }
    }

}
