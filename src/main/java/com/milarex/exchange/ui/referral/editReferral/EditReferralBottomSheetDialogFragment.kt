/*
 * Bottom sheet for editing the note on one referral. onCreate reads the ReferralInfo from the
 * arguments, and onViewCreated copies its note into the text field. The confirm button sends the
 * referral id and the trimmed note text to the view model's editReferral. That result becomes
 * LiveData and goes to a ResultObserver bound to this fragment and its view lifecycle. Cancel only
 * dismisses the sheet.
 */
package com.milarex.exchange.ui.referral.editReferral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.ReferralInfo
import com.milarex.exchange.databinding.DialogFragmentEditReferralBinding
import app.common.Reporter
import kotlin.reflect.KClass
import app.observers.ResultObserver
import referral3.EditReferralViewModel

class EditReferralBottomSheetDialogFragment :
    BaseViewBindingViewModelBottomSheetFragment<DialogFragmentEditReferralBinding, EditReferralViewModel>(),
    Reporter {

    /**
     * Set in onCreate, before any view code runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var referralInfo: ReferralInfo

    companion object {
        // Invoked once the edited referral has been submitted.
        @JvmField
        var onSubmitCallback: (() -> Unit)? = null
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFragmentEditReferralBinding
        get() = DialogFragmentEditReferralBinding::inflate

    override val viewModelClass: KClass<EditReferralViewModel>
        get() = EditReferralViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must put a ReferralInfo under the "referralInfo" key: if the arguments or the
        // entry are null, the cast to a non-null type throws.
        referralInfo = arguments?.getSerializable("referralInfo") as ReferralInfo
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null note leaves the field at its layout default instead of writing an empty string.
        referralInfo.note?.let {
            binding.etNote.setText(it)
        }
    }

    override fun initObservers() {
        binding.btnCancel.setOnClickListener { clickCancelBtn() }
        binding.btnConfirm.setOnClickListener { clickConfirmBtn() }
    }

    private fun clickCancelBtn() {
        dismiss()
    }

    private fun clickConfirmBtn() {
        // Each tap builds a new LiveData and observer, so each tap runs its own editReferral call.
        // Observing with viewLifecycleOwner stops delivery once the sheet's view is destroyed.
        viewModel.editReferral(
            referralInfo.id, binding.etNote.text.toString().trim()
        ).asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, ResultObserver(this))
    }
}
