/*
 * Shows VerificationFragment as a sheet over main and types one digit into each of its six boxes.
 * It then checks the code recorded by the view model and that the tag no longer finds the sheet in
 * main's fragment manager.
 */
package com.milarex.exchange

import com.milarex.exchange.databinding.FragmentVerificationBinding
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.withdrawal.verification.VerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older six-box withdrawal code sheet, which nothing in the app opens: the sixth digit hands the code over and closes it. */
@RunWith(RobolectricTestRunner::class)
class VerificationSheetTest : AppTest() {

    @Test
    fun sixthDigitSubmitsTheCodeAndCloses() {
        val main = launch(MainActivity::class.java)
        val sheet = VerificationFragment()
        // The class name is used as the tag, so the same tag finds the sheet, or no longer finds
        // it, below.
        sheet.show(main.supportFragmentManager, VerificationFragment::class.java.name)
        runUntil { sheet.isResumed && sheet.view != null }
        val boxes = FragmentVerificationBinding.bind(sheet.requireView()).run {
            listOf(verificationEtFirst, verificationEtSecond, verificationEtThird, verificationEtFourth, verificationEtFifth, verificationEtSixth)
        }
        // The holder is taken before typing, so the test watches the one the sheet writes to.
        val submitted = sheet.viewModel.submittedCode
        "418205".forEachIndexed { i, digit -> boxes[i].setText(digit.toString()) }
        // Both must hold: the code has arrived, and the tag lookup returns null once the sheet is
        // gone.
        runUntil { submitted.value != null && main.supportFragmentManager.findFragmentByTag(VerificationFragment::class.java.name) == null }
        assertEquals("418205", submitted.value)
        assertNull(main.supportFragmentManager.findFragmentByTag(VerificationFragment::class.java.name))
    }
}
