/*
 * Runs the important-login step of Google Authenticator activation as a child page of
 * ActiveGoogleAuthenticatorFragment. The base class carries out the login and hands back an
 * ImportantLoginResponse. If that response holds an access token, a code request goes through the
 * view model's user repository, and one shared ResultObserver observes the result. When the
 * fragment is reported visible, its own submit button is hidden and disabled. Confirm clicks on
 * the parent's confirmation view are then routed to this fragment.
 */
package com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.verifiatoinGA

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.R
import com.milarex.exchange.base.oauth.BaseOauthStepsFragment
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.data.model.Step
import com.milarex.exchange.databinding.FragmentActiveGoogleAuthenticatorBinding
import com.milarex.exchange.databinding.FragmentOathStepsBinding
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.ActiveGoogleAuthenticatorFragment
import app.ui.makeInvisible
import app.clicks.ClickDispatcher
import app.observers.ResultObserver
import resource.Resource

class VerificationGACodeFragment : BaseOauthStepsFragment() {

    /**
     * A single observer instance is reused for every code request, so each login response attaches
     * this same object.
     */
    private val resultObserver: Observer<Any?> = ResultObserver(this)

    override fun getSectionType(): SectionType = SectionType.ACTIVATE_GOOGLE_AUTH

    override fun getLoginType(): LoginType = LoginType.IMPORTANT

    /**
     * Title, steps and initial action value are all null here, leaving their handling to the base
     * class.
     */
    override fun getTitle(): String? = null

    override fun getSteps(): List<Step>? = null

    override fun getInitialActionValue(): String? = null

    /**
     * The cast assumes the base class inflated a FragmentOathStepsBinding; any other binding type
     * throws ClassCastException.
     */
    override fun onInitViews() {
        (binding as FragmentOathStepsBinding).root.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_top_rounded_card_8)
    }

    override fun onLoginResponse(importantLoginResponse: ImportantLoginResponse) {
        // A missing session or token skips the request silently, with nothing reported to the
        // user.
        importantLoginResponse.session?.accessToken?.let { token ->
            val model = viewModel
            // The flow is collected in the view model scope's context, while observation is tied
            // to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
            model.userRepository.requestCode(token)
                .asLiveData(model.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, resultObserver)
        }
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)

        // Because the parent lookup uses a safe cast, any other parent still has its button hidden
        // but gets no confirm listener.
        if (visible) {
            // Submission goes through the parent's confirmation view instead of this button.
            (binding as FragmentOathStepsBinding).btnSubmit.makeInvisible()
            submitEnabled = false
            (parentFragment as? ActiveGoogleAuthenticatorFragment)?.let {

                (it.binding as FragmentActiveGoogleAuthenticatorBinding).milarexConfirmationView.setOnConfirmClickListener(
                    ClickDispatcher(this)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
