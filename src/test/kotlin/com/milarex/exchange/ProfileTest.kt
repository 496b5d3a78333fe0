/*
 * Exercises the profile screen for guests and signed-in users against the in-process backend. It
 * covers the email row and its masking, the about, fees and terms pages loaded into a web view,
 * viewing and editing account fields, the biometric lock switch under shadowed biometrics, and the
 * notification centre's paging, refresh and tabs. openProfile launches MainActivity and reaches
 * the profile from Home's toolbar. shown and await look only at the activity's top-level
 * fragments. Server state is set through backend.server before the screen opens, and saved edits
 * are read back from it.
 */
package com.milarex.exchange

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.fragment.app.Fragment
import app.security.SecurityRepository
import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.notification.AllNotificationFragment
import com.milarex.exchange.ui.notification.NotificationFragment
import com.milarex.exchange.ui.profile.ProfileFragment
import com.milarex.exchange.ui.profile.accountSetting.AccountSettingFragment
import com.milarex.exchange.ui.profile.accountSetting.editAccountField.EditAccountFieldFragment
import com.milarex.exchange.ui.profile.security.SecurityFragment
import com.milarex.exchange.ui.widget.dericoinKeyValueView.DericoinKeyValueView
import com.milarex.exchange.ui.webviewFragment.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The profile menu, account settings and their edit, the biometric lock, the notification centre. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {
    /**
     * Replaced on every openProfile call, so after relaunching, the lookups refer to the newest
     * activity.
     */
    lateinit var main: MainActivity

    /**
     * Searches only the activity's own fragment manager, not child managers, so only screens added
     * directly to the activity are found.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    /**
     * Waits for a resumed instance, then looks it up again to return it.
     */
    private inline fun <reified T : Fragment> await(): T {
        runUntil { shown<T>() != null }
        return shown<T>()!!
    }

    private fun openProfile(): ProfileFragment {
        main = launch(MainActivity::class.java)
        // The same toolbar button leads to the profile for guests and for signed-in users, as both
        // parts of the first test show.
        await<HomeFragment>().binding.toolbarBinding.btnLogin.performClick()
        return await()
    }

    /**
     * The text of the row's value field, as the user sees it.
     */
    private val DericoinKeyValueView.value get() = binding.soshyantKeyValueValue.text.toString()

    @Test
    fun guestsGetTheLoginRowAndUsersTheirMaskedEmail() {
        val guest = openProfile()
        assertEquals(main.getString(R.string.login_or_register), guest.binding.profileClUserDetail.email.text.toString())
        assertEquals(View.GONE, guest.binding.profileBtnLogout.visibility)
        // A guest's account row is the fees page.
        guest.binding.keyValueViewNationalCode.performClick()
        // For a guest this row opens a web view whose url argument is the fees path.
        assertEquals("/commission", await<WebViewFragment>().requireArguments().getString("url"))

        // Signing in and relaunching the activity shows the same screen for a user.
        signIn("profile@exchange.example")
        val user = openProfile()
        val email = { user.binding.profileClUserDetail.email.text.toString() }
        // The user's email arrives after loading, so the test waits for it before asserting.
        runUntil { email() == "profile@exchange.example" }
        assertEquals("profile@exchange.example", email())
        assertTrue(user.binding.profileBtnLogout.isShown)
        // A tap on the user's row masks the email, another shows it again.
        user.binding.profileClUserDetail.root.performClick()
        assertEquals("pr***@***.com", email())
        user.binding.profileClUserDetail.root.performClick()
        assertEquals("profile@exchange.example", email())
    }

    @Test
    fun aboutFeesAndTermsRowsShowTheSitesPagesInTheAppLanguage() {
        val profile = openProfile()
        for ((row, path) in listOf(
            profile.binding.profileKeyValueViewAbout to "/fa/app/about-us",
            profile.binding.keyValueViewNationalCode to "/fa/app/commission",
            profile.binding.profileKeyValueViewTermsAndConditions to "/fa/terms-and-conditions"
        )) {
            row.performClick()
            var loaded: ShadowWebView.LoadDataWithBaseURL? = null
            runUntil {
                // lastLoadDataWithBaseURL stays null until the fragment hands HTML to the web view
                // together with the site's base URL.
                loaded = shown<WebViewFragment>()?.let { shadowOf(it.binding.contentWebView).lastLoadDataWithBaseURL }
                loaded != null
            }
            assertEquals(backend.server.baseUrl() + path, loaded!!.baseUrl)
            // The loaded HTML must contain the page text the in-process site serves for that path.
            assertTrue(loaded!!.data.contains(backend.server.site().page(path).text()))
            // The site's header and navigation are stripped.
            assertFalse(listOf("<header>", "<appbar-root", "<navbar-expand-lg").any { it in loaded!!.data })
            // Back pops the web view, and the wait for its tag, the class name, to disappear makes
            // the next row's lookup find a new one.
            main.onBackPressed()
            runUntil { main.supportFragmentManager.findFragmentByTag(WebViewFragment::class.java.name) == null }
        }
    }

    @Test
    fun accountSettingsShowTheServersFieldsAndSaveAnEditedName() {
        val email = "settings@exchange.example"
        signIn(email)
        // Set on the server after sign-in, so the profile and settings must fetch them to show
        // them.
        backend.server.accounts().user(email).apply { firstName = "Sara"; lastName = "Karimi"; national = "0012345678"; mobile = "09121234567" }
        val profile = openProfile()
        // With a signed-in user loaded, the same row opens account settings instead of the fees
        // page.
        runUntil { profile.user != null }
        profile.binding.keyValueViewNationalCode.performClick()
        val settings = await<AccountSettingFragment>()
        // The full-name row joins the first and last names with a space.
        runUntil { settings.binding.dericoinKeyValueViewFullName.value == "Sara Karimi" }
        assertEquals("Sara Karimi", settings.binding.dericoinKeyValueViewFullName.value)
        assertEquals("0012345678", settings.binding.dericoinKeyValueViewIdentityCode.value)
        assertEquals(email, settings.binding.dericoinKeyValueViewEmail.value)
        assertEquals("09121234567", settings.binding.dericoinKeyValueViewMobile.value)

        settings.binding.dericoinKeyValueViewFullName.performClick()
        val edit = await<EditAccountFieldFragment>()
        assertEquals("Sara", edit.binding.etFirst.text.toString())
        edit.binding.etSecond.setText("")
        edit.binding.btnSubmit.performClick()
        // An empty second field is rejected on the spot with a toast, and the server keeps the old
        // name.
        assertEquals(main.getString(R.string.error_field_cant_be_null), toastText())
        edit.binding.etSecond.setText("Rahimi")
        edit.binding.btnSubmit.performClick()
        // The save reaches the server asynchronously, so the test waits for the stored last name.
        runUntil { backend.server.accounts().user(email).lastName == "Rahimi" }
        assertEquals("Rahimi", backend.server.accounts().user(email).lastName)
        // After saving, the edit screen closes back to the settings, which show the joined new
        // name.
        val back = await<AccountSettingFragment>()
        runUntil { back.binding.dericoinKeyValueViewFullName.value == "Sara Rahimi" }
        assertEquals("Sara Rahimi", back.binding.dericoinKeyValueViewFullName.value)
    }

    @Test
    fun securitySwitchTurnsTheLockOnAndOffOnceConfirmed() {
        val app = RuntimeEnvironment.getApplication()
        // The shadowed biometric manager now reports that the device can authenticate.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(Context.BIOMETRIC_SERVICE) as BiometricManager).setCanAuthenticate(true)
        val security = get<SecurityRepository>(SecurityRepository::class.java)
        signIn()
        openProfile().binding.profileDericoinKeyValueViewFeeSecurity.performClick()
        val screen = await<SecurityFragment>()
        val switch = screen.binding.tvTouchId.binding.soshyantKeyValueSwitch
        // Sets the pressed state a real touch would have before the click.
        switch.isPressed = true
        switch.performClick()
        // The lock changes only after the biometric prompt succeeds; the repository flag is then
        // checked.
        runUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        runUntil { security.isTouchIdEnabled() }
        assertTrue(security.isTouchIdEnabled())

        // Turning the lock off also requires a successful prompt.
        switch.performClick()
        runUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        runUntil { !security.isTouchIdEnabled() }
        assertFalse(security.isTouchIdEnabled())
    }

    @Test
    fun securitySwitchFlipsBackWithoutABiometric() {
        val app = RuntimeEnvironment.getApplication()
        // The device now reports that it cannot authenticate.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(Context.BIOMETRIC_SERVICE) as BiometricManager).setCanAuthenticate(false)
        signIn()
        openProfile().binding.profileDericoinKeyValueViewFeeSecurity.performClick()
        val switch = await<SecurityFragment>().binding.tvTouchId.binding.soshyantKeyValueSwitch
        switch.isPressed = true
        switch.performClick()
        // Without a biometric, the switch flips back unchecked at once, with no prompt, and a
        // toast whose text starts with BIOMETRIC_ERROR.
        assertFalse(switch.isChecked)
        assertTrue(toastText().orEmpty().startsWith("BIOMETRIC_ERROR"))
        assertFalse(get<SecurityRepository>(SecurityRepository::class.java).isTouchIdEnabled())
    }

    @Test
    fun notificationCentreListsByTabAndPages() {
        val email = "notes@exchange.example"
        signIn(email)
        // 22 account notices and 1 trade alert make 23, one page of 20 plus 3 more.
        repeat(22) { backend.server.notifications().add(email, "account", "Login $it", "A device logged in") }
        backend.server.notifications().add(email, "trade-alert", "BTC above 70000", "Your alert fired")
        val profile = openProfile()
        runUntil { profile.user != null }
        profile.binding.profileDericoinKeyValueViewNotifications.performClick()
        val centre = await<NotificationFragment>()
        // The resumed page among the centre's tabs, so after a tab switch the page of the new tab
        // is returned.
        fun page(): AllNotificationFragment = centre.childFragmentManager.fragments.filterIsInstance<AllNotificationFragment>().first { it.isResumed }
        runUntil { centre.childFragmentManager.fragments.any { it is AllNotificationFragment && it.isResumed && it.adapter.itemCount > 0 } }
        assertEquals(20, page().adapter.itemCount)
        val list = page().binding.notificationRvList
        // Scrolling to the end loads the remaining 3, for a total of 23.
        list.scrollBy(0, 100000)
        runUntil { page().adapter.itemCount == 23 }
        assertEquals(23, page().adapter.itemCount)

        // Pulling to refresh starts again from the first page, with what arrived since at the top.
        backend.server.notifications().add(email, "account", "Password changed", "Your password was changed")
        // SwipeRefreshLayout keeps its listener in the private field mListener; it is read by
        // reflection and called directly, as a pull gesture would call it.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(page().binding.notificationSwipeRefreshLayoutRefresh, "mListener").onRefresh()
        runUntil { page().notifications.firstOrNull()?.message?.title == "Password changed" }
        assertEquals("Password changed", page().notifications[0].message.title)
        // The refresh reloads only the first page, so the count falls back to 20.
        assertEquals(20, page().adapter.itemCount)

        centre.binding.tabLayout.binding.tabLayout.getTabAt(2)!!.select()
        // Both the tab and the pager are set, so the third tab's page, whose source type argument
        // is TRADE, becomes the resumed one.
        centre.binding.tabLayout.binding.viewPager.setCurrentItem(2, false)
        runUntil { page().arguments?.getString("notificationSourceType") == "TRADE" && page().adapter.itemCount > 0 }
        assertEquals(1, page().adapter.itemCount)
        assertEquals(0, backend.server.notifications().count(email, 0))
    }
}
