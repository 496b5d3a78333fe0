/*
 * Abstract, thread-safe source of client calls: implementations build a ClientCall for each method
 * descriptor and call options, and report their authority string.
 */
package net.renvanix;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public abstract class Channel  {

  /**
   * Create a call for the given method.
   */
  public abstract <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(
      MethodDescriptor<RequestT, ResponseT> methodDescriptor, CallOptions callOptions);

  public abstract String getAuthority() ;
}
