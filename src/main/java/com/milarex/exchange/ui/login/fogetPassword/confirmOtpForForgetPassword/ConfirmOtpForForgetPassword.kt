/*
 * Runs the OTP step of password recovery on BaseOauthStepsFragmentWithInput and supplies the
 * email, the IMPORTANT login type, the FORGOT_PASSWORD section and the stored challenge. onCreate
 * must fill loginResponse and email from the arguments before the base class reads them. When a
 * login response arrives, this fragment is replaced by SetNewPasswordFragment.
 */
package com.milarex.exchange.ui.login.fogetPassword.confirmOtpForForgetPassword

import android.os.Bundle
import androidx.core.os.bundleOf
import com.milarex.exchange.R
import com.milarex.exchange.base.oauth.BaseOauthStepsFragmentWithInput
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.data.model.Step
import com.milarex.exchange.ui.login.fogetPassword.setNewPassword.SetNewPasswordFragment
import app.ui.replaceFragmentWithSlide

class ConfirmOtpForForgetPassword : BaseOauthStepsFragmentWithInput() {

    private var loginResponse: ImportantLoginResponse? = null
    private lateinit var email: String

    override fun getSteps(): List<Step>? = null

    override fun getTitle(): String = getString(R.string.forget_password)

    override fun getEmail(): String = email

    override fun getLoginType(): LoginType = LoginType.IMPORTANT

    override fun getSectionType(): SectionType = SectionType.FORGOT_PASSWORD

    /**
     * Null when the arguments held no response or the response had no challenge.
     */
    override fun getInitialActionValue(): String? = loginResponse?.challenge

    override fun onLoginResponse(loginResponse: ImportantLoginResponse) {
        // The token becomes an empty string when the session or its token is null.
        replaceFragmentWithSlide(
            SetNewPasswordFragment().apply {
                arguments = bundleOf(
                    "email" to this@ConfirmOtpForForgetPassword.email,
                    "xAccessToken" to (loginResponse.session?.accessToken ?: "")
                )
            },
            fragmentManager = parentFragmentManager
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment has no arguments, and a missing email becomes an
        // empty string.
        loginResponse = requireArguments().getSerializable("importantLoginResponse") as ImportantLoginResponse?
        email = requireArguments().getString("email", "")
    }

    companion object
}
