/*
 * Runs a Callable and settles a TaskCompletionSource with its result or exception, so
 * MainHandler.runTask can return a Task for work done on another executor.
 */
package app.tasks2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class CallableTask<ResultT> implements Runnable {
    public final Callable<ResultT> callable;
    public final TaskCompletionSource<ResultT> completionSource;

    @Override
    public final void run() {
        Callable<ResultT> callable = this.callable;
        TaskCompletionSource completionSource = this.completionSource;
        ResultT result;
        try {
            result = callable.call();
        } catch (MlKitException e) {
            completionSource.setException(e);
            return;
        } catch (Exception e) {
            completionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
            return;
        }

        // Reached only when call returns normally. An Error thrown by call is not caught, so in
        // that case the source is left unset.
        completionSource.setResult(result);
    }

    public CallableTask(Callable<ResultT> callable, TaskCompletionSource<ResultT> completionSource) {
        this.callable = callable;
        this.completionSource = completionSource;
    }
}
