/*
 * A JUnit rule that gives each test its own BackendServer and tears it down afterwards, clearing
 * the property before it closes the server.
 */
package com.milarex.exchange

import backend.BackendServer
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * Runs the backend stand-in on a free loopback port and points the app at it through the
 * `milarex.api.url` setting; afterwards stops the Koin that APP started, as Robolectric makes a new
 * Application for every test.
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty("milarex.api.url", server.baseUrl())
    }

    override fun after() {
        // Koin is stopped first so the next test's Application can start its own global context
        // without a conflict.
        stopKoin()
        System.clearProperty("milarex.api.url")
        server.close()
    }
}
