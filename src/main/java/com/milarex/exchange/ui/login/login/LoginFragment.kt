/*
 * Shows the email-and-password login screen and drives the sign-in flow. Text watchers on both
 * fields call isEmailValid and isPasswordValid, which enable or disable the login button as a side
 * effect. Pressing the button sends the trimmed credentials through userRepository.loginWithType
 * and observes the result on the view lifecycle. A success hands the response to
 * navigateToNextStep, which opens LoginOauthStepsFragment screens for as long as the response has
 * a next phase, then calls handleLoginSuccess. Links open the forgot-password and register
 * screens, and onCreate reconnects the step callback after the fragment is restored.
 */
package com.milarex.exchange.ui.login.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.Reporter
import app.ui.addFragmentWithSlide
import app.ui.clearEditTextError
import app.ui.clearInputError
import app.ui.replaceFragmentWithSlide
import app.ui.makeVisible
import com.google.android.material.transition.MaterialSharedAxis
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.base.oauth.LoginOauthStepsFragment
import com.milarex.exchange.data.model.AnalyticsEvents
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.data.model.User
import com.milarex.exchange.databinding.FragmentLoginBinding
import com.milarex.exchange.R
import com.milarex.exchange.ui.login.fogetPassword.ForgetPasswordFragment
import app.account.SettingsViewModel
import app.account.LoginClickListener
import app.account.LoginStateObserver
import app.account.TokenSuccessListener
import com.milarex.exchange.ui.login.register.RegisterFragment
import resource.Resource

class LoginFragment: BaseViewBindingViewModelFragment<FragmentLoginBinding, SettingsViewModel>() {



    /**
     * Inflates without attaching, then adds the view to the container itself when attachToParent
     * is true; with a null container nothing is added.
     */
    override val bindingInflater={inflater:LayoutInflater,container: ViewGroup?,attachToParent:Boolean->
        val view = inflater.inflate(R.layout.fragment_login,container,false)
        if (attachToParent){
            container?.addView(view)
        }
        FragmentLoginBinding.bind(view)}

    override val viewModelClass = SettingsViewModel::class

    var shouldRetainFragment = true
    var onLoginDestroyed: (() -> Unit)? = null

    companion object{
        /**
         * The callback is kept in a plain field, so an instance that the system re-creates after a
         * restore has onLoginDestroyed set to null.
         */
        fun newInstance(onLoginDestroyed: () -> Unit):LoginFragment{
            val fragment = LoginFragment()
            fragment.onLoginDestroyed = onLoginDestroyed
            return fragment

        }
    }

    /**
     * Observes the NORMAL login flow for the DEFAULT section while the view exists; any state
     * other than Error or Loading, such as a success, just hides the loading indicator.
     */
    override fun initObservers() {
        viewModel.userRepository.fetchLoginFlow(SectionType.DEFAULT,LoginType.NORMAL.toString())
            .asLiveData(viewModel.viewModelScope.coroutineContext).observe(viewLifecycleOwner) {
                when(it) {
                    is Resource.Error -> showError(it)
                    is Resource.Loading -> showLoading()
                    else -> hideLoading()
                }
            }

    }

    /**
     * Because of generic erasure the cast is unchecked, so a type mismatch would only surface when
     * a value is delivered to the observer.
     */
    @Suppress("UNCHECKED_CAST")
    val userObserver = LoginStateObserver(this, 1) as Observer<Resource<User?>>
    /**
     * Only length is checked, not format: "ab" fails and "abc" passes.
     */
    fun isEmailValid():Boolean{
        return (!binding.loginEtEmail.text.isNullOrEmpty() &&
                (binding.loginEtEmail.length()?:0) >= 3)
    }
    /**
     * Also requires a valid email, and switches the login button as a side effect, which is why
     * the email watcher can call it just to refresh the button.
     */
    fun isPasswordValid():Boolean{
        return if (isEmailValid()&&!binding.loginEtPassword.text.isNullOrEmpty() &&
                (binding.loginEtPassword.length()?:0) >= 3
                ) {
            enableLoginButton()
            true
        } else {
            disableLoginButton()
            false
        }
    }
    /**
     * Leaves visibility, focusability and activation untouched; enableLoginButton sets those only
     * when the button was disabled.
     */
    fun disableLoginButton(){
        binding.loginBtnLogin.isEnabled = false
        binding.loginBtnLogin.isClickable = false
    }

