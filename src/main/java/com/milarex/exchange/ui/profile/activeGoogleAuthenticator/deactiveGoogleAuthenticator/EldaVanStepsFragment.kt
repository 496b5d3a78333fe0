/*
 * Configures a shared step-based login flow for the important login type and the
 * authenticator-deactivation section. Title, steps and initial action are all null, so the base
 * class supplies them. When the base reports more steps, the prepared next fragment goes to the
 * host. When none remain, the response goes to the host. Toolbar visibility comes from an argument
 * read in onCreate.
 */
package com.milarex.exchange.ui.profile.activeGoogleAuthenticator.deactiveGoogleAuthenticator

import android.os.Bundle
import android.view.View
import app.ui.hideFragmentKeyboard
import com.milarex.exchange.base.oauth.BaseOauthStepsWithNextFragment
import com.milarex.exchange.base.oauth.LoginOauthStepsFragment
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.data.model.Step

class EldaVanStepsFragment : BaseOauthStepsWithNextFragment() {

    companion object {
    }

    /**
     * Set by the host before this fragment is added; while null, the matching event is ignored.
     */
    var onWithdrawalSubmittedSuccessfully: ((ImportantLoginResponse) -> Unit)? = null
    var onNavigateToNextFragment: ((LoginOauthStepsFragment) -> Unit)? = null
    var hasToolbar: Boolean = false

    override fun getTitle(): String? = null
    override fun getSteps(): List<Step>? = null
    override fun getInitialActionValue(): String? = null

    override fun onLoginStepsReady(response: ImportantLoginResponse) {
        // Throws if the base has not set nextFragment by the time steps are ready.
        onNavigateToNextFragment?.invoke(nextFragment!!)
    }

    override fun onNoNextSteps(response: ImportantLoginResponse) {
        // The keyboard is hidden both before and after the host callback runs.
        hideFragmentKeyboard()
        onWithdrawalSubmittedSuccessfully?.invoke(response)
        hideFragmentKeyboard()
    }

    override fun shouldShowToolbar(): Boolean = hasToolbar
    override fun getLoginType(): LoginType = LoginType.IMPORTANT
    override fun getSectionType(): SectionType = SectionType.DEACTIVATE_GOOGLE_AUTH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give null, and null == true is false, so the toolbar stays hidden by
        // default.
        hasToolbar = arguments?.getBoolean("hasToolbar", false) == true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
