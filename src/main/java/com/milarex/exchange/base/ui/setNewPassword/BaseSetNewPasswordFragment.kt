/*
 * Base screen for choosing a new password, built on FragmentSetNewPasswordBinding. Text watchers
 * on the new and repeat fields clear each field's error on every edit and call isFormValid.
 * isFormValid enables or disables the submit button as a side effect as well as returning a
 * result. The new-password field also feeds each edit to textPatternValidator and has a
 * FieldFocusListener attached. The hide-text icon, close control and submit button all use
 * SetNewPasswordClickListener with ids 0, 1 and 2. Subclasses decide whether the close control is
 * shown and implement submitNewPassword.
 */
package com.milarex.exchange.base.ui.setNewPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.ScopedViewModel
import forms.FieldFocusListener
import forms.SetNewPasswordClickListener
import app.ui.clearEditTextError
import app.ui.hideView
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.databinding.FragmentSetNewPasswordBinding

abstract class BaseSetNewPasswordFragment<V : ScopedViewModel> :
    BaseViewBindingViewModelFragment<FragmentSetNewPasswordBinding, V>() {
    companion object {
        const val defaultInt = 0
    }

    @JvmField var loginResponse: ImportantLoginResponse? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSetNewPasswordBinding =
        FragmentSetNewPasswordBinding::inflate
    /**
     * Starts true and is never changed here. Like loginResponse, it is a plain public field.
     */
    @JvmField var ready: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arg ->
            val email = arg.getString("email")

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close background is hidden only when the subclass returns false.
        if (!showsCloseButton()) binding.setNewPasswordVCloseBackground.hideView()
        binding.setNewPasswordEtRepeatNewPassword.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any earlier error on the repeat field is cleared as soon as the user edits
                    // it.
                    binding.setNewPasswordEtRepeatNewPassword.clearEditTextError()
                    if (s != null) {
                        // Emptying the field disables submit straight away. For non-empty text,
                        // isFormValid has already toggled the button, so the enableSubmit call
                        // that follows returns early.
                        if (s.isEmpty())
                            disableSubmit()
                        else if (isFormValid())
                            enableSubmit()
                    }
                }
            })
        }
        binding.setNewPasswordEtNewPassword.run {
            onFocusChangeListener =
                FieldFocusListener(
                    this@BaseSetNewPasswordFragment
                )
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The pattern validator runs on every edit, including when the field becomes
                    // empty.
                    binding.textPatternValidator.validate(s)
                    binding.setNewPasswordEtNewPassword.clearEditTextError()
                    if (s != null) {
                        if (s.isEmpty())
                            disableSubmit()
                        else if (isFormValid()) {
                            // The national-code layout error is cleared only when the whole form
                            // is valid.
                            if (binding.nationalCodeLayout.error != null)
                                binding.nationalCodeLayout.error = null
                            enableSubmit()
                        }
                    }
                }
            })
        }
    }

    // Both fields need at least three characters and must match before submitting is allowed
    open fun isFormValid(): Boolean {
        // The length checks read newPasswordInput and repeatPasswordInput, while the match test
        // below compares the setNewPasswordEt fields. For example, "abc" and "abc" enable submit
        // and return true, "abc" and "abd" disable it, and "ab" fails the length check.
        if (binding.newPasswordInput.text.let { (it != null) && (it.isNotEmpty() == true) } && binding.newPasswordInput.length() >= 3 && binding.repeatPasswordInput.text.let { (it != null) && (it.isNotEmpty() == true) } && binding.repeatPasswordInput.length() >= 3
        ) {
            // String.equals is case-sensitive, so "Abc" and "abc" do not match.
            return if (binding.setNewPasswordEtNewPassword.text.toString()
                    .equals(binding.setNewPasswordEtRepeatNewPassword.text.toString())
            ) {
                enableSubmit()
                true
            } else {
                disableSubmit()
                false
            }
        }
        disableSubmit()
        return false
    }

    /**
     * Only isEnabled and isClickable are reset, so isActivated and isFocusable stay true after the
     * first enable.
     */
    open fun disableSubmit() {
        binding.submitButton.run {
            isEnabled = false
            isClickable = false
        }
    }

    open fun enableSubmit() {
        // Returning early when the button is already enabled avoids setting the same four flags
        // again on each valid keystroke.
        if (binding.submitButton.isEnabled) return
        binding.submitButton.run {
            isEnabled = true
            isClickable = true
            isActivated = true
            isFocusable = true
        }
    }

    override fun initViews() {

    }

    override fun initObservers() {
        // The ids tell the shared listener type which control was pressed: 0 is the hide-text
        // icon, 1 the close control and 2 submit.
        binding.hideTextIcon.setOnClickListener(
            SetNewPasswordClickListener(
                this,
                0
            )
        )
        binding.setNewPasswordVCloseBackground.setOnClickListener(
            SetNewPasswordClickListener(
                this,
                1
            )
        )
        binding.submitButton.setOnClickListener(
            SetNewPasswordClickListener(
                this,
                2
            )
        )
    }

    /**
     * Subclasses receive both entered values, the new password and its repeat.
     */
    abstract fun submitNewPassword(password: String, repeatPassword: String)

    /**
     * Read in onViewCreated to decide whether the close background stays visible.
     */
    abstract fun showsCloseButton(): Boolean

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
