/*
 * Updates the referral sheet as a request moves through its Resource states. Kind 0 follows code
 * generation: it hides the generate button while loading and shows it again on success or error.
 * On success it either closes the sheet or, when the set-as-default switch is on, starts a second
 * request that a kind 1 observer follows. Kind 1 closes the sheet on success or shows the error.
 * Every close path runs the shared dismiss callback before dismiss().
 */
package app.referral.dialog

import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import resource.Resource
import app.ui.makeInvisible
import app.ui.makeVisible
import com.milarex.exchange.R
import com.milarex.exchange.data.model.ReferralInfo
import com.milarex.exchange.ui.referral.generateReferral.GenerateReferralCodeBottomSheetDialogFragment

// kind 0 observes the code generation, any other kind the follow-up request made for the new code
class ReferralStateObserver(private val fragment: GenerateReferralCodeBottomSheetDialogFragment, private val kind: Int) : Observer<Resource<*>> {
    override fun onChanged(result: Resource<*>) {
        when (kind) {
            0 -> {
                when (result) {
                    is Resource.Loading -> {
                        // While the button is invisible it cannot be tapped, so no second
                        // generation request can start during loading.
                        fragment.binding.btnGenerate.makeInvisible()
                    }
                    is Resource.Success -> {
                        fragment.reportDefault(fragment.getString(R.string.done))
                        fragment.binding.btnGenerate.makeVisible()
                        (result.data as ReferralInfo?)?.let {
                            if (fragment.binding.switchSetAsDefault.isChecked) {
                                // Passes the new code's id to userRepository.deleteDevice, and a
                                // kind 1 observer watches that call, so the sheet stays open until
                                // it succeeds.
                                fragment.viewModel.userRepository.deleteDevice(it.id).asLiveData(fragment.viewModel.viewModelScope.coroutineContext)
                                    .observe(fragment.viewLifecycleOwner, ReferralStateObserver(fragment, 1))
                            } else {
                                GenerateReferralCodeBottomSheetDialogFragment.onDismissCallback?.invoke()
                                fragment.dismiss()
                            }
                        } ?: run {
                            GenerateReferralCodeBottomSheetDialogFragment.onDismissCallback?.invoke()
                            fragment.dismiss()
                        }
                    }
                    is Resource.Error -> {
                        fragment.showError(result)
                        fragment.binding.btnGenerate.makeVisible()
                    }
                }
            }
            else -> {
                when (result) {
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        GenerateReferralCodeBottomSheetDialogFragment.onDismissCallback?.invoke()
                        fragment.dismiss()
                    }
                    is Resource.Error -> {
                        // After an error the sheet stays open, and the generate button stays
                        // visible because kind 0 already showed it on success.
                        fragment.showError(result)
                    }
                }
            }
        }
    }
}
