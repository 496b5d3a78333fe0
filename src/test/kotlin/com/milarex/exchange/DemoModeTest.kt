package com.milarex.exchange

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.portfolio.PortfolioRepository
import app.ui.formatBigInteger
import com.google.android.material.card.MaterialCardView
import com.milarex.exchange.data.model.Mode
import com.milarex.exchange.ui.deposit.virtual.virtualDeposit.VirtualDepositFragment
import com.milarex.exchange.ui.deposit.virtual.virtualDepositStatus.VirtualDepositStatusFragment
import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.profile.ProfileFragment
import com.milarex.exchange.ui.profile.changeCurrencyMode.ChangeCurrencyModeFragment
import com.milarex.exchange.ui.transactionState.virtualDepositState.VirtualDepositResponseStateFragment
import com.milarex.exchange.ui.wallets.WalletsFragment
import com.milarex.exchange.ui.withdrawal.virtual.VirtualWithdrawalFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import resource.Resource
import setting.SettingRepository
import java.math.BigInteger

/** Switching to the demo account, its virtual deposit, and its note that withdrawal is disabled. */
@RunWith(RobolectricTestRunner::class)
class DemoModeTest : AppTest() {

    private lateinit var main: MainActivity

    private fun <T : Fragment> find(type: Class<T>): T? =
        main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { type == it.javaClass && it.isResumed }?.let { type.cast(it) }

    private fun <T : Fragment> await(type: Class<T>): T {
        runUntil { find(type) != null }
        return find(type) ?: error("no " + type.simpleName)
    }

    private val settings get() = get<SettingRepository>(SettingRepository::class.java)

    /** A demo user on the Wallets tab. */
    private fun demoWallets(email: String): WalletsFragment {
        signIn(email)
        settings.setMode(Mode.VIRTUAL)
        main = launch(MainActivity::class.java)
        runUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_wallets
        return await(WalletsFragment::class.java)
    }

    @Test
    fun profileSwitchesToTheDemoAccount() {
        val email = "switcher@exchange.example"
        backend.server.portfolios().credit(email, false, "USDT", 750.0)
        signIn(email)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ReflectionHelpers.callInstanceMethod<Any>(controller.get().window.decorView.parent, "dispatchAppVisibility",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        main = controller.get()
        val portfolios = { (runBlocking { get<PortfolioRepository>(PortfolioRepository::class.java).fetchPortfolios(null) } as Resource.Success).data!!.map { it.asset } }
        assertEquals(listOf("USDT"), portfolios())

        await(HomeFragment::class.java).binding.toolbarBinding.btnLogin.performClick()
        await(ProfileFragment::class.java).binding.profileDericoinKeyValueViewChangeCurrencyMode.performClick()
        val before = main
        await(ChangeCurrencyModeFragment::class.java).binding.changeCurrencyModeTvChangeModeToVirtual.performClick()
        runUntil { controller.get() !== before }
        assertEquals(Mode.VIRTUAL, settings.getMode())
        // The app's requests now name the demo account, which holds nothing yet.
        assertEquals(emptyList<String>(), portfolios())
    }

    @Test
    fun demoUserTakesAVirtualDepositPlan() {
        val email = "trainee@exchange.example"
        demoWallets(email).binding.depositButton.performClick()
        val plans = await(VirtualDepositFragment::class.java)
        plans.requireView().findViewById<MaterialCardView>(R.id.virtual_deposit_cv_demo).performClick()

        val state = await(VirtualDepositResponseStateFragment::class.java)
        assertTrue(state.requireView().findViewById<TextView>(R.id.transaction_state_tv_amount).text.endsWith(BigInteger.valueOf(1000).formatBigInteger() + " USDT"))
        // A rotation keeps the result on screen.
        main = recreate(main)
        assertTrue(await(VirtualDepositResponseStateFragment::class.java).requireView().findViewById<TextView>(R.id.transaction_state_tv_amount).text
            .endsWith(BigInteger.valueOf(1000).formatBigInteger() + " USDT"))
        assertEquals(1000.0, backend.server.portfolios().summary(email, true)["currentPrice"] as Double, 1e-9)
        assertEquals(0.0, backend.server.portfolios().summary(email, false)["currentPrice"] as Double, 1e-9)
    }

    @Test
    fun demoUserWithADepositSeesItsStatus() {
        val email = "veteran@exchange.example"
        signIn(email)
        backend.server.portfolios().depositVirtual(email, BigInteger.valueOf(10000))
        demoWallets(email).binding.depositButton.performClick()
        val status = await(VirtualDepositStatusFragment::class.java)
        assertEquals(BigInteger.valueOf(10000).formatBigInteger() + " USDT",
            status.requireView().findViewById<TextView>(R.id.virtual_deposit_status_demo_amount).text.toString())
        // A rotation keeps the sheet on screen.
        main = recreate(main)
        assertEquals(BigInteger.valueOf(10000).formatBigInteger() + " USDT",
            await(VirtualDepositStatusFragment::class.java).requireView().findViewById<TextView>(R.id.virtual_deposit_status_demo_amount).text.toString())
    }

    @Test
    fun demoWithdrawShowsTheDisabledNote() {
        demoWallets("window@exchange.example").binding.walletsBtnWithdraw.performClick()
        val note = await(VirtualWithdrawalFragment::class.java)
        runUntil { note.requireView().findViewById<ViewPager>(R.id.virtual_withdrawal_vp_items).childCount > 0 }
        assertEquals(3, note.requireView().findViewById<ViewPager>(R.id.virtual_withdrawal_vp_items).adapter!!.count)
    }
}
