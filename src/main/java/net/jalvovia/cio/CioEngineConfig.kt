/*
 * Holds the CIO engine settings. endpoint and tlsConfig are fixed objects whose fields callers
 * adjust in place, while maxConnections and connectTimeoutMillis can be reassigned directly.
 */
package net.jalvovia.cio

import io.ktor.network.tls.TLSConfigBuilder
import io.ktor.client.engine.HttpClientEngineConfig

public class CioEngineConfig : HttpClientEngineConfig() {
    public val endpoint: EndpointConfig = EndpointConfig()

    public val tlsConfig: TLSConfigBuilder = TLSConfigBuilder()

    public var maxConnections: Int = 1000

    public var connectTimeoutMillis: Long = 15000
}
