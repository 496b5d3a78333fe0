/*
 * Handles button taps in the referral-code bottom sheet. Kind 1 runs the shared dismiss callback
 * and then dismisses the sheet. Any other kind sends a code request with the selected percent and
 * optional note, and a kind 0 ReferralStateObserver handles each state of that request.
 */
package app.referral.dialog

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.ui.referral.generateReferral.GenerateReferralCodeBottomSheetDialogFragment

// kind 1 closes the dialog, any other kind requests a new referral code
class ReferralDialogClickListener(private val fragment: GenerateReferralCodeBottomSheetDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                GenerateReferralCodeBottomSheetDialogFragment.onDismissCallback?.invoke()
                fragment.dismiss()
            }
            else -> {
                fragment.run {
                    // Leaves the note as null, not an empty string, when the field is blank.
                    val note =
                        binding.etNote.text.let { if (TextUtils.isEmpty(it) || it.toString().isEmpty()) null else it.toString() }
                    // Turns the flow into LiveData in the view model's coroutine context and ties
                    // it to viewLifecycleOwner, so updates stop once the fragment's view is
                    // destroyed.
                    viewModel.referralRepository.generateReferralCode(selectedPercent, note).asLiveData(viewModel.viewModelScope.coroutineContext)
                        .observe(
                            viewLifecycleOwner, ReferralStateObserver(fragment, 0))
                }
            }
        }
    }
}
