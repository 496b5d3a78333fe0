package com.milarex.exchange

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import app.auth.UserRepository
import com.milarex.exchange.base.oauth.LoginOauthStepsFragment
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.login.register.RegisterActivity
import com.milarex.exchange.ui.login.register.RegisterFragment
import com.milarex.exchange.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** Log in from the first-run host with email and password, then the steps the account asks for. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    private fun RegisterActivity.shown(type: Class<*>) =
        supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }

    private fun RegisterActivity.openLogin(): LoginFragment {
        runUntil { shown(RegisterFragment::class.java) != null }
        (shown(RegisterFragment::class.java) as RegisterFragment).binding.tvLogin.performClick()
        runUntil { shown(LoginFragment::class.java) != null }
        return shown(LoginFragment::class.java) as LoginFragment
    }

    private fun logIn(email: String, password: String): RegisterActivity {
        val host = launch(RegisterActivity::class.java)
        host.openLogin().binding.run {
            loginEtEmail.setText(email)
            loginEtPassword.setText(password)
            loginBtnLogin.performClick()
        }
        return host
    }

    @Test
    fun loginAsksForTheEmailedAndAuthenticatorCodes() {
        val accounts = backend.server.accounts()
        accounts.createUser("guarded@exchange.example", "Secret123!")
        accounts.user("guarded@exchange.example").loginTwoStep = true
        accounts.activateAuthenticator("guarded@exchange.example")

        val host = logIn("guarded@exchange.example", "Secret123!")
        runUntil { host.shown(LoginOauthStepsFragment::class.java) != null }
        enterCodes(host.shown(LoginOauthStepsFragment::class.java) as LoginOauthStepsFragment, "guarded@exchange.example")

        assertEquals(MainActivity::class.java.name, nextStarted(host)?.component?.className)
        assertTrue(get<UserRepository>(UserRepository::class.java).isRemembered())
    }

    /** Sends the emailed code, then submits it with the authenticator's. */
    private fun enterCodes(steps: LoginOauthStepsFragment, email: String) {
        val accounts = backend.server.accounts()
        runUntil { steps.binding.milarexActionableEditTextFirst.binding.btnAction.isShown }
        steps.binding.milarexActionableEditTextFirst.binding.btnAction.performClick()
        // Once the code is sent, the button counts down to the next one.
        runUntil { !steps.binding.milarexActionableEditTextFirst.binding.btnAction.isEnabled }
        steps.binding.milarexActionableEditTextFirst.setText(accounts.lastCode(email)!!)
        steps.binding.milarexActionableEditTextSecond.setText(accounts.authenticatorCode(email))
        steps.binding.btnSubmit.performClick()
    }

    @Test
    fun loginStepsOpenedInTheAppStillLogInAfterARotation() {
        val email = "rotated@exchange.example"
        val accounts = backend.server.accounts()
        accounts.createUser(email, "Secret123!")
        accounts.user(email).loginTwoStep = true
        accounts.activateAuthenticator(email)
        var main = launch(MainActivity::class.java)
        fun MainActivity.steps() = supportFragmentManager.fragments.firstOrNull { it is LoginOauthStepsFragment && it.isResumed } as LoginOauthStepsFragment?
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_orders
        runUntil { main.supportFragmentManager.fragments.any { it is LoginFragment && it.isResumed } }
        (main.supportFragmentManager.fragments.first { it is LoginFragment } as LoginFragment).binding.run {
            loginEtEmail.setText(email)
            loginEtPassword.setText("Secret123!")
            loginBtnLogin.performClick()
        }
        runUntil { main.steps() != null }

        main = recreate(main)
        runUntil { main.steps() != null }
        enterCodes(main.steps()!!, email)
        runUntil { get<UserRepository>(UserRepository::class.java).isRemembered() }
        assertTrue(get<UserRepository>(UserRepository::class.java).isRemembered())
    }

    @Test
    fun passwordIconRevealsThenMasksThePassword() {
        launch(RegisterActivity::class.java).openLogin().binding.run {
            loginEtPassword.setText("Secret123!")
            hidePasswordImage.performClick()
            assertTrue(loginEtPassword.transformationMethod is HideReturnsTransformationMethod)
            hidePasswordImage.performClick()
            assertTrue(loginEtPassword.transformationMethod is PasswordTransformationMethod)
        }
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        backend.server.accounts().createUser("plain@exchange.example", "Secret123!")
        val host = logIn("plain@exchange.example", "Secret999!")
        runUntil { toastText() != null }
        assertEquals("Email or password is wrong", toastText())
        assertFalse(get<UserRepository>(UserRepository::class.java).isRemembered())
        assertTrue(host.shown(LoginFragment::class.java) != null)
    }
}
