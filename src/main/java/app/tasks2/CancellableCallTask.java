/*
 * Runs one ML Kit callable for a cancellable task and reports its value or failure through the
 * TaskCompletionSource. Before the callable runs, the model holder is prepared once, guarded by
 * its c flag. The cancellation token is checked before, during and after the work. Whenever
 * cancellation has been requested, the cancellation source is cancelled and the completion source
 * is left untouched.
 */
package app.tasks2;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.b_2;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CancellableCallTask implements Runnable {
  public final b_2 modelHolder;
  public final CancellationToken cancellationToken;
  public final CancellationTokenSource cancellationSource;
  public final Callable callable;
  public final TaskCompletionSource completionSource;

  public CancellableCallTask(
      b_2 modelHolder,
      CancellationToken cancellationToken,
      CancellationTokenSource cancellationSource,
      Callable callable,
      TaskCompletionSource completionSource) {
    this.modelHolder = modelHolder;
    this.cancellationToken = cancellationToken;
    this.cancellationSource = cancellationSource;
    this.callable = callable;
    this.completionSource = completionSource;
  }

  @Override
  public final void run() {
    b_2 modelHolder = this.modelHolder;
    CancellationToken token = cancellationToken;
    CancellationTokenSource source = cancellationSource;
    Callable callable = this.callable;
    TaskCompletionSource completion = completionSource;
    // Fails fast with a NullPointerException if no model holder was supplied.
    Objects.requireNonNull(modelHolder);

    if (token.isCancellationRequested()) {
      source.cancel();
    } else {
      try {
        Object result;
        try {
          // Load the resource once before the first call runs
          if (!modelHolder.c.get()) {
            modelHolder.b();
            modelHolder.c.set(true);
          }
          if (token.isCancellationRequested()) {
            source.cancel();
            return;
          }
          result = callable.call();
        } catch (RuntimeException e) {
          throw new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e);
        }
        if (token.isCancellationRequested()) {
          source.cancel();
        } else {
          completion.setResult(result);
        }
      } catch (Exception e) {
        if (token.isCancellationRequested()) {
          source.cancel();
        } else {
          completion.setException(e);
        }
      }
    }
  }
}
