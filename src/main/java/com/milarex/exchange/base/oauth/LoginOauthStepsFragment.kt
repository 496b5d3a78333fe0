/*
 * Fragment that hands a fixed list of login steps, a starting challenge and a title to
 * BaseOauthStepsFragment through its getter overrides, reading all three from its arguments bundle
 * in onCreate. Each login response the base class reports goes straight to the onStepCompleted
 * callback. Build it with newInstance so the bundle holds the keys onCreate reads, and getSteps
 * must not be called before onCreate because currentSteps is lateinit.
 */
package com.milarex.exchange.base.oauth

import android.os.Bundle
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.data.model.Step

class LoginOauthStepsFragment : BaseOauthStepsFragment() {

    override fun getLoginType() = LoginType.NORMAL
    override fun getSectionType() = SectionType.DEFAULT
    /**
     * Null until onCreate copies it from the arguments, and it stays null when the bundle has no
     * startChallenge key.
     */
    private var startChallenge: String? = null
    private var title: String? = null
    override fun getTitle() = title

    /**
     * Assigned only in onCreate, so reading it through getSteps earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentSteps: List<Step>

    override fun getInitialActionValue(): String? = startChallenge

    override fun getSteps(): List<Step> = currentSteps

    var onStepCompleted: (response: ImportantLoginResponse) -> Unit = {}

    override fun onLoginResponse(response: ImportantLoginResponse) {
        onStepCompleted(response)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance stores the list as an array, hence the cast back to Array<Step>; a missing
        // key gives null and this cast throws.
        currentSteps = (requireArguments().getSerializable("steps") as Array<Step>).toList()
        startChallenge = requireArguments().getString("startChallenge")
        title = requireArguments().getString("title")
        val description = requireArguments().getString("description")
        val needToolbar = requireArguments().getBoolean("needToolbar")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * startChallenge is non-null here, so only title may reach the bundle as null.
         */
        fun newInstance(
            steps: List<Step>,
            startChallenge: String,
            needToolbar: Boolean = true,
            title: String? = null,
            onStepCompleted: (response: ImportantLoginResponse) -> Unit
        ): LoginOauthStepsFragment {

            val args = Bundle()
            args.putSerializable("steps", steps.toTypedArray())
            args.putString("startChallenge", startChallenge)
            args.putBoolean("needToolbar", needToolbar)
            args.putString("title", title)
            val fragment = LoginOauthStepsFragment()
            // The callback is held only on this instance, not in the arguments. A fragment rebuilt
            // from its arguments alone gets the default no-op callback until its host sets it again,
            // as LoginFragment does on a restore.
            fragment.onStepCompleted = onStepCompleted
            fragment.arguments = args
            return fragment
        }
    }
}
