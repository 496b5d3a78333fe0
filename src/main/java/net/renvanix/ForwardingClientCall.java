package net.renvanix;

import io.grpc.ClientCall;

import javax.annotation.Nullable;

/**
 * A {@link ClientCall} which passes cancel, {@code b} and request on to another
 * {@link ClientCall}.
 */
public abstract class ForwardingClientCall<ReqT, RespT> extends ClientCall<ReqT, RespT> {

  /** Returns the delegated call. */
  public abstract ClientCall<?, ?> delegate();

  /**
   * Each forwarded method calls delegate() anew, so a subclass may return a different call over
   * time.
   */
  @Override
  public void cancel(@Nullable String message, @Nullable Throwable cause) {
    delegate().cancel(message, cause);
  }

  @Override
  public void b() {
    delegate().b();
  }

  @Override
  public void request(int numMessages) {
    delegate().request(numMessages);
  }

  @Override
  public String toString() {
    // The output names the delegate, so printing a chain of wrappers shows every wrapped call.
    d7.d_2.b_2 helper = d7.d_2.b(this);
    helper.d("delegate", delegate());
    return helper.toString();
  }
}
