/*
 * Declares a shared gRPC method descriptor for ApiRequest-to-ApiResponse calls and a stub built
 * from a channel and call options.
 */
package grpc;

import io.grpc.MethodDescriptor;

public final class ApiGrpc {

    public static volatile MethodDescriptor<grpc.ApiRequest,
            grpc.ApiResponse> serviceMethod;

    public static final class ApiStub extends io.grpc.stub.a_2<ApiStub> {
        public ApiStub(yj.b_2 channel,
                       io.grpc.b_2 callOptions,
                       ApiCallOptions options) {
            super(channel, callOptions);
        }
    }
}
