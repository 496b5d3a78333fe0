/*
 * Bottom-sheet form for entering a withdrawal address and a label for it, which keeps the create
 * button enabled only while both fields hold at least three characters. A text watcher on each
 * field clears that field's shown error and reruns the checks on every edit. isLabelValid checks
 * the address first and then the label, and it also enables or disables the button as a side
 * effect. The button's click handling is delegated to ButtonClickListener, which is attached in
 * onViewReady.
 */
package com.milarex.exchange.ui.withdrawal.addNewAddress

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewModelBottomSheetFragment
import app.common.ViewContract
import kotlin.reflect.KClass
import newaddress.AddNewWithdrawalAddressViewModel
import newaddress.ButtonClickListener
import app.ui.clearEditTextError
import app.ui.hideFragmentKeyboard

class AddNewWithdrawalAddressFragment : BaseViewModelBottomSheetFragment<AddNewWithdrawalAddressViewModel>(),
    ViewContract {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    //region View References

    private fun addAddressLabel(): TextInputEditText {
        // Each view helper looks its view up through requireView on every call, so calling one
        // before onViewCreated or after onDestroyView throws IllegalStateException.
        return requireView().findViewById(R.id.add_new_withdrawal_address_et_label)
    }

    private fun create(): MaterialButton {
        return requireView().findViewById(R.id.add_new_withdrawal_address_btn_create)
    }

    private fun addAddress(): TextInputEditText {
        return requireView().findViewById(R.id.add_new_withdrawal_address_et_address)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //endregion

    //region Lifecycle methods

    override val layoutId = R.layout.fragment_add_new_withdrawal_address

    override val viewModelClass: KClass<AddNewWithdrawalAddressViewModel> = AddNewWithdrawalAddressViewModel::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the label is emptied, the button is disabled; otherwise isLabelValid sets the button
        // state. No else branch is needed because isLabelValid has already disabled the button
        // when it returns false.
        addAddressLabel().doAfterTextChanged { editable ->
            addAddressLabel().clearEditTextError()
            if (editable.isNullOrEmpty()) {
                disableCreateButton()
            } else if (isLabelValid()) {
                enableCreateButton()
            }
        }
        addAddress().doAfterTextChanged {
            addAddress().clearEditTextError()
            if (addAddress().text.isNullOrEmpty()) {
                disableCreateButton()
            } else {
                if (isAddressValid()) {
                    // The return value is ignored; the call is made for its effect on the button.
                    // For example, address "abc" with label "ab" leaves the button disabled.
                    isLabelValid()
                } else {
                    disableCreateButton()
                }
            }
        }
    }

    override fun onViewReady() {
        create().setOnClickListener(ButtonClickListener(this))
    }


    //endregion lifecyvle methods

    // Enables the create button only when both the address and the label have at least 3 characters
    private fun isLabelValid(): Boolean {
        return if (isAddressValid()) {
            // length() counts the characters of the current text, so "ab" (2) fails and "abc" (3)
            // passes.
            if (!addAddressLabel().text.isNullOrEmpty() && addAddressLabel().length() >= 3) {
                enableCreateButton()
                true
            } else {
                disableCreateButton()
                false
            }
        } else {
            disableCreateButton()
            false
        }
    }

    private fun disableCreateButton() {
        create().isEnabled = false
        create().isClickable = false
    }

    private fun enableCreateButton() {
        // The early return means hideFragmentKeyboard runs only on the change from disabled to
        // enabled, not on every keystroke once the form is already valid.
        if (create().isEnabled) {
            return
        }
        hideFragmentKeyboard()
        create().isEnabled = true
        create().isClickable = true
    }

    /**
     * The address uses the same three-character minimum as the label, and its format is not
     * checked.
     */
    private fun isAddressValid(): Boolean {
        return if (!addAddress().text.isNullOrEmpty() && addAddress().length() >= 3) {
            true
        } else {
            false
        }
    }

}
