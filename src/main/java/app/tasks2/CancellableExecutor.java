/*
 * Wraps an executor that forwards runnables to a delegate. If the delegate throws a
 * RuntimeException, such as a rejection, it settles the associated task before rethrowing. It
 * cancels the source when cancellation was already requested, and otherwise fails the completion
 * source with that exception.
 */
package app.tasks2;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CancellableExecutor implements Executor {
  public final Executor delegate;
  public final CancellationToken cancellationToken;
  public final CancellationTokenSource cancellationSource;
  public final TaskCompletionSource completionSource;

  public CancellableExecutor(
      Executor delegate,
      CancellationToken cancellationToken,
      CancellationTokenSource cancellationSource,
      TaskCompletionSource completionSource) {
    this.delegate = delegate;
    this.cancellationToken = cancellationToken;
    this.cancellationSource = cancellationSource;
    this.completionSource = completionSource;
  }

  @Override
  public final void execute(Runnable runnable) {
    try {
      delegate.execute(runnable);
    } catch (RuntimeException e) {
      if (cancellationToken.isCancellationRequested()) {
        cancellationSource.cancel();
      } else {
        completionSource.setException(e);
      }
      // Rethrowing lets the caller of execute still see the failure after the task has been
      // settled.
      throw e;
    }
  }
}
