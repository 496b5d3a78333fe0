/*
 * Opens main, waits for a resumed HomeFragment, and taps its help button, its first banner, and
 * its chat button. The two links are checked by finding the resumed WebViewFragment and reading
 * the URL that Robolectric's WebView shadow last loaded. The chat button is checked by a show
 * counter on the Zendesk instance going up by one.
 */
package com.milarex.exchange

import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.webviewFragment.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.android.Zendesk

/**
 * Home's help link and banners open the web view on their pages; its chat button
 * opens support chat.
 */
@RunWith(RobolectricTestRunner::class)
class SupportPagesTest : AppTest() {

    private fun home(): Pair<MainActivity, HomeFragment> {
        val main = launch(MainActivity::class.java)
        runUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    }

    private fun MainActivity.loadedPage(): String? {
        var page: WebViewFragment? = null
        // also keeps the fragment the condition found, so the URL is read from the same resumed
        // fragment.
        runUntil { supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull { it.isResumed }.also { page = it } != null }
        return shadowOf(page!!.binding.contentWebView).lastLoadedUrl
    }

    @Test
    fun helpLinkLoadsTheHelpCentreInTheAppLanguage() {
        val (main, home) = home()
        home.binding.homeActionsBinding.homeBtnFaq.performClick()
        // The expected page ends in the app language's code, fa.
        assertEquals("https://support.exchange.example/hc/fa", main.loadedPage())
    }

    @Test
    fun bannerTapLoadsItsPage() {
        val (main, home) = home()
        val pager = home.binding.bannerSlider.binding.pager
        // Banner pages appear only once their data arrives, so an empty pager is waited out before
        // the first page is tapped.
        runUntil { pager.childCount > 0 }
        pager.getChildAt(0).performClick()
        assertEquals("https://exchange.example/fa/welcome", main.loadedPage())
    }

    @Test
    fun chatButtonOpensSupportChat() {
        val (_, home) = home()
        // Counting before and after the tap keeps earlier shows from affecting the check.
        val before = Zendesk.instance.showCount
        home.binding.homeActionsBinding.homeBtnChat.performClick()
        assertEquals(before + 1, Zendesk.instance.showCount)
    }
}
