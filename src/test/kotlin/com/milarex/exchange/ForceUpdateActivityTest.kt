/*
 * Publishes a forced release that has a web page at the server, then launches the splash. It
 * follows the intent the splash starts into ForceUpdateActivity, whose button must fire an
 * ACTION_VIEW intent for that page.
 */
package com.milarex.exchange

import android.content.Intent
import android.view.View
import com.milarex.exchange.ui.splash.SplashActivity
import com.milarex.exchange.ui.updateVersion.ForceUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A forced release sends the splash to the update screen, whose button opens the release's page. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateActivityTest : AppTest() {
    @Test
    fun forcedReleaseOpensItsDownloadPage() {
        backend.server.exchange().versions.publish(1001011, "1.1.11", true, "").webUrl = "https://exchange.example/app/1.1.11"
        // The intent the splash started is passed on unchanged to launch the update screen, as the
        // app itself would.
        val next = nextStarted(launch(SplashActivity::class.java))!!
        assertEquals(ForceUpdateActivity::class.java.name, next.component?.className)

        val update = launch(ForceUpdateActivity::class.java, next)
        update.findViewById<View>(R.id.button_update_btn_open_download_page).performClick()
        // Robolectric records started activities instead of running them, so the browser intent is
        // read back here.
        val page = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://exchange.example/app/1.1.11", page.dataString)
    }
}
