/*
 * Drives the withdrawal form from the Resource states of a withdrawal check. While loading, the QR
 * button is hidden and a progress bar is shown; on success or error, updateQrAndLoading restores
 * the form. A success whose data holds a true flag opens the approval screen with the request
 * details and a WithdrawalLoginCallback. Otherwise the second value of the pair may open a bottom
 * sheet asking for a mobile number or Google Authenticator, and that sheet's listener navigates
 * onward.
 */
package app.withdrawal

import android.os.Bundle
import androidx.lifecycle.Observer
import com.milarex.exchange.R
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import com.milarex.exchange.ui.withdrawal.WithdrawalFragment
import com.milarex.exchange.ui.withdrawal.approval.WithdrawalApprovalFragment
import resource.Resource
import app.ui.makeInvisible
import app.ui.makeVisible
import app.ui.replaceFragmentWithSlide
import app.ui.showBottomSheet
import kotlin.jvm.internal.Ref

/**
 * The constructor fields hold the request as submitted and feed the login callback, while the
 * asset and network objects for the approval screen are read from the form when the success
 * arrives.
 */
class WithdrawalStateObserver(
    val withdrawalFragment: WithdrawalFragment,
    val amount: Double,
    val address: String,
    val memoAddress: String?,
    val currentCoin: String,
    val network: String,
) : Observer<Resource<*>> {

    /**
     * Only Loading, Success and Error change the view; the empty else ignores any other state.
     */
    override fun onChanged(it: Resource<*>) {
        when (it) {
            is Resource.Loading -> {
                withdrawalFragment.binding.withdrawalBtnQrScanner.makeInvisible()
                withdrawalFragment.binding.pbLoading.makeVisible()
            }
            is Resource.Success<*> -> {
                withdrawalFragment.updateQrAndLoading()
                // Data is taken as a pair of an approval flag and an optional level. Null data or
                // a false flag both fall to the else branch, so (false, 2) asks for a mobile
                // number.
                val result = it.data as Pair<Boolean, Int?>?
                when {
                    result?.first == true -> {
                        val title = withdrawalFragment.getString(R.string.approve_withdrawal)
                        val description =
                            withdrawalFragment.getString(R.string.message_are_you_sure_you_want_to_withdrawal)
                        // The form's asset must be set by now, because !! throws on null.
                        val asset = withdrawalFragment.asset!!
                        val selectedNetwork = withdrawalFragment.network
                        val memo = memoAddress

                        // Here network is the name string given to this observer, while the bundle
                        // below carries the form's selected Network object.
                        val callback = WithdrawalFragment.WithdrawalLoginCallback(
                            currentCoin = currentCoin,
                            amount = amount,
                            address = address,
                            memoAddress = memoAddress,
                            network = network,
                            fragment = withdrawalFragment
                        )
                        // Arguments go under fixed string keys that the approval screen must read
                        // them by, and memo may be stored as null.
                        val bundle = Bundle()
                        val fragment = WithdrawalApprovalFragment()
                        // onLoginResponse is set on the instance, not in the bundle, so it is not
                        // part of the saved arguments.
                        fragment.onLoginResponse = callback
                        bundle.putString("title", title)
                        bundle.putString("description", description)
                        bundle.putDouble("amount", amount)
                        bundle.putSerializable("asset", asset)
                        bundle.putString("address", address)
                        bundle.putString("memo", memo)
                        bundle.putSerializable("network", selectedNetwork)
                        fragment.arguments = bundle
                        // The approval screen goes on the back stack, so the back press that
                        // ends it once the codes pass returns to the form awaiting the result.
                        withdrawalFragment.replaceFragmentWithSlide(
                            fragment = fragment,
                            fragmentManager = withdrawalFragment.parentFragmentManager,
                            addBackStack = true
                        )
                    }
                    else -> {
                        withdrawalFragment.updateQrAndLoading()
                        // Required user level: 2 asks for a mobile number, 16 for Google Authenticator
                        result?.second?.let {
                            // A null level shows nothing, and any level other than 2 or 16 shows
                            // no dialog either.
                            when (it) {
                                2 -> {
                                    MilarexConfirmationDialog(
                                        title = withdrawalFragment.getString(R.string.user_level_restrictions),
                                        subtitle = withdrawalFragment.getString(R.string.question_confirm_phone),
                                        submitText = withdrawalFragment.getString(R.string.confirm_mobile),
                                        cancelText = withdrawalFragment.getString(R.string.cancel),
                                        actionListener = MobileNumberDialogListener(
                                            fragment = withdrawalFragment
                                        )
                                    ).also {
                                        // Both sheets use the parent fragment manager, which is
                                        // the same one their listeners use to replace the form.
                                        it.showBottomSheet(withdrawalFragment.parentFragmentManager)
                                    }
                                }
                                16 -> {
                                    MilarexConfirmationDialog(
                                        title = withdrawalFragment.getString(R.string.user_level_restrictions),
                                        subtitle = withdrawalFragment.getString(R.string.question_confirm_google_authenticator),
                                        submitText = withdrawalFragment.getString(R.string.bound),
                                        cancelText = withdrawalFragment.getString(R.string.cancel),
                                        actionListener = GoogleAuthDialogListener(withdrawalFragment)
                                    ).also {
                                        it.showBottomSheet(withdrawalFragment.parentFragmentManager)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is Resource.Error -> {
                withdrawalFragment.updateQrAndLoading()
                // The whole error resource is passed to the form to display.
                withdrawalFragment.showError(it)
            }
            else -> {}
        }
    }
}
