/*
 * Drives withdrawing BTC from the Wallets tab against the in-process backend. openWithdrawal
 * credits 0.05 BTC and signs in, and by default gives the server's user a mobile number and an
 * active authenticator. It then walks Wallets, the withdraw button, the coin picker's BTC row and
 * the withdrawal form, and returns the form once its network has loaded. The tests type an address
 * and amount, then press withdrawalBtnQrScanner, which leads on to the approval steps, to an
 * address error or to the mobile question. The approval codes come from the server's lastCode and
 * authenticatorCode, and success is checked on the toast and the server-side BTC balance.
 */
package com.milarex.exchange

import androidx.fragment.app.Fragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.wallets.scanner.ScannerFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios.SelectCoinFromWalletPortfolios
import com.milarex.exchange.ui.withdrawal.WithdrawalFragment
import com.milarex.exchange.ui.withdrawal.approval.WithdrawalApprovalWithStepsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Withdrawing a held coin from the Wallets tab, with the level checks and the approval codes; the address scanner. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalTest : AppTest() {

    /**
     * Set by openWithdrawal; every find reads it, so each test calls openWithdrawal first.
     */
    private lateinit var main: MainActivity

    private fun <T : Fragment> find(type: Class<T>): T? =
        main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance(type).firstOrNull { it.isResumed }

    private fun <T : Fragment> await(type: Class<T>): T {
        runUntil { find(type) != null }
        // Found twice because runUntil returns no value; if the fragment left in between, this
        // fails naming the class.
        return find(type) ?: error("no " + type.simpleName)
    }

    /** A user holding 0.05 BTC, with a confirmed mobile number and an active authenticator, on the BTC withdrawal form. */
    private fun openWithdrawal(email: String, verified: Boolean = true): WithdrawalFragment {
        backend.server.portfolios().credit(email, false, "BTC", 0.05)
        signIn(email)
        if (verified) {
            // The mobile number is set directly on the server's user object rather than through a
            // screen; with verified false neither this nor the authenticator is set.
            backend.server.accounts().user(email).mobile = "+15550001111"
            backend.server.accounts().activateAuthenticator(email)
        }
        main = launch(MainActivity::class.java)
        runUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_wallets
        val wallets = await(com.milarex.exchange.ui.wallets.WalletsFragment::class.java)
        runUntil { !wallets.fiatPortfolios.isNullOrEmpty() }
        wallets.binding.walletsBtnWithdraw.performClick()
        val picker = await(SelectCoinFromWalletPortfolios::class.java)
        val list = picker.binding.selectCoinRvList
        // Recomputed on every call, since the adapter's current list can change while it loads; a
        // result of -1 means BTC is not listed yet.
        val row = { picker.getSearchCoinAdapter().currentList.indexOfFirst { it.asset == "BTC" } }
        runUntil { row() >= 0 && list.findViewHolderForAdapterPosition(row()) != null }
        list.findViewHolderForAdapterPosition(row())!!.itemView.performClick()
        val withdrawal = await(WithdrawalFragment::class.java)
        // The form is returned only once its network is known, so callers can type and submit at
        // once.
        runUntil { withdrawal.network != null }
        return withdrawal
    }

    @Test
    fun withdrawalAfterTheCodesLowersTheBalanceAndJoinsTheHistory() {
        val email = "withdrawer@exchange.example"
        val withdrawal = openWithdrawal(email)
        // A 42-character address starting with bc1q, which the form accepts here, unlike 0x1234 in
        // addressThatFailsTheNetworksPatternIsRefused.
        val address = "bc1q" + "a".repeat(38)
        withdrawal.binding.withdrawalEtWithdrawalAddress.setText(address)
        withdrawal.binding.withdrawalEtAmount.setText("0.01")
        // The same button serves as the submit action in these tests: with valid input it opens
        // the approval steps.
        withdrawal.binding.withdrawalBtnQrScanner.performClick()

        val steps = await(WithdrawalApprovalWithStepsFragment::class.java)
        runUntil { steps.binding.milarexActionableEditTextFirst.binding.btnAction.isShown }
        steps.binding.milarexActionableEditTextFirst.binding.btnAction.performClick()
        // Once the code is sent, the button counts down to the next one.
        runUntil { !steps.binding.milarexActionableEditTextFirst.binding.btnAction.isEnabled }
        // The first field takes the code the server last issued to this email, and the second the
        // authenticator's current code.
        steps.binding.milarexActionableEditTextFirst.setText(backend.server.accounts().lastCode(email)!!)
        steps.binding.milarexActionableEditTextSecond.setText(backend.server.accounts().authenticatorCode(email))
        steps.binding.btnSubmit.performClick()

        runUntil { toastText() == main.getString(R.string.message_withdrawal_success) }
        assertEquals(main.getString(R.string.message_withdrawal_success), toastText())
        // 0.05 BTC held minus 0.01 withdrawn leaves 0.04 available; the 1e-9 tolerance absorbs
        // double rounding.
        assertEquals(0.04, backend.server.portfolios().available(email, "BTC"), 1e-9)
    }

    @Test
    fun addressThatFailsTheNetworksPatternIsRefused() {
        val withdrawal = openWithdrawal("typo@exchange.example")
        withdrawal.binding.withdrawalEtWithdrawalAddress.setText("0x1234")
        // Max is pressed only after ratio has loaded, and it fills in the whole 0.05 BTC held.
        runUntil { withdrawal.ratio != null }
        withdrawal.binding.withdrawalTvMax.performClick()
        assertEquals(0.05, withdrawal.binding.withdrawalEtAmount.text.toString().toDouble(), 1e-12)
        withdrawal.binding.withdrawalBtnQrScanner.performClick()
        // The refusal shows as an error on the address field's layout, checked at once without
        // waiting.
        assertEquals(main.getString(R.string.error_address_regex_is_not_ok), withdrawal.binding.withdrawalTextInputLayoutWithdrawalAddress.error)
    }

    @Test
    fun userWithoutAConfirmedMobileIsAskedForIt() {
        // Without a mobile number or an authenticator, submitting opens a confirmation dialog
        // asking the user to confirm a phone.
        val withdrawal = openWithdrawal("unconfirmed@exchange.example", verified = false)
        withdrawal.binding.withdrawalEtWithdrawalAddress.setText("bc1q" + "b".repeat(38))
        withdrawal.binding.withdrawalEtAmount.setText("0.01")
        withdrawal.binding.withdrawalBtnQrScanner.performClick()
        val dialog = await(MilarexConfirmationDialog::class.java)
        assertEquals(main.getString(R.string.question_confirm_phone), dialog.binding.tvDescription.text.toString())
    }

    @Test
    fun scannedCodeFillsTheAddress() {
        val withdrawal = openWithdrawal("scanner@exchange.example")
        // The image button, not withdrawalBtnQrScanner, opens the ScannerFragment.
        withdrawal.binding.withdrawalImgScanner.performClick()
        val scanner = await(ScannerFragment::class.java)
        // The camera is a device: the stand-in hands the scanner the code its analyzer found in a frame.
        val address = "bc1q" + "c".repeat(38)
        // The callback is invoked by hand with a scanned value, and the address field must hold it
        // right away, with no wait.
        scanner.onCodeScanned!!.invoke(address)
        assertEquals(address, withdrawal.binding.withdrawalEtWithdrawalAddress.text.toString())
    }
}
