/*
 * A bottom sheet that loads the account to prefill three inputs. On submit it checks that none is
 * empty and sends all three as name/value pairs through the view model's user repository. Both
 * flows are observed as LiveData tied to the view lifecycle, so results arriving after the view is
 * destroyed are dropped.
 */
package com.milarex.exchange.ui.login.compeleteInformation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.Reporter
import app.ui.editaccountfield.EditAccountFieldViewModel
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.databinding.BottomSheetEnterInformationBinding
import resource.Resource
import kotlin.reflect.KClass

/**
 * The sheet CompleteInformationFragment opens: the new user's first name, last name and national
 * code, saved under the field names Account settings' edit screen sends.
 */
class EnterBottomSheet :
    BaseViewBindingViewModelBottomSheetFragment<BottomSheetEnterInformationBinding, EditAccountFieldViewModel>(),
    Reporter {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetEnterInformationBinding =
        BottomSheetEnterInformationBinding::inflate

    override val viewModelClass: KClass<EditAccountFieldViewModel>
        get() = EditAccountFieldViewModel::class

    /** The server field names, as SettingsClickListener gives them, beside their inputs. */
    private val fields
        get() = listOf(
            "firstName" to binding.textInputLayoutFirstName,
            "lastName" to binding.textInputLayoutLastName,
            "nationalCode" to binding.textInputLayoutNationalCode
        )

    /**
     * Only a Success result is used; loading and error results leave the inputs unchanged.
     */
    override fun initObservers() {
        // Prefilled from the account where it already holds a value.
        viewModel.userRepository.fetchAccountInfo()
            .asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner) { result ->
                val info = (result as? Resource.Success)?.data ?: return@observe
                // A null field is skipped, so whatever the user has already typed in that input
                // stays.
                info.firstName?.let { binding.etFirstName.setText(it) }
                info.lastName?.let { binding.etLastName.setText(it) }
                info.nationalCode?.let { binding.etNationalCode.setText(it) }
            }
    }

    /**
     * fields reads binding on every call, so it is valid only while the view exists, which holds
     * inside these click handlers.
     */
    override fun initListeners() {
        binding.btnSubmit.setOnClickListener {
            // Every field is required: each empty one is marked, and nothing is sent while one is.
            fields.forEach { (_, layout) ->
                layout.error = if (layout.editText?.text.isNullOrEmpty()) getString(R.string.error_field_cant_be_null) else null
            }
            // Example: first name and national code filled but last name empty gives one error, on
            // the last-name layout, and returns before any request. Text of only spaces passes,
            // because only emptiness is checked.
            if (fields.any { it.second.error != null }) return@setOnClickListener
            // By this point every input has non-empty text, so the pairs carry real values in the
            // order of fields: first name, last name, national code.
            viewModel.userRepository.updateSettings(fields.map { (name, layout) -> name to layout.editText?.text.toString() })
                .asLiveData(viewModel.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is Resource.Success -> {
                            // Only success closes the sheet. On an error, the message is shown and
                            // the sheet stays open with the typed values for another try.
                            reportDefault(getString(R.string.added_successful))
                            dismiss()
                        }
                        is Resource.Error -> showError(result)
                        else -> {}
                    }
                }
        }
    }
}
