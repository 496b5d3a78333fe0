/*
 * Each create call builds a new CioEngineConfig, applies the caller's block to it, and passes it
 * to CIOEngine, so separate engines never share settings.
 */
package net.jalvovia.cio

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.cio.CIOEngine

public object CioEngineFactory : HttpClientEngineFactory<CioEngineConfig> {
    override fun create(block: CioEngineConfig.() -> Unit): HttpClientEngine =
        CIOEngine(CioEngineConfig().apply(block))

    override fun toString(): String = "CIO"
}
