/*
 * Sets up the shared OAuth steps screen for the change-mobile section: it confirms with an
 * IMPORTANT login type and gives no initial action and no steps. On a login response it reports
 * success. It then stores the response challenge on the parent ChangeMobileNumberFragment and
 * moves that parent's view pager to page 1.
 */
package com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.confirmEmail

import com.milarex.exchange.R
import com.milarex.exchange.base.oauth.BaseOauthStepsFragment
import com.milarex.exchange.data.model.Step
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment

class ConfirmEmailFragment : BaseOauthStepsFragment() {

    override fun getInitialActionValue(): String? = null
    override fun getSectionType() = SectionType.CHANGE_MOBILE
    override fun getTitle() = getString(R.string.confirm)
    override fun getLoginType(): LoginType = LoginType.IMPORTANT
    override fun onLoginResponse(loginResponse: ImportantLoginResponse) {
        report(getString(R.string.successfully_sent))
        (parentFragment as? ChangeMobileNumberFragment)?.confirmEmailText =
            loginResponse.challenge
        (parentFragment as? ChangeMobileNumberFragment)?.binding?.viewPagerFragments?.setCurrentItem(1, true)
    }


    override fun getSteps(): List<Step>? = null
    fun clearViewCache() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
