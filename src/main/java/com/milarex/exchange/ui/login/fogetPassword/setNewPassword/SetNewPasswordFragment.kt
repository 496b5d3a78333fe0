/*
 * Lets the user enter and confirm a new password, and keeps the submit button enabled only while
 * both fields hold at least three characters and match. Each field has an after-text watcher,
 * attached in initListeners and onViewCreated. Each watcher calls clearEditTextError on its input
 * and then isFormValid, which returns the verdict and also switches the button itself. onCreate
 * must run before anything reads accessToken, because that lateinit is filled from the fragment
 * arguments there. Submit clicks go to SetNewPasswordClickListener with this fragment, and
 * hideSubmitLoading is a public way to turn the button back on.
 */
package com.milarex.exchange.ui.login.fogetPassword.setNewPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import app.ui.clearEditTextError
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentSetNewPasswordBinding
import forms.FieldFocusListener
import ui.setpassword.SetNewPasswordClickListener
import ui.setpassword.SetNewPasswordViewModel

open class SetNewPasswordFragment: BaseViewBindingViewModelFragment<FragmentSetNewPasswordBinding, SetNewPasswordViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSetNewPasswordBinding = FragmentSetNewPasswordBinding::inflate

    override val viewModelClass = SetNewPasswordViewModel::class

    lateinit var accessToken:String

    var shouldRetainFragment = true

    companion object {}


    override fun initViews() {

    }

    /**
     * The checks run in order. Any empty or sub-three-character field disables submit without a
     * message, and the two texts are compared only when all lengths pass. Example: "abc" and "abd"
     * pass the length checks but differ, so the mismatch message is reported and submit is
     * disabled; "ab" and "ab" are disabled with no message.
     */
    fun isFormValid():Boolean{
        return if (binding.setNewPasswordEtNewPassword.text.isNullOrEmpty() ||
                binding.newPasswordInput.length()?:0 < 3 ||
                binding.setNewPasswordEtRepeatNewPassword.text.isNullOrEmpty()||
                binding.repeatPasswordInput.length()?:0 < 3
                ) {
            disableSubmit()
            false
        }else if(binding.setNewPasswordEtNewPassword.text.toString()!=binding.setNewPasswordEtRepeatNewPassword.text.toString()){
            report(getString(R.string.error_passwords_do_not_match))
            disableSubmit()
            false
        }else {
            enableSubmit()
            true
        }
    }
    /**
     * Leaves isActivated and isFocusable as enableSubmit last set them; only enabled and clickable
     * are turned off.
     */
    fun disableSubmit(){
        binding.submitButton.isEnabled = false
        binding.submitButton.isClickable = false
    }

    /**
     * Acts only when the button is currently disabled, so calling it again after isFormValid has
     * already enabled it changes nothing.
     */
    private fun enableSubmit(){
        if (!binding.submitButton.isEnabled){
            binding.submitButton.isEnabled = true
            binding.submitButton.isClickable = true
            binding.submitButton.isActivated = true
            binding.submitButton.isFocusable = true
        }
    }

    override fun initListeners() {
        binding.setNewPasswordEtNewPassword.onFocusChangeListener = FieldFocusListener(this)
        binding.setNewPasswordEtNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // The validator runs first, so it also sees the field being cleared.
                binding.textPatternValidator.validate(s)

                binding.newPasswordInput.clearEditTextError()
                // A cleared field disables submit.
                if (s.isNullOrEmpty()) {
                    disableSubmit()
                } else if (s.isEmpty()) {
                    disableSubmit()
                } else {
                    // isFormValid already enables submit when it returns true; this branch also
                    // clears the error shown on nationalCodeLayout.
                    if (isFormValid()) {
                        if (binding.nationalCodeLayout.error != null) {
                            binding.nationalCodeLayout.error = null
                        }
                        enableSubmit()
                    }
                }
            }
        })

        // Only the repeat field toggles. A null transformation means its text is shown, so the
        // first tap masks it and sets the lock icon, and the next tap unmasks it again.
        binding.hideTextIcon.setOnClickListener {
            binding.setNewPasswordEtRepeatNewPassword.apply {
                if (transformationMethod == null) {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eye_lock, 0, 0, 0)
                } else {
                    transformationMethod = null
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hidden_mbl, 0, 0, 0)
                }
            }
        }
        // Pops the back stack of the fragment manager that holds this fragment's parent;
        // requireParentFragment throws if this fragment is not nested inside another fragment.
        binding.closeBackgroundIcon.setOnClickListener { requireParentFragment().parentFragmentManager.popBackStack() }

        binding.submitButton.setOnClickListener(SetNewPasswordClickListener(this, 2))
    }

    /**
     * Gives the submit button back after a failed request.
     */
    fun hideSubmitLoading() {
        enableSubmit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("email")
        // orEmpty keeps the lateinit initialised even when there is no xAccessToken argument or no
        // arguments bundle, so later reads cannot throw UninitializedPropertyAccessException.
        accessToken = arguments?.getString("xAccessToken").orEmpty()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only "fa" and "en" change alignment; any other language value keeps the gravity from the
        // layout.
        when(viewModel.settingRepository.getLanguage()){
            "fa" -> {
                binding.setNewPasswordEtNewPassword.gravity = Gravity.RIGHT
                binding.setNewPasswordEtRepeatNewPassword.gravity = Gravity.RIGHT
            }
            "en" -> {
                binding.setNewPasswordEtNewPassword.gravity = Gravity.LEFT
                binding.setNewPasswordEtRepeatNewPassword.gravity = Gravity.LEFT
            }
        }

        binding.setNewPasswordEtRepeatNewPassword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the new-password watcher but without the pattern validator. An edit in
                // either field re-runs the full two-field check, so fixing a mismatch from either
                // side re-enables submit.
                binding.repeatPasswordInput.clearEditTextError()
                if (s.isNullOrEmpty()) {
                    disableSubmit()
                } else if (s.isEmpty()) {
                    disableSubmit()
                } else {
                    if (isFormValid()) {
                        enableSubmit()
                    }
                }
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
