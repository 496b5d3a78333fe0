package net.renvanix;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Implementations may run on several threads at once. To continue the chain, they call
 * next.newCall with the method and options they were given.
 */
@ThreadSafe
public interface ClientInterceptor {

  /**
   * Intercepts call creation by the {@code next} {@link Channel}.
   *
   * @param method  the remote method to be called.
   * @param callOptions the runtime options to be applied to this call.
   * @param next    the channel which is being intercepted.
   */
  <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(
      MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next);
}
