package com.milarex.exchange

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.auth.UserRepository
import com.milarex.exchange.base.oauth.BaseOauthStepsFragment
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.profile.ProfileFragment
import com.milarex.exchange.ui.profile.accountSetting.AccountSettingFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.changeMobileNumberStatusFragment.ChangeMobileNumberStatusFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.confirmEmail.ConfirmEmailFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.enterMobile.EnterMobileFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.verifyMobileNumberFragment.VerifyMobileNumberFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.ResetPasswordVerifyEmailFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.reset.ResetPasswordFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.status.ResetPasswordStatusFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.steps.ResetPasswordStepsFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.ActiveGoogleAuthenticatorFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.deactiveGoogleAuthenticator.EldaVanFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.deactiveGoogleAuthenticator.EldaVanStepsFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.deactiveGoogleAuthenticator.status.EldaVanStatusFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.backupKey.BackupGAKeyFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.completeGA.CompleteGACodeFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.downloadGA.DownloadGAFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.enterGADigit.EnterGADigitFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.verifiatoinGA.VerificationGACodeFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.unbound.UnboundGoogleAuthenticatorFragment
import com.milarex.exchange.ui.webviewFragment.WebViewFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.Resource

/** From account settings, the mobile number, the password and the authenticator, each through its code steps. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest : AppTest() {
    lateinit var main: MainActivity

    private inline fun <reified T : Fragment> shown(): T? =
        main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    private inline fun <reified T : Fragment> await(): T {
        runUntil { shown<T>() != null }
        return shown<T>()!!
    }

    /** The resumed page of [host]'s pager, once its scroll is finished (smooth scrolls don't settle here). */
    private inline fun <reified T : Fragment> page(host: Fragment, pager: ViewPager2): T {
        var page: T? = null
        runUntil {
            pager.setCurrentItem(pager.currentItem, false)
            host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }.also { page = it } != null
        }
        return page!!
    }

    private fun accountSettings(email: String): AccountSettingFragment {
        signIn(email)
        main = launch(MainActivity::class.java)
        await<HomeFragment>().binding.toolbarBinding.btnLogin.performClick()
        val profile = await<ProfileFragment>()
        runUntil { profile.user != null }
        profile.binding.keyValueViewNationalCode.performClick()
        val settings = await<AccountSettingFragment>()
        runUntil { settings.user != null }
        return settings
    }

    /** Asks for the emailed code of the first step and types it in, with [second] in the next field. */
    private fun BaseOauthStepsFragment.enterCodes(email: String, second: (() -> String)? = null) {
        val first = binding.milarexActionableEditTextFirst
        runUntil { first.binding.btnAction.isShown }
        val before = backend.server.accounts().lastCode(email)
        first.binding.btnAction.performClick()
        // Once the code is sent, the button counts down to the next one.
        runUntil { backend.server.accounts().lastCode(email) != before && !first.binding.btnAction.isEnabled }
        first.setText(backend.server.accounts().lastCode(email)!!)
        second?.let { binding.milarexActionableEditTextSecond.setText(it()) }
    }

    private fun login(email: String, password: String) = runBlocking {
        get<UserRepository>(UserRepository::class.java)
            .loginWithType(LoginType.NORMAL, SectionType.DEFAULT, email, password, null).first { it !is Resource.Loading }
    }

    /** From account settings through the emailed code and the new number (Iran's, the default country) to the SMS code's boxes. */
    private fun toSmsCode(email: String, settings: AccountSettingFragment): Pair<ChangeMobileNumberFragment, VerifyMobileNumberFragment> {
        settings.binding.dericoinKeyValueViewMobile.performClick()
        val host = await<ChangeMobileNumberFragment>()
        val pager = host.binding.viewPagerFragments
        page<ConfirmEmailFragment>(host, pager).run {
            enterCodes(email)
            binding.btnSubmit.performClick()
        }
        val enter = page<EnterMobileFragment>(host, pager)
        runUntil { enter.selectedCountry != null }
        assertEquals("+98", enter.binding.tvCountryCode.text.toString())
        enter.binding.etMobile.setText("09121234567")
        enter.binding.btnSubmit.performClick()
        return host to page(host, pager)
    }

    private fun VerifyMobileNumberFragment.type(code: String) =
        listOf(binding.etFirst, binding.etSecond, binding.etThird, binding.etFourth, binding.etFifth, binding.etSixth)
            .forEachIndexed { i, box -> box.setText(code[i].toString()) }

    @Test
    fun mobileNumberChangesThroughTheEmailAndSmsCodes() {
        val email = "mobile@exchange.example"
        val settings = accountSettings(email)
        val (host, verify) = toSmsCode(email, settings)
        verify.type(backend.server.accounts().lastCode("+989121234567")!!)
        page<ChangeMobileNumberStatusFragment>(host, host.binding.viewPagerFragments).binding.btnSubmit.performClick()
        assertEquals("+989121234567", backend.server.accounts().user(email).mobile)
        // Done closes the steps, and the settings show the new number.
        runUntil { settings.binding.dericoinKeyValueViewMobile.binding.soshyantKeyValueValue.text.toString() == "+989121234567" }
        assertEquals("+989121234567", settings.binding.dericoinKeyValueViewMobile.binding.soshyantKeyValueValue.text.toString())
        assertNull(shown<ChangeMobileNumberFragment>())
    }

    @Test
    fun smsCodeIsSentAgainOnceTheCountdownEnds() {
        val email = "resend@exchange.example"
        val (host, verify) = toSmsCode(email, accountSettings(email))
        val first = host.verifyMobileText
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(120))
        runUntil { verify.binding.timerText.text.toString() == verify.getString(R.string.resend_otp_sms) }
        verify.binding.timerText.performClick()
        runUntil { host.verifyMobileText != first }
        assertTrue(host.verifyMobileText != first)
        verify.type(backend.server.accounts().lastCode("+989121234567")!!)
        runUntil { backend.server.accounts().user(email).mobile != null }
        assertEquals("+989121234567", backend.server.accounts().user(email).mobile)
    }

    @Test
    fun wrongSmsCodeShowsTheServersMessageAndKeepsTheNumber() {
        val email = "wrong-sms@exchange.example"
        val (host, verify) = toSmsCode(email, accountSettings(email))
        val sms = backend.server.accounts().lastCode("+989121234567")!!
        verify.type(sms.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        runUntil { toastText() == "The code is wrong" }
        assertEquals("The code is wrong", toastText())
        assertEquals(2, host.binding.viewPagerFragments.currentItem)
        assertNull(backend.server.accounts().user(email).mobile)
    }

    @Test
    fun passwordChangesAfterTheEmailedCode() {
        val email = "password@exchange.example"
        val settings = accountSettings(email)
        settings.binding.dericoinKeyValueResetPassword.performClick()
        val host = await<ResetPasswordStepsFragment>()
        val pager = host.binding.viewPagerFragments
        runUntil { pager.adapter != null }
        page<ResetPasswordVerifyEmailFragment>(host, pager).run {
            enterCodes(email)
            binding.btnSubmit.performClick()
        }
        page<ResetPasswordFragment>(host, pager).binding.run {
            setNewPasswordEtNewPassword.setText("Changed789$")
            setNewPasswordEtRepeatNewPassword.setText("Changed789$")
            submitButton.performClick()
        }
        // The new password signs the user out: the status page's button opens the login.
        page<ResetPasswordStatusFragment>(host, pager).binding.btnSubmit.performClick()
        await<LoginFragment>()
        assertEquals("Email or password is wrong", (login(email, "Secret123!") as Resource.Error).message)
        assertTrue(login(email, "Changed789$") is Resource.Success)
    }

    @Test
    fun authenticatorTurnsOnWithTheServersKeyAndOffWithItsCode() {
        val email = "authenticator@exchange.example"
        val settings = accountSettings(email)
        settings.binding.dericoinKeyValueGoogleAuthenticator.performClick()
        val ga = await<ActiveGoogleAuthenticatorFragment>()
        val pager = ga.binding.viewPagerFragments
        val next = { ga.binding.milarexConfirmationView.binding.btnConfirm.performClick() }
        page<DownloadGAFragment>(ga, pager).binding.clDownloadGa.performClick()
        assertEquals("market://details?id=com.google.android.apps.authenticator2", shadowOf(main).nextStartedActivity.data.toString())
        next()
        val backup = page<BackupGAKeyFragment>(ga, pager)
        runUntil { !backup.binding.milarexActionableEditText.text.isNullOrEmpty() }
        // The key the server handed out, shown to be backed up: copied, then pasted back in.
        val key = backup.binding.milarexActionableEditText.text!!
        assertEquals(key, backend.server.accounts().user(email).pendingSecret)
        backup.binding.milarexActionableEditText.binding.btnAction.performClick()
        next()
        val digits = page<EnterGADigitFragment>(ga, pager)
        digits.binding.milarexActionableEditText.binding.btnAction.performClick()
        assertEquals(key, digits.binding.milarexActionableEditText.text)
        next()
        next()
        page<VerificationGACodeFragment>(ga, pager).enterCodes(email) { backend.server.accounts().codeFor(key) }
        next()
        page<CompleteGACodeFragment>(ga, pager)
        assertEquals(key, backend.server.accounts().user(email).googleSecret)

        // The last page closes the screen and the settings read the user again: the same row now turns it
        // off, with the emailed and the authenticator's codes.
        next()
        runUntil { settings.user?.hasStatusFlag16 == true && shown<ActiveGoogleAuthenticatorFragment>() == null }
        settings.binding.dericoinKeyValueGoogleAuthenticator.performClick()
        val off = await<EldaVanFragment>()
        var steps: EldaVanStepsFragment? = null
        runUntil { off.childFragmentManager.fragments.filterIsInstance<EldaVanStepsFragment>().firstOrNull().also { steps = it } != null }
        steps!!.enterCodes(email) { backend.server.accounts().authenticatorCode(email) }
        steps!!.binding.btnSubmit.performClick()
        await<EldaVanStatusFragment>()
        assertNull(backend.server.accounts().user(email).googleSecret)
    }

    /** A wrong authenticator code is refused; the right one typed over it then turns the authenticator on. */
    @Test
    fun authenticatorTurnsOnWhenAWrongCodeIsCorrected() {
        val email = "authenticator-retry@exchange.example"
        accountSettings(email).binding.dericoinKeyValueGoogleAuthenticator.performClick()
        val ga = await<ActiveGoogleAuthenticatorFragment>()
        val pager = ga.binding.viewPagerFragments
        val next = { ga.binding.milarexConfirmationView.binding.btnConfirm.performClick() }
        page<DownloadGAFragment>(ga, pager)
        next()
        val backup = page<BackupGAKeyFragment>(ga, pager)
        runUntil { !backup.binding.milarexActionableEditText.text.isNullOrEmpty() }
        val key = backup.binding.milarexActionableEditText.text!!
        backup.binding.milarexActionableEditText.binding.btnAction.performClick()
        next()
        page<EnterGADigitFragment>(ga, pager).binding.milarexActionableEditText.binding.btnAction.performClick()
        next()
        next()
        val verify = page<VerificationGACodeFragment>(ga, pager)
        verify.enterCodes(email) { backend.server.accounts().codeFor(key).map { '0' + (it - '0' + 1) % 10 }.joinToString("") }
        next()
        val wrong = "The authenticator code is wrong"
        runUntil { toastText() == wrong }
        assertEquals(wrong, toastText())
        verify.binding.milarexActionableEditTextSecond.setText(backend.server.accounts().codeFor(key))
        next()
        // The complete page, or the server's answer to the retry.
        runUntil { pager.currentItem == 5 || toastText() != wrong }
        assertEquals(toastText(), key, backend.server.accounts().user(email).googleSecret)
        page<CompleteGACodeFragment>(ga, pager)
    }

    @Test
    fun lostAuthenticatorPageOpensTheSupportRequest() {
        main = launch(MainActivity::class.java)
        val unbound = UnboundGoogleAuthenticatorFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.frameLayout_main, unbound).commitNow()
        unbound.binding.callButton.performClick()
        val url = await<WebViewFragment>().requireArguments().getString("url")!!
        assertTrue(url, url.endsWith("/requests/new"))
    }
}
