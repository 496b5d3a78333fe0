/*
 * Exercises registration through RegisterActivity. signUp fills and submits the form, then either
 * a VerifyFragment replaces it or a toast reports a refusal, and the caller gets the host with the
 * verify screen or null. type enters the server's last emailed code, one digit per box. A correct
 * code starts MainActivity, whose complete-information prompt opens a sheet that saves the names
 * and national code to the server account. The failing cases read the toast text and check that
 * the server created no account.
 */
package com.milarex.exchange

import app.auth.UserRepository
import com.milarex.exchange.ui.login.compeleteInformation.CompleteInformationFragment
import com.milarex.exchange.ui.login.compeleteInformation.EnterBottomSheet
import com.milarex.exchange.ui.login.register.RegisterActivity
import com.milarex.exchange.ui.login.register.RegisterFragment
import com.milarex.exchange.ui.login.verify.VerifyFragment
import com.milarex.exchange.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The first-run host, sign-up with email and password, its emailed code, then the prompt to complete the profile. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : AppTest() {

    /**
     * Whatever fragment currently fills the host's main frame, which changes from the form to the
     * verify screen.
     */
    private fun RegisterActivity.screen() = supportFragmentManager.findFragmentById(R.id.frameLayout_main)

    /** Fills the sign-up form as a user does and sends it; answers the verify screen once it opens. */
    private fun signUp(email: String, password: String = "Secret123!", referral: String = ""): Pair<RegisterActivity, VerifyFragment?> {
        val host = launch(RegisterActivity::class.java)
        runUntil { host.screen() is RegisterFragment }
        // The toast shown before submitting is kept, so the wait below can tell a new toast from
        // an old one by identity.
        val toast = ShadowToast.getLatestToast()
        (host.screen() as RegisterFragment).binding.run {
            registerEtEmail.setText(email)
            registerEtPassword.setText(password)
            etReferralId.setText(referral)
            radioButtonTerms.isChecked = true
            btnRegister.performClick()
        }
        // Stops on either outcome: the verify screen for an accepted form, or a toast that is not
        // the saved one for a refused form.
        runUntil { host.screen() is VerifyFragment || ShadowToast.getLatestToast() !== toast }
        // as? gives null when the form stayed on screen, which the refusal test asserts.
        return host to host.screen() as? VerifyFragment
    }

    private fun VerifyFragment.type(code: String) = binding.run {
        // The code needs at least six characters, or code[i] throws.
        listOf(veriftyEtFirst, veriftyEtSecond, veriftyEtThird, veriftyEtFourth, veriftyEtFifth, veriftyEtSixth)
            .forEachIndexed { i, box -> box.setText(code[i].toString()) }
    }

    /**
     * Returns any fragment of type T in the activity's manager, resumed or not; null once it has
     * been removed.
     */
    private inline fun <reified T> MainActivity.sheet() = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun newUserSignsUpWithTheEmailedCodeAndEntersTheProfileInTheSheetThePromptOpens() {
        val (host, verify) = signUp("new@exchange.example")
        val timer = verify!!.binding.timerText
        runUntil { timer.text.startsWith("Resend code in ") }
        assertTrue(timer.text.toString(), timer.text.startsWith("Resend code in "))

        verify.type(backend.server.accounts().lastCode("new@exchange.example")!!)
        // Typing the sixth digit is enough to submit: no button is pressed before the started
        // activity is read.
        val next = nextStarted(host)!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("new@exchange.example", get<UserRepository>(UserRepository::class.java).getUserLive().value?.email)

        // Launches MainActivity with the same intent the host started, so any extras it carries
        // arrive.
        val main = launch(MainActivity::class.java, next)
        runUntil { main.sheet<CompleteInformationFragment>()?.view != null }
        assertTrue(main.supportFragmentManager.fragments.any { it is CompleteInformationFragment })

        main.sheet<CompleteInformationFragment>()!!.binding.btnCompleteInormation.performClick()
        runUntil { main.sheet<EnterBottomSheet>()?.view != null }
        main.sheet<EnterBottomSheet>()!!.binding.run {
            etFirstName.setText("Sara")
            etLastName.setText("Karimi")
            btnSubmit.performClick()
            // Submitting with the national code empty keeps the sheet open and sets this error on
            // the field.
            assertEquals("This field can't be empty", textInputLayoutNationalCode.error)
            etNationalCode.setText("0012345678")
            btnSubmit.performClick()
        }
        // A successful submit removes the sheet, and the toast is read only after that.
        runUntil { main.sheet<EnterBottomSheet>() == null }
        assertEquals("Added successfully", toastText())
        val user = backend.server.accounts().user("new@exchange.example")!!
        assertEquals(listOf("Sara", "Karimi", "0012345678"), listOf(user.firstName, user.lastName, user.national))
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val (_, verify) = signUp("typo@exchange.example")
        val sent = backend.server.accounts().lastCode("typo@exchange.example")
        // Picks a six-digit code that surely differs from the one sent.
        verify!!.type(if (sent == "000000") "111111" else "000000")
        runUntil { toastText() != null }
        assertEquals("The code is wrong", toastText())
        assertNull(backend.server.accounts().user("typo@exchange.example"))
    }

    @Test
    fun takenEmailAndUnknownReferralAreRefused() {
        // The account exists before sign-up, so the server refuses the email.
        backend.server.accounts().createUser("taken@exchange.example", "Secret123!")
        val (_, verify) = signUp("taken@exchange.example")
        assertNull(verify)
        assertEquals("This email is already registered", toastText())

        // The server has issued no code R999 in this test, so the form is refused and no verify
        // screen opens.
        assertNull(signUp("invited@exchange.example", referral = "R999").second)
        assertEquals("Referral code R999 is not valid", toastText())
    }
}
