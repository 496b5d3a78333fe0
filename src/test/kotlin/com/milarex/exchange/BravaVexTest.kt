/*
 * Exercises the BravaVex panel inside the Wallets tab against BackendServer. Each test seeds a
 * user, signs in and opens Wallets, then clicks through the panel's views and sheets while it
 * checks both the screen and the state the server records. The find helper returns resumed
 * fragments from anywhere in the activity's fragment tree, and await pairs that lookup with
 * runUntil so a test goes on only once a screen is showing. Server switches such as availability,
 * a taken mobile or credited toman are set before the action that should observe them.
 */
package com.milarex.exchange

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.formatDecimal
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment
import com.milarex.exchange.ui.wallets.WalletsFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConflict.BravaVexConflictFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConvert.BravaVexConvertFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConvertConfirmation.BravaVexConvertConfirmationFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexTerms.BravaVexTermsAndConditionsFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexWalletActivation.BravaVexWalletActivationFragment
import com.milarex.exchange.ui.webviewFragment.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** The BravaVex panel in Wallets, its activation (terms, SMS code, mobile conflict) and converting USDT and toman. */
@RunWith(RobolectricTestRunner::class)
class BravaVexTest : AppTest() {

    /**
     * Assigned in openWallets. find and await read it, so they can only be used after that call.
     */
    private lateinit var main: MainActivity
    /**
     * The resumed WalletsFragment from openWallets. panel resolves its ids inside this fragment's
     * bravaVexView.
     */
    private lateinit var wallets: WalletsFragment

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Searches the whole tree from the activity, not only the top level, because sheets opened
     * from the panel sit under other fragments. Only resumed fragments match.
     */
    private inline fun <reified T : Fragment> find(): T? =
        main.supportFragmentManager.all().filterIsInstance<T>().firstOrNull { it.isResumed }

    /**
     * The lookup result is captured inside the condition, so the fragment returned is the one that
     * met it rather than a second lookup that could miss.
     */
    private inline fun <reified T : Fragment> await(): T {
        var found: T? = null
        runUntil { find<T>().also { found = it } != null }
        // Reached only if runUntil returns while the fragment is still absent. The message names
        // the missing type.
        return found ?: error("no " + T::class.java.simpleName)
    }

    private fun panel(id: Int): View = wallets.binding.bravaVexView.findViewById(id)

    /** A user with a verified mobile (status flag 2) holding 1000 USDT, on the Wallets tab. */
    private fun openWallets(email: String, mobile: String, active: Boolean = false) {
        // Seeding runs only for a new email, so calling again for an existing user neither resets
        // the mobile nor credits another 1000 USDT.
        if (backend.server.accounts().user(email) == null) {
            backend.server.accounts().createUser(email, "Secret123!")
            backend.server.accounts().user(email).apply { this.mobile = mobile; status = 3 }
            backend.server.portfolios().credit(email, false, "USDT", 1000.0)
            // When active is set, the wallet is activated at BravaVex before the app starts, which
            // lets the convert tests skip the terms and code flow.
            if (active) backend.server.bravaVex().activate(backend.server.accounts().user(email))
        }
        signIn(email)
        main = launch(MainActivity::class.java)
        runUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_wallets
        wallets = await()
        // The panel's status field is read by reflection. Non-null means the panel has received
        // its first status, so the assertions that follow see settled views.
        runUntil { wallets.user != null && ReflectionHelpers.getField<Any?>(wallets.binding.bravaVexView, "status") != null }
    }

    @Test
    fun panelShowsTheStatusRefreshesItAndOpensAbout() {
        openWallets("panel@exchange.example", "09120000001")
        // Not yet registered at BravaVex: the info part with its activate button, no wallet actions.
        assertEquals(View.VISIBLE, panel(R.id.clInfo).visibility)
        assertEquals(View.GONE, panel(R.id.clAction).visibility)
        // While BravaVex is down, a refresh shows the panel as unavailable: actions disabled, an error for the balance.
        backend.server.bravaVex().available = false
        panel(R.id.btnRefresh).performClick()
        // btnConvertAll turning disabled shows the unavailable status has reached the panel before
        // the other views are checked.
        runUntil { !panel(R.id.btnConvertAll).isEnabled }
        assertEquals(View.VISIBLE, panel(R.id.tvError).visibility)
        assertEquals(View.VISIBLE, panel(R.id.clAction).visibility)
        assertEquals(false, panel(R.id.btnConvert).isEnabled)
        // Availability is restored before the about link so the rest of this test runs against a
        // working server.
        backend.server.bravaVex().available = true
        panel(R.id.btnAboutBravaVex).performClick()
        await<WebViewFragment>()
    }

    /** Taps activate and, on the terms, "I have an account". */
    private fun activateFromTerms() {
        panel(R.id.btnAction).performClick()
        val terms = await<BravaVexTermsAndConditionsFragment>()
        // The terms screen must carry the mobile on the signed-in user, which openWallets set on
        // the account.
        assertEquals(wallets.user!!.mobile, terms.mobileNumber)
        terms.binding.btnHaveBravaVexAccount.performClick()
    }

