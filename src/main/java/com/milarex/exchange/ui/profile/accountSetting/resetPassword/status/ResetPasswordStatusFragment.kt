/*
 * Shows the final success screen of the password reset. It reuses the change-mobile status layout,
 * with its text replaced by the password-reset message. While this view exists, back presses are
 * intercepted and sent to the parent steps fragment's logOut instead of the default back
 * navigation. The submit button is routed through ClickDispatcher with this fragment.
 */
package com.milarex.exchange.ui.profile.accountSetting.resetPassword.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import app.clicks.ClickDispatcher
import app.placeholder2.PlaceholderViewModel
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentChangeMobileStatusBinding
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.steps.ResetPasswordStepsFragment
import kotlin.reflect.KClass

class ResetPasswordStatusFragment :
    BaseViewBindingViewModelFragment<FragmentChangeMobileStatusBinding, PlaceholderViewModel>() {

    companion object {
        const val DEFAULT_MODE = 0x00
    }

    private val views: MutableMap<Int, View> = mutableMapOf()



    override fun onDestroyView() {
        super.onDestroyView()
        views.clear()
    }

    override val viewModelClass: KClass<PlaceholderViewModel> = PlaceholderViewModel::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangeMobileStatusBinding =
        FragmentChangeMobileStatusBinding::inflate

    override fun initListeners() {
        // Back press on the final status screen is handed to the parent steps fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            (parentFragment as? ResetPasswordStepsFragment?)?.logOut()
        }
        binding.btnSubmit.setOnClickListener(ClickDispatcher(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This sets the soft-input mode on the whole activity window, so it stays in effect after
        // this fragment is gone.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The text is set in code, overriding whatever the reused layout defines for statusText.
        binding.statusText.text = getString(R.string.message_password_successfully_reset)
    }

    fun clearViewCache() {
        views.clear()
    }
}
