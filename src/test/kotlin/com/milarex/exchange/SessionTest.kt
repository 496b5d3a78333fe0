/*
 * Checks that fetchUserInfo succeeds only while a login is stored: after signIn it returns the
 * user, and after logout the same call fails with a 401 and "Log in again".
 */
package com.milarex.exchange

import app.auth.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import resource.Resource

/** The rule the user endpoints rest on: the stored login's bearer token opens them, and nothing else. */
@RunWith(RobolectricTestRunner::class)
class SessionTest : AppTest() {

    private val users get() = get<UserRepository>(UserRepository::class.java)

    /**
     * Blocks on the flow and skips Loading emissions, returning the first Success or Error.
     */
    private fun userInfo() = runBlocking { users.fetchUserInfo().first { it !is Resource.Loading } }

    @Test
    fun userEndpointsNeedTheStoredSession() {
        signIn("trader@exchange.example")
        assertEquals("trader@exchange.example", (userInfo() as Resource.Success).data!!.user.email)

        users.logout()
        val error = userInfo() as Resource.Error
        assertEquals(401, error.code)
        assertEquals("Log in again", error.message)
    }
}