    @Test
    fun termsWithAnAccountTextACodeToTheMobile() {
        val mobile = "09120000002"
        openWallets("terms@exchange.example", mobile)
        activateFromTerms()
        val sheet = await<BravaVexWalletActivationFragment>()
        assertTrue(sheet.binding.sendCodeToMobileText.text.contains(mobile))
        // Taking the have-an-account path leaves the server state at VERIFY_OTP_REQUIRED, with a
        // six-digit code recorded for the mobile.
        assertEquals("VERIFY_OTP_REQUIRED", backend.server.bravaVex().state("terms@exchange.example"))
        assertEquals(6, backend.server.bravaVex().lastCode(mobile)!!.length)
    }

    @Test
    fun theTextedCodeActivatesTheWalletAndAWrongOneDoesNot() {
        val email = "otp@exchange.example"
        val mobile = "09120000003"
        openWallets(email, mobile)
        backend.server.bravaVex().creditToman(email, 250_000.0)
        activateFromTerms()
        val sheet = await<BravaVexWalletActivationFragment>()
        val code = backend.server.bravaVex().lastCode(mobile)!!
        // The wrong code is built to differ from the real one. It is 000000 unless the real code
        // is 000000, in which case it is 111111, so the first attempt is always rejected.
        sheet.binding.codeInput.setText(if (code == "000000") "111111" else "000000")
        sheet.binding.sendOtpButton.performClick()
        runUntil { toastText() == "The code is wrong" }
        assertEquals("The code is wrong", toastText())
        // The state is unchanged after the rejection, so the real code can still be used on the
        // next attempt.
        assertEquals("VERIFY_OTP_REQUIRED", backend.server.bravaVex().state(email))
        sheet.binding.codeInput.setText(code)
        sheet.binding.sendOtpButton.performClick()
        // The activation sheet closing is the sign that the correct code was accepted.
        runUntil { find<BravaVexWalletActivationFragment>() == null }
        assertEquals("VERIFIED", backend.server.bravaVex().state(email))
        // A refresh shows the active wallet with the toman balance held at BravaVex.
        panel(R.id.btnRefresh).performClick()
        val balance = panel(R.id.tvBravaVexBalanceValue) as TextView
        // The balance reads "--" or empty until the refreshed status arrives, so both are waited
        // past before the text is read.
        runUntil { panel(R.id.clAction).visibility == View.VISIBLE && balance.text.toString() != "--" && balance.text.isNotEmpty() }
        // Grouping commas are removed so a formatted 250,000 still contains 250000, whatever
        // decimal part follows.
        assertTrue(balance.text.toString().replace(",", "").contains("250000"))
    }

    @Test
    fun aPendingActivationTextsANewCodeFromThePanel() {
        val mobile = "09120000006"
        openWallets("pending@exchange.example", mobile)
        activateFromTerms()
        // Cancelling closes the sheet without sending a code, so the activation stays unfinished
        // at the server.
        await<BravaVexWalletActivationFragment>().binding.cancelText.performClick()
        runUntil { find<BravaVexWalletActivationFragment>() == null }
        // The panel now shows the activation as pending; activating again texts a new code and reopens the sheet.
        panel(R.id.btnRefresh).performClick()
        val status = panel(R.id.tvStatus) as TextView
        runUntil { status.text.toString() == main.getString(R.string.bravavex_pending_status) }
        assertEquals(main.getString(R.string.bravavex_pending_status), status.text.toString())
        panel(R.id.btnAction).performClick()
        await<BravaVexWalletActivationFragment>()
        assertEquals("VERIFY_OTP_REQUIRED", backend.server.bravaVex().state("pending@exchange.example"))
        assertEquals(6, backend.server.bravaVex().lastCode(mobile)!!.length)
    }

    @Test
    fun aMobileHeldByAnotherBravaVexAccountOffersToChangeIt() {
        val mobile = "09120000004"
        // The mobile is marked as taken at BravaVex before the user exists, so activation meets
        // the conflict on its first try.
        backend.server.bravaVex().takeMobile(mobile)
        openWallets("conflict@exchange.example", mobile)
        activateFromTerms()
        val conflict = await<BravaVexConflictFragment>()
        // The conflict leaves the user at REGISTER_REQUIRED rather than VERIFY_OTP_REQUIRED.
        assertEquals("REGISTER_REQUIRED", backend.server.bravaVex().state("conflict@exchange.example"))
        conflict.binding.btnChangeMobileNumber.performClick()
        await<ChangeMobileNumberFragment>()
    }

    /** Types [amount] to pay in the open convert sheet and confirms it. */
    private fun convert(sheet: BravaVexConvertFragment, amount: String) {
        sheet.binding.milarexConvertEditTextPay.setText(amount)
        sheet.binding.btnConvert.performClick()
        val confirm = await<BravaVexConvertConfirmationFragment>()
        confirm.binding.btnConvert.performClick()
        // Waits only for the confirmation to close. Callers wait separately for the convert sheet
        // or for the balances.
        runUntil { find<BravaVexConvertConfirmationFragment>() == null }
    }

