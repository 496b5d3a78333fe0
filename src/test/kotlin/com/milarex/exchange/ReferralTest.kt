package com.milarex.exchange

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.referral.ReferralRepository
import app.format.formatBigDecimal
import app.ui.formatDecimal
import app.ui.formatPercentInt
import com.milarex.exchange.databinding.ItemFriendsOfReferralIdListBinding
import com.milarex.exchange.databinding.ItemReferralCommissionListBinding
import com.milarex.exchange.databinding.ItemReferralFriendListBinding
import com.milarex.exchange.databinding.ItemReferralLinkBinding
import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.referral.ReferralFragment
import com.milarex.exchange.ui.referral.editReferral.EditReferralBottomSheetDialogFragment
import com.milarex.exchange.ui.referral.friendsOfReferralId.FriendsOfReferralIdFragment
import com.milarex.exchange.ui.referral.generateReferral.GenerateReferralCodeBottomSheetDialogFragment
import com.milarex.exchange.ui.referral.inviteNow.InviteNowBottomSheetDialogFragment
import com.milarex.exchange.ui.referral.referralCommissionsList.ReferralCommissionsListFragment
import com.milarex.exchange.ui.referral.referralFriendsList.ReferralFriendsListFragment
import com.milarex.exchange.ui.referral.referralLinks.ReferralLinksFragment
import com.milarex.exchange.ui.referral.referralNotLogin.ReferralNotLoginFragment
import com.milarex.exchange.ui.referral.referralQR.ReferralQRDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.Resource
import java.text.MessageFormat

