/*
 * Per-route connection settings that callers can change. Timeouts are in milliseconds, and the
 * idle timeout defaults to Long.MAX_VALUE, the largest value a Long can hold.
 */
package net.jalvovia.cio

public class EndpointConfig {
    public var maxConnectionsPerRoute: Int = 100

    public var connectTimeoutMillis: Long = 5000

    public var pipelineMaxSize: Int = 20

    public var socketTimeoutMillis: Long = 5000

    public var connectionIdleTimeoutMillis: Long = Long.MAX_VALUE

    public var retryCount: Int = 1
}
