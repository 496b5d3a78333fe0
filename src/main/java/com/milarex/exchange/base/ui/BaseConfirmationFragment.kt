/*
 * Base screen for entering an emailed confirmation code: it inflates the confirm-email layout,
 * optionally hides the toolbar, and sets the toolbar title when the subclass supplies one. A text
 * watcher on the code field calls submitCode as soon as the text is exactly six characters long.
 * submitCode reads the field and shows the required-field message through reportDefault when it is
 * empty. The send-code and next buttons share ConfirmClickListener and are told apart by ids 0 and
 * 1.
 */
package com.milarex.exchange.base.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.ScopedViewModel
import app.contract.ConfirmClickListener
import app.contract.Refreshable
import app.ui.hideView
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentConfirmEmailBinding

abstract class BaseConfirmationFragment<V : ScopedViewModel> :
    BaseViewBindingViewModelFragment<FragmentConfirmEmailBinding, V>(),
    Refreshable {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmEmailBinding =
        FragmentConfirmEmailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hiding the toolbar and setting its title are separate checks, so a subclass can hide the
        // toolbar and still have a title applied.
        if (!showsToolbar())
            binding.toolbar.hideView()
        // setupToolbar runs only when a title is given, so a null title leaves the toolbar
        // unconfigured.
        toolbarTitle?.let {
            setupToolbar(binding.toolbar)
            binding.toolbar.setTitle(it)
        }
    }

    abstract val toolbarTitle: String?

    abstract fun showsToolbar(): Boolean

    override fun initViews() {
        binding.etEmailCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Submit automatically once a six-character code has been entered
                if (!TextUtils.isEmpty(p0) && p0?.isNotEmpty() == true) {
                    // The length must equal six exactly, so pasting seven characters does not
                    // submit. Deleting one character and retyping it submits again.
                    if (p0.toString().length == 6) {
                        submitCode()
                    }
                }
            }

        })
    }

    override fun initObservers() {
        // The id tells the shared listener type which button was pressed: 0 is send-code and 1 is
        // next.
        binding.btnSendCode.setOnClickListener(
            ConfirmClickListener(
                fragment = this,
                id = 0
            )
        )
        binding.btnNext.setOnClickListener(
            ConfirmClickListener(
                fragment = this,
                id = 1
            )
        )
    }

    fun submitCode(
    ) {
        // Null and empty text are treated alike, so the result is null whenever nothing has been
        // typed.
        val emailVerificationCode = if (!TextUtils.isEmpty(binding.etEmailCode.text)
            && binding.etEmailCode.text?.isNotEmpty() == true
        ) {
            binding.etEmailCode.text.toString()
        } else null

        when {
            // An empty field produces the required-field error instead of a code.
            emailVerificationCode == null -> {
                this.reportDefault(getString(R.string.error_field_cant_be_null))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