    fun enableLoginButton(){
        if (!binding.loginBtnLogin.isEnabled){
            binding.loginBtnLogin.makeVisible()
            binding.loginBtnLogin.isEnabled = true
            binding.loginBtnLogin.isClickable = true
            binding.loginBtnLogin.isFocusable = true
            binding.loginBtnLogin.isActivated = true
        }
    }
    override fun initListeners() {
        binding.forgotPasswordText.setOnClickListener {
            replaceFragmentWithSlide(
                ForgetPasswordFragment(), fragmentManager = parentFragmentManager
            )
        }
        binding.closeBackgroundImage.setOnClickListener { activity?.onBackPressed() }
        binding.hidePasswordImage.setOnClickListener(LoginClickListener(this, 1))

        binding.registerText.setOnClickListener {
            // Pops the login screen and everything above it off the activity's back stack
            val registerFragment: () -> Unit = {
                activity?.supportFragmentManager?.popBackStack(
                    LoginFragment::class.java.name,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            // Registering pops the login screen and everything above it off the back stack.
            replaceFragmentWithSlide(
                RegisterFragment.newInstance(registerFragment),
                fragmentManager = parentFragmentManager
            )
        }

                // Each click starts a new login flow and registers a new observer tied to the view
                // lifecycle, so results arrive only while the view exists; any Resource type other
                // than the three handled does nothing.
                binding.loginBtnLogin.setOnClickListener {
            showLoading()
            viewModel.userRepository
                .loginWithType(
                    LoginType.NORMAL,
                    SectionType.DEFAULT,
                    binding.loginEtEmail.text.toString().trim(),
                    binding.loginEtPassword.text.toString().trim(),
                    null
                ).asLiveData(viewModel.viewModelScope.coroutineContext).observe(viewLifecycleOwner) {

                    when (it) {
                        is Resource.Success -> {
                            hideLoading()
                            // The token argument starts empty and is only passed along by
                            // navigateToNextStep's recursion.
                            navigateToNextStep(it.data,String())
                        }
                        is Resource.Error -> {
                            showError(it)
                        }
                        is Resource.Loading -> showLoading()
                    }
                }
        }
    }

    /**
     * Sets the Firebase Analytics user id only when the response carries a session id, and logs
     * LOGIN_SUCCESS. It then requests the messaging token asynchronously, and TokenSuccessListener
     * receives this fragment and the response once the token arrives.
     */
    fun handleLoginSuccess(importantLoginResponse: ImportantLoginResponse?){

        importantLoginResponse?.session?.id?.let {
            FirebaseAnalytics.getInstance(requireContext()).setUserId(
                it
            )
        }
        viewModel.analyticsRepository.logEvent(AnalyticsEvents.LOGIN_SUCCESS)


            FirebaseMessaging.getInstance().token.addOnSuccessListener(
                TokenSuccessListener(this, importantLoginResponse!!)
            )

    }
    fun navigateToNextStep(response: ImportantLoginResponse?,token: String) {
        // Takes the steps of the first entry in phase.next; if the response, phase, next list,
        // that entry or its steps is null, login is treated as finished. Example: a response whose
        // next holds one entry with steps opens a steps screen. When that screen completes with a
        // response whose next is null, handleLoginSuccess runs; otherwise the next phase is shown
        // the same way.
        response?.phase?.next?.get(0)?.steps?.let { steps ->
            replaceFragmentWithSlide(
                LoginOauthStepsFragment.newInstance(
                    steps,
                    response.challenge,
                    onStepCompleted = { response ->
                        if (response.phase.next != null){
                            navigateToNextStep(response,token)
                        }else{
                            handleLoginSuccess(response)
                        }
                    }
                ),
                fragmentManager = parentFragmentManager
            )
        } ?: handleLoginSuccess(response)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses Z-axis shared-axis transitions, forward when the fragment enters and backward when
        // it is popped.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        // A steps fragment that a restore re-creates has lost the callback navigateToNextStep gave it.
        if (savedInstanceState != null) (parentFragmentManager.findFragmentByTag(LoginOauthStepsFragment::class.java.name) as LoginOauthStepsFragment?)
            ?.onStepCompleted = { response -> if (response.phase.next != null) navigateToNextStep(response, String()) else handleLoginSuccess(response) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Right-aligns input for "fa" and left-aligns it for "en"; any other value leaves the
        // layout default.
        when(viewModel.settingRepository.getLanguage()){
            "fa" -> {
                binding.loginEtEmail.gravity = Gravity.RIGHT
                binding.loginEtPassword.gravity = Gravity.RIGHT
            }
            "en" -> {
                binding.loginEtEmail.gravity = Gravity.LEFT
                binding.loginEtPassword.gravity = Gravity.LEFT
            }
        }

        binding.loginEtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clears the errors on mobileNumberLayout and the password field before
                // rechecking; isPasswordValid already enables the button on success, so the extra
                // enable call only repeats it.
                binding.mobileNumberLayout.clearInputError()
                binding.loginEtPassword.clearEditTextError()
                if (s.isNullOrEmpty()) {
                    disableLoginButton()
                } else if (s.isEmpty()) {
                    disableLoginButton()
                } else {
                    if (isPasswordValid()) {
                        enableLoginButton()
                    }
                }
            }
        })

        binding.loginEtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field through the binding rather than s. A valid email hands over to
                // isPasswordValid, so the button turns on only once the password also has three or
                // more characters.
                binding.nationalCodeLayout.clearInputError()
                binding.loginEtEmail.clearEditTextError()
                if (binding.loginEtEmail.text.isNullOrEmpty()) {
                    disableLoginButton()
                } else if (isEmailValid()) {
                   isPasswordValid()
                } else {
                    disableLoginButton()
                }
            }

        })

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
