/*
 * Checks the saved withdrawal address list and its add sheet. The server first makes BTC and TRX
 * deposit addresses for the signed-in user, and the list must show them as its first two rows, in
 * that order. The add button must open AddNewWithdrawalAddressFragment. There the BTC address and
 * a label are typed in and submitted, after which the sheet must no longer be resumed. find is the
 * lookup behind both waits, matching an exact class among resumed fragments.
 */
package com.milarex.exchange

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.withdrawal.addNewAddress.AddNewWithdrawalAddressFragment
import com.milarex.exchange.ui.withdrawal.addresses.WithdrawalAddressesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The saved addresses list (the user's wallet addresses) and its add sheet. Nothing in the app opens the list,
 * so the test places it where the app's screens go.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalAddressesTest : AppTest() {

    private lateinit var main: MainActivity

    /**
     * Matches the exact class, not subclasses, and only a resumed fragment, so a sheet that is
     * closing no longer counts; the final wait relies on that.
     */
    private fun <T : Fragment> find(type: Class<T>): T? =
        main.supportFragmentManager.fragments.firstOrNull { type == it.javaClass && it.isResumed }?.let { type.cast(it) }

    @Test
    fun listsTheUsersAddressesAndOpensTheAddSheet() {
        val email = "keeper@exchange.example"
        signIn(email)
        // Both addresses exist on the server before the activity starts, so the list has them on
        // its first load.
        val btc = backend.server.wallets().address(email, "BTC", null)["address"] as String
        val trx = backend.server.wallets().address(email, "TRX", null)["address"] as String
        main = launch(MainActivity::class.java)
        runUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        val list = WithdrawalAddressesFragment()
        // commitNow attaches the fragment at once, so its binding is ready for the row reader
        // below.
        main.supportFragmentManager.beginTransaction().add(R.id.frameLayout_main, list).commitNow()

        // Gives null until the holder at position i is laid out; waiting for row(1) therefore
        // means both rows are present.
        val row = { i: Int -> list.binding.addressList.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.withdrawal_address_list_tv_address)?.text?.toString() }
        runUntil { row(1) != null }
        assertEquals(listOf(btc, trx), listOf(row(0), row(1)))

        list.binding.addNewAddressButton.performClick()
        runUntil { find(AddNewWithdrawalAddressFragment::class.java) != null }
        val sheet = find(AddNewWithdrawalAddressFragment::class.java)!!
        // The user's own BTC address is reused as the new entry, with a label.
        sheet.requireView().findViewById<TextInputEditText>(R.id.add_new_withdrawal_address_et_address).setText(btc)
        sheet.requireView().findViewById<TextInputEditText>(R.id.add_new_withdrawal_address_et_label).setText("Cold wallet")
        sheet.requireView().findViewById<TextView>(R.id.add_new_withdrawal_address_btn_create).performClick()
        // The sheet is expected to close itself after the create button, which the wait and the
        // assertion both observe through find.
        runUntil { find(AddNewWithdrawalAddressFragment::class.java) == null }
        assertEquals(null, find(AddNewWithdrawalAddressFragment::class.java))
    }
}
