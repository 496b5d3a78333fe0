/*
 * Holds a digit entry field with a paste action and, while this page has menu visibility, takes
 * over the parent ActiveGoogleAuthenticatorFragment's confirmation button. The action button
 * copies the clipboard's first item into the field when its text can be read. setMenuVisibility
 * swaps the confirm listener on every change: a ClickDispatcher for this fragment when shown, and
 * an ActiveGoogleAuthenticatorClickListener for the parent with argument 3 when hidden.
 */
package com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.enterGADigit

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicks.ClickDispatcher
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentEnterGaDigitBinding
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.ActiveGoogleAuthenticatorFragment
import digits.EnterGADigitViewModel
import googleauth.listeners.ActiveGoogleAuthenticatorClickListener
import kotlin.reflect.KClass

class EnterGADigitFragment : BaseViewBindingViewModelFragment<FragmentEnterGaDigitBinding, EnterGADigitViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val bindingInflater: (layoutInflater: LayoutInflater, viewGroup: ViewGroup?, boolean: Boolean) -> FragmentEnterGaDigitBinding =
        FragmentEnterGaDigitBinding::inflate

    override val viewModelClass: KClass<EnterGADigitViewModel> get() = EnterGADigitViewModel::class

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.milarexActionableEditText.listenForLayout()
        // Pastes the clipboard's first item into the field
        binding.milarexActionableEditText.setOnActionButtonClickListener {
            // The safe cast and the null-safe chain make clipText null when there is no clipboard
            // service or no primary clip, so nothing is pasted.
            val clipboardManager: ClipboardManager? = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clipText = clipboardManager?.primaryClip?.getItemAt(0)?.text
            val textToPaste = try{
                clipText?.toString()
            }
            catch (e: Exception){
                null
            }
            // A null result leaves the field as it was, but an empty clip text is not null and
            // still replaces the field's contents.
            if (textToPaste != null) {
                binding.milarexActionableEditText.setText(textToPaste)
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible){
            // If there is no parent, or it is not an ActiveGoogleAuthenticatorFragment, the call
            // does nothing.
            parentFragment?.let {
                (it as? ActiveGoogleAuthenticatorFragment)?.binding?.milarexConfirmationView?.setOnConfirmClickListener(ClickDispatcher(this))
            }
        }
        else {
            // When hidden, the confirm button goes back to a listener on the parent with argument
            // 3.
            parentFragment?.let {
                (it as? ActiveGoogleAuthenticatorFragment)?.let { parent ->
                    parent.binding?.milarexConfirmationView?.setOnConfirmClickListener(ActiveGoogleAuthenticatorClickListener(parent, 3))
                }
            }
        }
    }

    fun clearViewCache() {}

}
