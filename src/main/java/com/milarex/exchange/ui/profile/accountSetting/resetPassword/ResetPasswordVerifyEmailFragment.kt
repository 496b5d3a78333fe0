/*
 * Runs the email-verification step of the password-reset flow on top of BaseOauthStepsFragment.
 * onCreate reads the step list and optional start challenge from the arguments, and the base class
 * then reads them through getSteps and getInitialActionValue. Because steps is lateinit, getSteps
 * throws if it is called before onCreate. When login succeeds, onLoginResponse hands the response
 * to the parent ResetPasswordStepsFragment and moves the parent's pager to page 1.
 */
package com.milarex.exchange.ui.profile.accountSetting.resetPassword

import android.os.Bundle
import android.view.View
import com.milarex.exchange.R
import com.milarex.exchange.base.oauth.BaseOauthStepsFragment
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.data.model.Step
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.steps.ResetPasswordStepsFragment

class ResetPasswordVerifyEmailFragment: BaseOauthStepsFragment() {

    companion object

    private val views: MutableMap<Int, View> = mutableMapOf()
    private lateinit var steps: List<Step>
    private var startChallenge: String? = null

    fun clearViewCache() {
        views.clear()
    }

    override fun getSteps(): List<Step> = steps
    override fun getSectionType(): SectionType = SectionType.CHANGE_PASSWORD
    override fun getInitialActionValue(): String? = startChallenge

    override fun getLoginType(): LoginType = LoginType.IMPORTANT

    override fun getTitle(): String = getString(R.string.reset_password)

    override fun onLoginResponse(loginResponse: ImportantLoginResponse) {
        (parentFragment as? ResetPasswordStepsFragment)?.run {
            // The response is stored on the parent before paging, because ResetPasswordFragment
            // reads the parent's loginResponse in its onResume.
            this.loginResponse = loginResponse
            binding.viewPagerFragments.setCurrentItem(1, true)
        }
    }
    fun onStepsFinished() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, and a missing "steps" entry makes
        // the non-null Array cast throw.
        steps = (requireArguments().getSerializable("steps") as Array<Step>).toList()
        // This is null when the key is absent, so getInitialActionValue then returns null.
        startChallenge = requireArguments().getString("startChallenge")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views.clear()
    }
}
