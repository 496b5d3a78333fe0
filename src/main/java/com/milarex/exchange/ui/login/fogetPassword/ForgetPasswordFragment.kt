/*
 * Lets the user enter an email to start password recovery, keeping the submit button disabled
 * until the field holds at least three characters. A TextWatcher added in onViewCreated clears the
 * field and layout errors on every edit and toggles the button through disableSubmitButton and
 * enableSubmitButton. Pressing submit clears the errors again and passes the click to
 * ForgetPasswordClickListener with this fragment and the value 1. The close area goes back through
 * the activity.
 */
package com.milarex.exchange.ui.login.fogetPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentForgetPasswordBinding
import app.ui.clearEditTextError
import app.ui.clearInputError
import app.ui.forgotpassword.ForgetPasswordViewModel
import app.ui.forgotpassword.ForgetPasswordClickListener

class ForgetPasswordFragment : BaseViewBindingViewModelFragment<FragmentForgetPasswordBinding, ForgetPasswordViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgetPasswordBinding =
        FragmentForgetPasswordBinding::inflate

    override val viewModelClass = ForgetPasswordViewModel::class

    /**
     * Despite the name, this only sets click listeners; nothing is observed here.
     */
    override fun initObservers() {
        binding.closeBackground.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnSubmit.setOnClickListener {

            val email = binding.etEmail.text.toString()

            binding.etEmail.clearEditTextError()
            binding.textInputLayoutNationalCode.clearInputError()

            // The request's result opens ConfirmOtpForForgetPassword (ResultObserver).
            ForgetPasswordClickListener(this, 1).onClick(it)
        }
    }

    /**
     * Sets both flags, so the button neither looks active nor takes clicks.
     */
    fun disableSubmitButton(){
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.isClickable = false
    }

    /**
     * Returns early when the button is already enabled, so further edits past three characters
     * leave the flags as they are.
     */
    fun enableSubmitButton(){
        if (binding.btnSubmit.isEnabled){
            return
        }
        binding.btnSubmit.isEnabled = true
        binding.btnSubmit.isClickable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Example: typing "ab" gives length 2, so the button is disabled, and "abc" gives 3,
            // which enables it. Clearing the field takes the empty branch and disables it.
            override fun afterTextChanged(s: Editable?) {
                binding.textInputLayoutNationalCode.clearInputError()
                binding.etEmail.clearEditTextError()

                if (binding.etEmail.text.isNullOrEmpty()) {
                    disableSubmitButton()

                } else {
                    if (binding.etEmail.text.isNullOrEmpty() || binding.etEmail.length() < 3) {
                        disableSubmitButton()
                    } else {
                        enableSubmitButton()
                    }

                    if (binding.etEmail.text.isNullOrEmpty() || binding.etEmail.length() < 3) {
                        disableSubmitButton()
                    } else {
                        enableSubmitButton()
                    }
                }

            }
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