/** The referral dashboard, its links, a new link, the friends and commissions lists, the QR code and the guest's teaser. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest : AppTest() {
    private lateinit var main: MainActivity
    private val referrals get() = backend.server.referrals()

    private inline fun <reified T : Fragment> FragmentManager.shown(): T? = fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    private fun RecyclerView.row(position: Int): View {
        runUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Signs [email] in with one code of the given share and note, made its default, and one friend registered with it. */
    private fun ownerWithFriend(email: String, friend: String, share: Int = 5, note: String? = "Club"): String {
        signIn(email)
        val made = referrals.make(email, share, note)
        backend.server.accounts().user(email).defaultReferralId = made["id"] as Long
        referrals.join(friend, "Secret123!", made["code"] as String)
        return made["code"] as String
    }

    /** The Home tab's referral button, as the user reaches the referral screens. */
    private fun tapReferral(signedIn: Boolean = true) {
        main = launch(MainActivity::class.java)
        var home: HomeFragment? = null
        runUntil { main.supportFragmentManager.shown<HomeFragment>().also { home = it } != null }
        if (signedIn) runUntil { home!!.user != null }
        home!!.binding.homeActionsBinding.homeBtnReferral.performClick()
    }

    private fun openReferral(): ReferralFragment {
        tapReferral()
        var referral: ReferralFragment? = null
        runUntil { main.supportFragmentManager.shown<ReferralFragment>().also { referral = it }?.pagerAdapter != null }
        return referral!!
    }

    /** Selects a tab and finishes the pager's scroll at once (see FavoritesTest). */
    private inline fun <reified T : Fragment> ReferralFragment.page(tab: Int): T {
        binding.tabLayout.getTabAt(tab)!!.select()
        binding.viewPager.setCurrentItem(tab, false)
        runUntil { childFragmentManager.shown<T>() != null }
        return childFragmentManager.shown<T>()!!
    }

    @Test
    fun dashboardShowsTheDefaultLinkStatsAndTabsAndOpensInviteAndGenerate() {
        val code = ownerWithFriend("owner73@exchange.example", "friend73@exchange.example")
        val referral = openReferral()
        val b = referral.binding
        runUntil { b.viewReferralAccount.totalNumberOfFriendsValue.text == "1" && b.viewDefaultReferral.defaultReferralIdValue.text == code }
        assertEquals(code, b.viewDefaultReferral.defaultReferralIdValue.text.toString())
        assertEquals("Club", b.viewDefaultReferral.noteValue.text.toString())
        assertEquals("15% / 5%", b.viewDefaultReferral.yourReceiveValue.text.toString())
        assertEquals("20%", b.viewReferralAccount.baseCommissionRateValue.text.toString())
        assertEquals("1", b.viewReferralAccount.totalNumberOfFriendsValue.text.toString())
        assertEquals(3, b.tabLayout.tabCount)
        referral.page<ReferralCommissionsListFragment>(2)
        referral.page<ReferralLinksFragment>(0)

        b.referralBtnInviteNow.performClick()
        runUntil { referral.childFragmentManager.shown<InviteNowBottomSheetDialogFragment>() != null }
        val invite = referral.childFragmentManager.shown<InviteNowBottomSheetDialogFragment>()!!
        assertEquals(code, invite.binding.tvReferralIdValue.text.toString())
        assertTrue(invite.binding.tvReferralLinkValue.text.endsWith("/register?ref=$code"))
        invite.dismiss()
        b.btnGenerateYourLink.performClick()
        runUntil { referral.childFragmentManager.shown<GenerateReferralCodeBottomSheetDialogFragment>() != null }
        assertEquals(20.formatPercentInt(), referral.childFragmentManager.shown<GenerateReferralCodeBottomSheetDialogFragment>()!!.binding.tvYourBaseCommissionRateValue.text.toString())
    }

    @Test
    fun linksAreCopiedEditedSharedAndShowTheirFriends() {
        val code = ownerWithFriend("owner74@exchange.example", "friend74@exchange.example")
        val links = openReferral().page<ReferralLinksFragment>(0)
        val row = ItemReferralLinkBinding.bind(links.binding.list.row(0)).referralInfo
        assertEquals(code, row.defaultReferralIdValue.text.toString())
        assertEquals("15% / 5%", row.yourReceiveValue.text.toString())
        row.defaultReferralIdValue.performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The edit sheet sends the note; the list shows it once the server has it.
        row.editButton.performClick()
        runUntil { links.childFragmentManager.shown<EditReferralBottomSheetDialogFragment>() != null }
        val edit = links.childFragmentManager.shown<EditReferralBottomSheetDialogFragment>()!!
        edit.binding.etNote.setText("Gym")
        edit.binding.btnConfirm.performClick()
        val current = { ItemReferralLinkBinding.bind(links.binding.list.row(0)).referralInfo }
        runUntil { current().noteValue.text == "Gym" }
        assertEquals("Gym", referrals.list("owner74@exchange.example", 1, "-id").map { (it as Map<*, *>)["note"] }.single())
        assertEquals("Gym", current().noteValue.text.toString())

        // The friends count opens the friends who registered with this code.
        current().friendsValue.performClick()
        var friends: FriendsOfReferralIdFragment? = null
        runUntil { links.childFragmentManager.shown<FriendsOfReferralIdFragment>().also { friends = it }?.adapter?.itemCount == 1 }
        val friendRow = ItemFriendsOfReferralIdListBinding.bind(friends!!.binding.rvList.row(0))
        assertEquals(backend.server.accounts().user("friend74@exchange.example").refId, friendRow.friendIdText.text.toString())
        friends!!.dismiss()

        // Invite shares the link through the system's chooser.
        current().inviteButton.performClick()
        runUntil { links.childFragmentManager.shown<InviteNowBottomSheetDialogFragment>() != null }
        links.childFragmentManager.shown<InviteNowBottomSheetDialogFragment>()!!.binding.btnShare.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/register?ref=$code"))
    }

    @Test
    fun setDefaultOnALinkMakesItTheDashboardsDefault() {
        val first = ownerWithFriend("owner80@exchange.example", "friend80@exchange.example")
        val second = referrals.make("owner80@exchange.example", 5, "Second")["code"] as String
        val referral = openReferral()
        val links = referral.page<ReferralLinksFragment>(0)
        val shown = { referral.binding.viewDefaultReferral.defaultReferralIdValue.text.toString() }
        runUntil { shown() == first }
        val row = ItemReferralLinkBinding.bind(links.binding.list.row(0))
        assertEquals(second, row.referralInfo.defaultReferralIdValue.text.toString())
        row.setDefaultButton.performClick()
        runUntil { shown() == second }
        assertEquals(second, shown())
    }

    @Test
    fun generateSendsTheChosenShareAndNoteAndListsTheNewLink() {
        val email = "owner75@exchange.example"
        signIn(email)
        val referral = openReferral()
        val links = referral.page<ReferralLinksFragment>(0)
        runUntil { links.binding.remainingValue.visibility == View.VISIBLE }
        referral.binding.btnGenerateYourLink.performClick()
        var sheet: GenerateReferralCodeBottomSheetDialogFragment? = null
        runUntil { referral.childFragmentManager.shown<GenerateReferralCodeBottomSheetDialogFragment>().also { sheet = it } != null }
        sheet!!.binding.milarexReferralPercentBar.binding.tvFivePercent.performClick()
        assertEquals(15.formatPercentInt(), sheet!!.binding.tvYourReceiveValue.text.toString())
        sheet!!.binding.etNote.setText("Family")
        sheet!!.binding.switchSetAsDefault.isChecked = true
        sheet!!.binding.btnGenerate.performClick()
        runUntil { referrals.count(email) == 1 && links.binding.list.adapter!!.itemCount == 1 }
        val made = referrals.list(email, 1, "-id").single() as Map<*, *>
        assertEquals(5, made["referredBaseShare"])
        assertEquals("Family", made["note"])
        assertEquals(made["code"], ItemReferralLinkBinding.bind(links.binding.list.row(0)).referralInfo.defaultReferralIdValue.text.toString())
        // "Set as default" makes it the account's default, which the refreshed dashboard shows.
        assertEquals(made["id"], backend.server.accounts().user(email).defaultReferralId)
        runUntil { referral.binding.viewDefaultReferral.defaultReferralIdValue.text == made["code"] }
        assertEquals(made["code"], referral.binding.viewDefaultReferral.defaultReferralIdValue.text.toString())
        assertTrue(sheet!!.isRemoving || !sheet!!.isAdded)
    }

    @Test
    fun theServerRefusesAShareOverHalfTheBaseCommission() {
        signIn("owner75b@exchange.example")
        val made = runBlocking { get<ReferralRepository>(ReferralRepository::class.java).generateReferralCode(15, null).first { it !is Resource.Loading } }
        assertEquals("referredBaseShare must be 0 to 10", (made as Resource.Error).message)
    }

    @Test
    fun aFriendsTradePaysTheCommissionShownInTheFriendsAndCommissionsLists() {
        val owner = "owner76@exchange.example"
        val friend = "friend76@exchange.example"
        ownerWithFriend(owner, friend, share = 5)
        backend.server.portfolios().credit(friend, false, "USDT", 1000.0)
        val order = backend.server.exchange().place(friend, "BTCUSDT", "BUY", "MARKET", null, 0.001)
        // The fee's base commission (20%) splits 15 / 5 between the code's owner and the friend.
        val paid = referrals.cashbacks(owner, "-id").map { it as Map<*, *> }
        assertEquals(order.fee * 0.15, paid.sumOf { it["amount"] as Double }, 1e-7)
        assertEquals(order.fee * 0.05, referrals.cashbacks(friend, "-id").sumOf { (it as Map<*, *>)["amount"] as Double }, 1e-7)

        val income = (referrals.friendCashbacks(owner, "id").single() as Map<*, *>)["usdtIncome"] as Double
        assertEquals(paid.sumOf { it["amount"] as Double * it["usdtPrice"] as Double }, income, 1e-7)

        // The dashboard's earnings, then the friend with what it paid, then each commission.
        val referral = openReferral()
        val earned = MessageFormat.format("{0} USDT", income.toBigDecimal().formatBigDecimal(defaultScale = 8))
        runUntil { referral.binding.viewReferralAccount.youEarnedValue.text == earned }
        assertEquals(earned, referral.binding.viewReferralAccount.youEarnedValue.text.toString())
        val friends = referral.page<ReferralFriendsListFragment>(1)
        val friendRow = ItemReferralFriendListBinding.bind(friends.binding.list.row(0))
        assertEquals(backend.server.accounts().user(friend).refId.substring(0, 6), friendRow.friendsUserIdValue.text.toString())
        assertEquals(income.formatDecimal(8) + " USDT", friendRow.referralBonusValue.text.toString())

        val commissions = referral.page<ReferralCommissionsListFragment>(2)
        val row = ItemReferralCommissionListBinding.bind(commissions.binding.list.row(0))
        assertEquals(paid.size, commissions.adapter.itemCount)
        assertEquals((paid[0]["amount"] as Double).formatDecimal() + " USDT", row.tvCommissionEarnedValue.text.toString())
    }

    @Test
    fun faceToFaceShowsTheDefaultCodesQr() {
        val code = ownerWithFriend("owner77@exchange.example", "friend77@exchange.example")
        val referral = openReferral()
        runUntil { referral.referralInfo != null }
        referral.binding.referralBtnFaceToFace.performClick()
        var qr: ReferralQRDialogFragment? = null
        runUntil { referral.childFragmentManager.shown<ReferralQRDialogFragment>().also { qr = it } != null }
        assertEquals(code, qr!!.binding.tvReferralIdDescription.text.toString())
        assertNotNull(qr!!.binding.imgQr.drawable)
    }

    @Test
    fun aGuestGetsTheTeaser() {
        tapReferral(signedIn = false)
        runUntil { main.supportFragmentManager.shown<ReferralNotLoginFragment>() != null }
        assertNotNull(main.supportFragmentManager.shown<ReferralNotLoginFragment>()!!.binding.toolbar)
        assertTrue(main.supportFragmentManager.fragments.none { it is ReferralFragment })
    }
}
