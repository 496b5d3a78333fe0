/*
 * Covers the screens around the main shell: Home's guide opening TutorialActivity, Profile's
 * language choice restarting the app, and Profile's theme toggle recreating MainActivity. shown
 * waits until a fragment of type T is resumed in MainActivity's manager and returns it.
 * openProfile reaches Profile through Home's toolbar button. The language test installs a
 * SecurityManager that throws on exit for the length of one click, so the test's process survives
 * the restart.
 */
package com.milarex.exchange

import android.content.Intent
import androidx.fragment.app.Fragment
import com.milarex.exchange.base.BaseViewModelActivity
import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.language.LanguageFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.profile.ProfileFragment
import com.milarex.exchange.ui.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import setting.SettingRepository
import java.security.Permission

/** The tutorial from Home, the language screen's restart, Profile's theme toggle. */
@RunWith(RobolectricTestRunner::class)
class ShellScreensTest : AppTest() {

    /**
     * Looked up from Koin on each use.
     */
    private val settings get() = get<SettingRepository>(SettingRepository::class.java)

    private inline fun <reified T : Fragment> MainActivity.shown(): T? {
        runUntil { supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }
    }

    private fun openProfile(main: MainActivity): ProfileFragment {
        main.shown<HomeFragment>()!!.binding.toolbarBinding.btnLogin.performClick()
        return main.shown<ProfileFragment>()!!
    }

    @Test
    fun homeGuideOpensTheTutorialSlides() {
        val main = launch(MainActivity::class.java)
        main.shown<HomeFragment>()!!.binding.guideBinding.secondGuideButton.performClick()
        val intent = nextStarted(main)!!
        assertEquals(TutorialActivity::class.java.name, intent.component?.className)

        val tutorial = launch(TutorialActivity::class.java, intent)
        // The tutorial pager has four slides, and next moves from slide 0 to slide 1.
        assertEquals(4, tutorial.binding.vpScreen.adapter?.itemCount)
        tutorial.binding.imgNextPage.performClick()
        assertEquals(1, tutorial.binding.vpScreen.currentItem)
        tutorial.binding.btnLogin.performClick()
        assertTrue(tutorial.isFinishing)
    }

    /** restartApp ends the process; the test keeps its JVM by refusing the exit. */
    private class ExitRefused : SecurityException()

    @Suppress("DEPRECATION")
    @Test
    fun languageScreenSetsEnglishAndRestarts() {
        val main = launch(MainActivity::class.java)
        openProfile(main).binding.profileKeyValueViewLanguage.performClick()
        val language = main.shown<LanguageFragment>()!!

        System.setSecurityManager(object : SecurityManager() {
            // Allows every other permission check, so only the exit is refused.
            override fun checkPermission(perm: Permission?) {}
            override fun checkExit(status: Int) = throw ExitRefused()
        })
        val exit = try {
            // The click runs the language change and the restart; the ExitRefused it throws is
            // caught as proof that an exit was asked for, and finally removes the manager either
            // way.
            language.binding.englishOption.performClick(); null
        } catch (e: ExitRefused) { e } finally { System.setSecurityManager(null) }

        assertTrue(exit != null && main.isFinishing)
        assertEquals("en", settings.getLanguage())
        val restart = nextStarted(main)!!
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals("en", launch(MainActivity::class.java, restart).resources.configuration.locales[0].language)
    }

    @Test
    fun profileToggleSwitchesToDarkAndRecreates() {
        // Built through a controller rather than launch, so controller.get() later returns
        // whichever instance the recreation leaves current.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Reports the window to its view root as visible, as a shown activity's window would be,
        // before the toggle recreates the activity.
        ReflectionHelpers.callInstanceMethod<Any>(controller.get().window.decorView.parent, "dispatchAppVisibility",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        val before = controller.get()
        assertEquals(BaseViewModelActivity.MODE_DAY, before.themeMode)

        openProfile(before).binding.profileChangeTheme.performClick()
        // A different instance from the controller shows that the activity was recreated.
        runUntil { controller.get() !== before }
        assertEquals(BaseViewModelActivity.MODE_NIGHT, settings.getThemeMode())
        assertEquals(BaseViewModelActivity.MODE_NIGHT, controller.get().themeMode)
    }
}
