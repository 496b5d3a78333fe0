/*
 * Runs the approval login steps for a withdrawal by configuring BaseOauthStepsWithNextFragment
 * with fixed answers: login type IMPORTANT, section REQUEST_WITHDRAW, and no title, initial action
 * or predefined steps. onCreate reads the toolbar flag and the withdrawal metadata from the
 * arguments, and shouldShowToolbar and getMetaData then return them. Results go out through two
 * callbacks that the owner assigns before adding the fragment.
 */
package com.milarex.exchange.ui.withdrawal.approval

import android.os.Bundle
import android.view.View
import app.ui.hideFragmentKeyboard
import com.milarex.exchange.base.oauth.BaseOauthStepsWithNextFragment
import com.milarex.exchange.base.oauth.LoginOauthStepsFragment
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.MilarexMetaData
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.data.model.Step

class WithdrawalApprovalWithStepsFragment : BaseOauthStepsWithNextFragment() {

    var onLoginResponse: ((ImportantLoginResponse) -> Unit)? = null
    var onStepsFragmentReady: ((LoginOauthStepsFragment) -> Unit)? = null
    var hasToolbar: Boolean = false
    var withdrawalMetaData: MilarexMetaData? = null

    /**
     * Hides the keyboard around relaying the response; if onLoginResponse is unset, only the
     * keyboard is hidden.
     */
    override fun onNoNextSteps(loginData: ImportantLoginResponse) {
        hideFragmentKeyboard()
        onLoginResponse?.invoke(loginData)
        hideFragmentKeyboard()
    }

    override fun onLoginStepsReady(loginData: ImportantLoginResponse) {
        // nextFragment must already be set when this runs, or the !! throws.
        onStepsFragmentReady?.invoke(nextFragment!!)
    }

    /**
     * Returning null supplies no predefined step list.
     */
    override fun getSteps(): List<Step>? = null

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hasToolbar = arguments?.getBoolean("hasToolbar", false) ?: false

        // Without a withdrawalMetaData argument the field stays null, so getMetaData returns null.
        val withdrawalMetaData = arguments?.getSerializable("withdrawalMetaData")
        if (withdrawalMetaData != null) {
            this.withdrawalMetaData = withdrawalMetaData as MilarexMetaData
        }
    }

    override fun getInitialActionValue(): String? {
        return null
    }

    override fun shouldShowToolbar(): Boolean {
        return hasToolbar
    }

    override fun getTitle() = null
    override fun getMetaData(): MilarexMetaData? {
        return withdrawalMetaData
    }

    override fun getLoginType(): LoginType {
        return LoginType.IMPORTANT
    }

    override fun getSectionType(): SectionType {
        return SectionType.REQUEST_WITHDRAW
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
