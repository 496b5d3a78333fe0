/*
 * Covers MilarexFirebaseService, built directly with Robolectric and driven through its messaging
 * callbacks. A deposit message must post a notification whose tap intent opens MainActivity on the
 * wallet history. A new push token must appear among the signed-in user's devices on the
 * in-process server.
 */
package com.milarex.exchange

import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.milarex.exchange.service.MilarexFirebaseService
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.wallets.history.WalletHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A deposit push posts a notification whose tap opens MainActivity on the wallet history;
 * a signed-in user's new push token reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    @Test
    fun depositPushNotifiesAndOpensWalletHistory() {
        val service = Robolectric.buildService(MilarexFirebaseService::class.java).create().get()
        val data = Bundle().apply {
            // The payload is a JSON string under the message key; its description becomes the
            // notification text and its type the tap's notificationType extra.
            putString("message", """{"title":"Deposit","description":"0.5 BTC arrived","type":"deposit"}""")
        }
        service.onMessageReceived(RemoteMessage(data))

        // Posted with id 0, which the shadowed NotificationManager returns here.
        val notification = shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals("0.5 BTC arrived", shadowOf(notification).contentText)
        // The intent the notification's PendingIntent would start when tapped.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("deposit", tap.getStringExtra("notificationType"))

        // Launching with that intent, as a tap would, must bring up WalletHistoryFragment.
        val main = launch(MainActivity::class.java, tap)
        runUntil { main.supportFragmentManager.fragments.any { it is WalletHistoryFragment } }
        assertTrue(main.supportFragmentManager.fragments.any { it is WalletHistoryFragment })
    }

    @Test
    fun newTokenIsRegisteredForTheSignedInUser() {
        val user = signIn()
        Robolectric.buildService(MilarexFirebaseService::class.java).create().get().onNewToken("push-token-2")
        val devices = { backend.server.accounts().user(user.email)!!.devices() }
        // Registration goes to the server asynchronously, so the test waits for the token among
        // the user's devices.
        runUntil { "push-token-2" in devices() }
        assertTrue("push-token-2" in devices())
    }
}
