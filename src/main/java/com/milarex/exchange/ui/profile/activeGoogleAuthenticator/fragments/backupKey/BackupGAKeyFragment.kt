/*
 * Fragment that shows a value in an actionable edit text and lets the user copy that value to the
 * clipboard. The base fragment builds the view from bindingInflater and the view model from
 * UserViewModel::class. initListeners sets up the field's action button, and initObservers turns
 * the repository's auth-token flow into LiveData handled by ResultObserver.
 */
package com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.backupKey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.account2.UserViewModel
import app.observers.ResultObserver
import app.utils.ClipboardHelper
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentBackupGaKeyBinding
import kotlin.reflect.KClass

class BackupGAKeyFragment : BaseViewBindingViewModelFragment<FragmentBackupGaKeyBinding, UserViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBackupGaKeyBinding
        get() = FragmentBackupGaKeyBinding::inflate

    override val viewModelClass: KClass<UserViewModel>
        get() = UserViewModel::class

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Layout listening restarts each time the fragment becomes visible. Because binding is
        // read here, this relies on the view already existing when visibility changes.
        if (menuVisible) binding.milarexActionableEditText.listenForLayout()
    }

    override fun initListeners() {
        binding.milarexActionableEditText.listenForLayout()
        // Copies the key shown in the field to the clipboard
        binding.milarexActionableEditText.setOnActionButtonClickListener {
            val text = binding.milarexActionableEditText.text
            // When the field's text is null, nothing is copied and no message is reported.
            if (text != null) {
                ClipboardHelper.copyToClipboard(
                    "GoogleAuthenticator",
                    text,
                    requireContext()
                )
                report(getString(R.string.copy))
            }
        }
    }

    override fun initObservers() {
        viewModel.userRepository.getAuthToken()
            .asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, ResultObserver(this))

    }
}
