/*
 * Chains verification phases. When a login response names a next phase, a LoginOauthStepsFragment
 * is built for the first entry's steps and handed to the subclass through onLoginStepsReady. That
 * fragment's completion runs the same check again, so phases follow one another until a response
 * has none, and then onNoNextSteps runs.
 */
package com.milarex.exchange.base.oauth

import com.milarex.exchange.R
import com.milarex.exchange.data.model.ImportantLoginResponse
import app.ui.hideFragmentKeyboard

abstract class BaseOauthStepsWithNextFragment : BaseOauthStepsFragment() {
    var nextFragment: LoginOauthStepsFragment? = null

    override fun onLoginResponse(response: ImportantLoginResponse) {
        handleNextSteps(response)
    }

    private val onComplete = { response: ImportantLoginResponse ->
        if (response.phase.next != null) {
            handleNextSteps(response)
        } else {
            onNoNextSteps(response)
        }
    }

    fun handleNextSteps(response: ImportantLoginResponse) {
        // Only the first next phase is used. A null next list or null steps falls through to
        // onNoNextSteps, and every built fragment gets the withdraw title.
        response.phase.next?.get(0)?.steps?.let {
            nextFragment = LoginOauthStepsFragment.newInstance(
                it,
                response.challenge,
                title = getString(R.string.withdraw),
                onStepCompleted = onComplete
            )
            onLoginStepsReady(response)
        } ?: run {
            onNoNextSteps(response)
        }
    }

    /**
     * Called once nextFragment holds the next phase's steps; the subclass shows it.
     */
    abstract fun onLoginStepsReady(response: ImportantLoginResponse)

    open fun onNoNextSteps(response: ImportantLoginResponse) {
        hideFragmentKeyboard()
    }
}
