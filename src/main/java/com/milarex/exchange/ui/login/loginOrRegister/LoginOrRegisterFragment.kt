/*
 * Shows a screen with a login button and a register button, each wired to a
 * LoginOrRegisterClickListener built from this fragment and an integer. Login gets 0 and register
 * gets 1.
 */
package com.milarex.exchange.ui.login.loginOrRegister

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseViewModel
import base.LoginOrRegisterClickListener
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentLoginOrRegisterBinding
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class LoginOrRegisterFragment: BaseViewBindingViewModelFragment<FragmentLoginOrRegisterBinding, BaseViewModel>() {

    override val viewModelClass: KClass<BaseViewModel>
        get() = BaseViewModel::class

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginOrRegisterBinding =
        FragmentLoginOrRegisterBinding::inflate

    /**
     * Only click listeners are attached here. It reads binding, so it has to run after the base
     * class has inflated the view.
     */
    override fun initObservers() {
        binding.loginButton.setOnClickListener(LoginOrRegisterClickListener(this, INITIAL_VALUE))
        // Deriving this value from INITIAL_VALUE keeps the two buttons' integers distinct, at 0
        // and 1.
        binding.registerButton.setOnClickListener(LoginOrRegisterClickListener(this, INITIAL_VALUE + 1))
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
