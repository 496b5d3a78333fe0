package com.milarex.exchange

import app.auth.UserRepository
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.ui.login.fogetPassword.ForgetPasswordFragment
import com.milarex.exchange.ui.login.fogetPassword.confirmOtpForForgetPassword.ConfirmOtpForForgetPassword
import com.milarex.exchange.ui.login.fogetPassword.setNewPassword.SetNewPasswordFragment
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.login.register.RegisterActivity
import com.milarex.exchange.ui.login.register.RegisterFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import resource.Resource

/** From the login screen's link, the email, the emailed code, then the new password. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest : AppTest() {

    private fun RegisterActivity.shown(type: Class<*>) =
        supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }

    private fun RegisterActivity.await(type: Class<*>): Any {
        runUntil { shown(type) != null }
        return shown(type)!!
    }

    private fun loginResult(email: String, password: String) = runBlocking {
        get<UserRepository>(UserRepository::class.java)
            .loginWithType(LoginType.NORMAL, SectionType.DEFAULT, email, password, null).first { it !is Resource.Loading }
    }

    @Test
    fun forgottenPasswordIsReplacedWithTheEmailedCode() {
        val email = "forgetful@exchange.example"
        backend.server.accounts().createUser(email, "Secret123!")
        val host = launch(RegisterActivity::class.java)
        (host.await(RegisterFragment::class.java) as RegisterFragment).binding.tvLogin.performClick()
        (host.await(LoginFragment::class.java) as LoginFragment).binding.forgotPasswordText.performClick()

        (host.await(ForgetPasswordFragment::class.java) as ForgetPasswordFragment).binding.run {
            etEmail.setText(email)
            btnSubmit.performClick()
        }
        val otp = host.await(ConfirmOtpForForgetPassword::class.java) as ConfirmOtpForForgetPassword
        runUntil { otp.binding.milarexActionableEditTextFirst.binding.btnAction.isShown }
        otp.binding.milarexActionableEditTextFirst.binding.btnAction.performClick()
        // Once the code is sent, the button counts down to the next one.
        runUntil { !otp.binding.milarexActionableEditTextFirst.binding.btnAction.isEnabled }
        otp.binding.milarexActionableEditTextFirst.setText(backend.server.accounts().lastCode(email)!!)
        otp.binding.btnSubmit.performClick()

        (host.await(SetNewPasswordFragment::class.java) as SetNewPasswordFragment).binding.run {
            setNewPasswordEtNewPassword.setText("Fresh456#")
            setNewPasswordEtRepeatNewPassword.setText("Fresh456$")
            assertEquals(host.getString(R.string.error_passwords_do_not_match), toastText())
            setNewPasswordEtRepeatNewPassword.setText("Fresh456#")
            submitButton.performClick()
        }
        runUntil { toastText() == host.getString(R.string.message_password_successfully_changed) }
        assertEquals(host.getString(R.string.message_password_successfully_changed), toastText())
        assertEquals("Email or password is wrong", (loginResult(email, "Secret123!") as Resource.Error).message)
        assertTrue(loginResult(email, "Fresh456#") is Resource.Success)
    }

    @Test
    fun unknownEmailShowsTheServersMessage() {
        val host = launch(RegisterActivity::class.java)
        (host.await(RegisterFragment::class.java) as RegisterFragment).binding.tvLogin.performClick()
        (host.await(LoginFragment::class.java) as LoginFragment).binding.forgotPasswordText.performClick()
        (host.await(ForgetPasswordFragment::class.java) as ForgetPasswordFragment).binding.run {
            etEmail.setText("nobody@exchange.example")
            btnSubmit.performClick()
        }
        runUntil { toastText() != null }
        assertEquals("No account uses this email", toastText())
    }
}
