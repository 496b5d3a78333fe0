/*
 * Reacts to a BravaVex status on the wallets screen. Users with hasStatusFlag2 get the terms sheet
 * when the status is inactive, or a registration request when it is pending. All other users get
 * the mobile confirmation dialog with a BravaVex restriction message.
 */
package com.milarex.exchange.ui.wallets

import android.os.Bundle
import androidx.lifecycle.asLiveData
import app.ui.showBottomSheet
import app.wallets.WalletsLiveData
import com.milarex.exchange.R
import com.milarex.exchange.data.model.AnalyticsEvents
import com.milarex.exchange.ui.wallets.bravavex.bravaVexTerms.BravaVexTermsAndConditionsFragment
import bravavex.BravaVexStatus

class BravaVexStatusAction(
    private val fragment: WalletsFragment
): (BravaVexStatus) -> Unit {
    override fun invoke(p1: BravaVexStatus) {
        // If no user is loaded, nothing happens for any status.
        fragment.user?.let { user ->
            if (user.hasStatusFlag2) {
                if (p1 == BravaVexStatus.StatusInactive) {
                    // The user is read from the fragment again here. Without a mobile number, the
                    // event is not logged and no sheet opens.
                    fragment.user?.let { user ->
                        user.mobile?.let { mobile ->
                            fragment.viewModel.logEvent(AnalyticsEvents.BRAVAVEX_ACTIVE_BRAVAVEX)
                            val bundle = Bundle().apply {
                                // The mobile number is handed to the terms fragment in its
                                // arguments under the "mobileNumber" key.
                                putString("mobileNumber", mobile)
                            }
                            val termsFragment = BravaVexTermsAndConditionsFragment().apply {
                                arguments = bundle
                            }
                            termsFragment.showBottomSheet(
                                fragment.parentFragmentManager
                            )
                        }
                    }
                } else if (p1 == BravaVexStatus.StatusPending) {
                    val viewModel = fragment.viewModel
                    // Registration is a flow collected on the view model's ioDispatcher and is
                    // reported through WalletsLiveData with code 12, tied to the view lifecycle.
                    // Statuses other than inactive and pending fall through with no action.
                    WalletsLiveData.observe(
                        fragment,
                        12,
                        viewModel.bravaVexRepository.registerInBravaVex().asLiveData(viewModel.ioDispatcher),
                        fragment.viewLifecycleOwner
                    )
                }
            } else {
                fragment.showMobileConfirmationDialog(
                    message = fragment.getString(R.string.bravavex_user_level_restrictions)
                )
            }
        }
    }
}