    @Test
    fun convertBuysUsdtWithTomanAndSellsItBack() {
        val email = "convert@exchange.example"
        openWallets(email, "09120000005", active = true)
        backend.server.bravaVex().creditToman(email, 600_000.0)
        // A lambda, so each call reads the current USDT balance after a convert rather than the
        // value at this line.
        val usdt = { backend.server.portfolios().available(email, "USDT") }
        // The price is read once and used for every expected amount, so it must not change during
        // the test.
        val price = backend.server.bravaVex().price
        panel(R.id.btnConvert).performClick()
        var sheet = await<BravaVexConvertFragment>()
        // btnConvert being enabled, with tetherInfo loaded, marks the sheet as ready to take an
        // amount.
        runUntil { sheet.tetherInfo != null && sheet.binding.btnConvert.isEnabled }
        // The expected text is built with formatDecimal(1) so it matches how the sheet formats the
        // 600,000 toman balance.
        assertEquals(600_000.0.formatDecimal(1), sheet.binding.tvBalanceValue.text.toString())
        // Buying: toman paid, USDT got at BravaVex's price.
        convert(sheet, "300000")
        runUntil { find<BravaVexConvertFragment>() == null }
        // Buying with 300,000 toman at price p adds 300,000 / p USDT to the 1000 seeded. At 60,000
        // that is 1005 USDT, and toman drops from 600,000 to 300,000.
        assertEquals(1000.0 + 300_000.0 / price, usdt(), 1e-6)
        assertEquals(300_000.0, backend.server.bravaVex().toman(email), 1e-6)
        // Selling, after swapping the direction: USDT paid, toman got.
        panel(R.id.btnConvert).performClick()
        sheet = await()
        runUntil { sheet.tetherInfo != null && sheet.binding.btnConvert.isEnabled }
        // Swapping the fields flips the direction, so the amount typed next is USDT paid.
        sheet.binding.imgChangeFields.performClick()
        convert(sheet, "10")
        assertEquals(1000.0 + 300_000.0 / price - 10, usdt(), 1e-6)
        // Selling 10 USDT adds 10 × p toman. At 60,000 the toman balance becomes 900,000.
        assertEquals(300_000.0 + 10 * price, backend.server.bravaVex().toman(email), 1e-6)
        // Below the partner's limit nothing moves and the reason is shown.
        panel(R.id.btnConvert).performClick()
        sheet = await()
        runUntil { sheet.tetherInfo != null && sheet.binding.btnConvert.isEnabled }
        // The amount is chosen to fall outside the server's convert limit, so a toast is expected
        // instead of a transfer.
        sheet.binding.milarexConvertEditTextPay.setText("1000")
        sheet.binding.btnConvert.performClick()
        await<BravaVexConvertConfirmationFragment>().binding.btnConvert.performClick()
        runUntil { toastText()?.startsWith("A convert must be between") == true }
        assertTrue(toastText()!!.startsWith("A convert must be between"))
        // Toman equal to the earlier expectation shows the rejected convert moved nothing.
        assertEquals(300_000.0 + 10 * price, backend.server.bravaVex().toman(email), 1e-6)
    }

    @Test
    fun convertAllPaysTheWholeBalanceOfTheSideSold() {
        val email = "convert-all@exchange.example"
        openWallets(email, "09120000008", active = true)
        backend.server.bravaVex().creditToman(email, 750_000.0)
        panel(R.id.btnConvertAll).performClick()
        val sheet = await<BravaVexConvertFragment>()
        // Lambdas, so each read picks up the field after a change such as the direction swap.
        val pay = { sheet.binding.milarexConvertEditTextPay.gettext() }
        val get = { sheet.binding.milarexConvertEditTextGet.gettext() }
        // Buying: the whole toman balance, and the USDT it gets at BravaVex's price of 60,000 toman.
        runUntil { pay() != null }
        // Convert-all puts the whole 750,000 toman balance into pay, and 750,000 / 60,000 = 12.5
        // USDT into get.
        assertEquals("750000", pay())
        assertEquals("12.5", get())
        // Selling, after swapping the direction: the whole USDT balance, and the toman it gets.
        sheet.binding.imgChangeFields.performClick()
        assertEquals("1000", pay())
        // After the swap, pay holds the 1000 USDT seeded by openWallets and get holds 1000 ×
        // 60,000 = 60,000,000 toman, with no grouping or decimals.
        assertEquals("60000000", get())
        sheet.binding.btnConvert.performClick()
        await<BravaVexConvertConfirmationFragment>().binding.btnConvert.performClick()
        // The USDT balance reaching zero marks the convert as done, since no sheet closing is
        // awaited here.
        runUntil { backend.server.portfolios().available(email, "USDT") == 0.0 }
        assertEquals(0.0, backend.server.portfolios().available(email, "USDT"), 1e-9)
        assertEquals(750_000.0 + 1000 * 60_000.0, backend.server.bravaVex().toman(email), 1e-6)
    }
}
