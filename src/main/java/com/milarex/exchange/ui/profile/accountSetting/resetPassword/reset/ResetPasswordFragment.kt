/*
 * Provides the new-password form of the reset flow, built on BaseSetNewPasswordFragment.
 * submitNewPassword sends the challenge and password to the repository and observes the result
 * while the view exists. onResume takes the login response that the verification step stored on
 * the parent. onViewCreated aligns both password inputs to the app language.
 */
package com.milarex.exchange.ui.profile.accountSetting.resetPassword.reset

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.observers.ResultObserver
import com.milarex.exchange.base.ui.setNewPassword.BaseSetNewPasswordFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.steps.ResetPasswordStepsFragment
import ui.settings.SettingViewModel
import kotlin.reflect.KClass

class ResetPasswordFragment :
    BaseSetNewPasswordFragment<SettingViewModel>() {

    companion object {
        const val DEFAULT_MODE = 0x00
    }

    private val views: MutableMap<Int, View> = mutableMapOf()


    override fun showsCloseButton(): Boolean = false

    override val viewModelClass: KClass<SettingViewModel> = SettingViewModel::class

    override fun submitNewPassword(challenge: String, password: String) {
        // The repository Flow becomes LiveData in the view model's coroutine context. It is
        // observed with viewLifecycleOwner, so delivery stops once the view is destroyed, and
        // ResultObserver receives each result.
        viewModel.userRepository.changePasswordWithCode(challenge, password).asLiveData(viewModel.viewModelScope.coroutineContext).observe(viewLifecycleOwner, ResultObserver(this))
    }

    fun clearViewCache() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views.clear()

    }

    override fun onResume() {
        super.onResume()
        // This is re-read on every resume, so a response the parent stored after this fragment was
        // created is still picked up. It becomes null when the parent is not a
        // ResetPasswordStepsFragment.
        loginResponse = (getParentFragment() as? ResetPasswordStepsFragment?)?.loginResponse
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lang = viewModel.settingRepository.getLanguage()
        // Only "fa" (right) and "en" (left) are handled; any other language keeps the gravity set
        // in the layout.
        if(lang == "fa"){
            binding.newPasswordInput.gravity = Gravity.RIGHT
            binding.repeatPasswordInput.gravity = Gravity.RIGHT
        }else if(lang == "en"){
            binding.newPasswordInput.gravity = Gravity.LEFT
            binding.repeatPasswordInput.gravity = Gravity.LEFT
        }
    }
}
