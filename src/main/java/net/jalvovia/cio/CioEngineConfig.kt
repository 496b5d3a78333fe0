package net.jalvovia.cio

import app.tls.TlsConfig
import io.ktor.client.engine.HttpClientEngineConfig

public class CioEngineConfig : HttpClientEngineConfig() {
    public val endpoint: EndpointConfig = EndpointConfig()

    public val tlsConfig: TlsConfig = TlsConfig()

    /**
     * Total connection limit; EndpointConfig holds a separate 100-per-route limit.
     */
    public var maxConnections: Int = 1000

    public var connectTimeoutMillis: Long = 15000
}
