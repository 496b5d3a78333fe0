/*
 * Hosts the password-reset steps screen: a title, a cancel button, a tab highlighter and a
 * login-flow request for the change-password section. When the view is created, the flow is turned
 * into LiveData that runs in the ViewModel's scope, and a ResultObserver tied to this fragment
 * receives its results. Cancel calls logOut, which uses fromMainActivity to choose between
 * resetting MainActivity to the login screen and just removing this fragment. updateTabSelection
 * keeps the last tab in selectedTab, so each call restyles the old tab before it highlights the
 * new one.
 */
package com.milarex.exchange.ui.profile.accountSetting.resetPassword.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.observers.ResultObserver
import app.ui.hideFragmentKeyboard
import app.ui.FragmentUtils
import app.ui.resolveThemeColor
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.databinding.FragmentResetPasswordStepsBinding
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.main.MainActivity
import kotlin.reflect.KClass
import resetpassword.ResetPasswordViewModel

class ResetPasswordStepsFragment :
    BaseViewBindingViewModelFragment<FragmentResetPasswordStepsBinding, ResetPasswordViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentResetPasswordStepsBinding =
        FragmentResetPasswordStepsBinding::inflate
    override val viewModelClass: KClass<ResetPasswordViewModel>
        get() = ResetPasswordViewModel::class

    /**
     * The last tab view and its position given to updateTabSelection. It is null until the first
     * call, so that call only highlights and does not restyle an old tab.
     */
    private var selectedTab: Pair<View?, Int>? = null

    /**
     * Chooses the logOut path: true clears MainActivity's back stack and shows login, false only
     * removes this fragment.
     */
    var fromMainActivity: Boolean = false

    var loginResponse: ImportantLoginResponse? = null
    override fun initObservers() {
        binding.btnCancel.setOnClickListener {
            logOut()
        }
    }

    fun logOut() {
        hideFragmentKeyboard()

        if (fromMainActivity) {
            (activity as MainActivity).run {
                // Empty the back stack before showing the login screen
                val currentIndex = supportFragmentManager.backStackEntryCount
                // The entry count is read once before the loop, so there is one popBackStack
                // request per entry. popBackStack is asynchronous, so the count does not drop
                // while the loop runs.
                for (i in 0 until currentIndex) {
                    supportFragmentManager.popBackStack()
                }
                // The login screen is not added to the back stack, so pressing back from it cannot
                // return to the emptied stack.
                FragmentUtils.showFragmentReplacing(
                    this, LoginFragment.newInstance {},
                    addToBackStack = false
                )
                syncBottomNavigation()
                // The activity's own view model logs out only after the navigation and bottom bar
                // have been switched.
                this.viewModel.logOut()
            }
        } else removeFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = getString(R.string.reset_password)

        // The request uses the CHANGE_PASSWORD section and the string form of LoginType.IMPORTANT.
        // Observing with viewLifecycleOwner stops delivery once this view is destroyed.
        viewModel.userRepository.fetchLoginFlow(
            SectionType.CHANGE_PASSWORD,
            LoginType.IMPORTANT.toString()
        ).asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, ResultObserver(this))
    }

    // Marks the previously selected tab as done or pending and highlights the new one
    fun updateTabSelection(tab: View?, position: Int) {
        if (selectedTab == null) {
            selectedTab = Pair(tab, position)
        } else {
            val tvTitleBefore =
                selectedTab?.first?.findViewById<TextView>(R.id.changeMobileTabLayoutTvTitle)

            val radioButtonChecked =
                selectedTab?.first?.findViewById<ImageView>(R.id.changeMobileTabLayoutRadioButtonChecked)


            tvTitleBefore?.setTextColor((requireContext().resolveThemeColor(R.attr.milarex_TabUnSelected)))

            // Moving forward or staying (for example from position 0 to 1, since 1 >= 0) gives the
            // old tab a tick. Moving back (for example from 2 to 1) gives it an outline circle. If
            // the old and new tab are the same view, the primary circle set below replaces the
            // tick.
            if (position >= (selectedTab?.second ?: -1)) radioButtonChecked?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_circule_19)
            else radioButtonChecked?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_circule_outline_black_19)

            // This removes the old title's highlight background. The new tab's title background is
            // left untouched below.
            tvTitleBefore?.background = null
        }

        val tvTitle = tab?.findViewById<TextView>(R.id.changeMobileTabLayoutTvTitle)

        val radioButtonChecked =
            tab?.findViewById<ImageView>(R.id.changeMobileTabLayoutRadioButtonChecked)

        radioButtonChecked?.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_circule_primary_19)

        tvTitle?.setTextColor((requireContext().resolveThemeColor(R.attr.milarex_TabSelected)))

        // Saved here so the next call knows which tab to restyle and can compare positions.
        selectedTab = Pair(tab, position)
    }

    private val cachedViews = mutableMapOf<Int, View>()

    fun clearViewCache() {
        cachedViews.clear()
    }

    /**
     * The cache is emptied with the view, so no views from a destroyed layout outlive it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        const val defaultPosition = 0
    }
}
