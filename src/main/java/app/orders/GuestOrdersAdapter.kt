/*
 * Fills the orders pager for a user who is not logged in, with one page for each tab title.
 */
package app.orders

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.milarex.exchange.ui.login.loginOrRegister.LoginOrRegisterFragment

/**
 * The orders pager for a guest: one page per tab, each the login-or-register call to action.
 */
class GuestOrdersAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: List<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabs.size

    /**
     * position is ignored: every tab gets a new LoginOrRegisterFragment with no arguments.
     */
    override fun createFragment(position: Int): Fragment = LoginOrRegisterFragment()
}
