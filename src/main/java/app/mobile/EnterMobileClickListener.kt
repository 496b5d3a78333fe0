/*
 * Handles clicks on the enter-mobile step of the change-mobile-number flow, choosing the action by
 * clickAction. Action 0 validates the number, prefixes it with the dial code, starts a phone login
 * and sends the results to a FragmentObserver bound to the view lifecycle. Every other action
 * opens the country picker.
 */
package app.mobile

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.FragmentObserver
import com.milarex.exchange.R
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.enterMobile.EnterMobileFragment
import java.text.MessageFormat

class EnterMobileClickListener(
    private val fragment: EnterMobileFragment,
    private val clickAction: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> {
                // TextUtils.isEmpty also treats null text as empty, but a blank entry such as
                // spaces still passes.
                if (TextUtils.isEmpty(fragment.binding.etMobile.text) || fragment.binding.etMobile.text?.isEmpty() == true) {
                    fragment.report(fragment.getString(R.string.error_field_cant_be_null))
                    return
                }
                val selectedCountry = fragment.selectedCountry
                // A leading plus triggers stripping, and replace removes every plus, so "+44"
                // becomes "44".
                val str: String? = if (selectedCountry?.dialCode != null && selectedCountry.dialCode?.startsWith("+") == true) {
                    selectedCountry.dialCode?.replace("+", "")
                } else {
                    selectedCountry?.dialCode
                }
                // With dial code "+44" and input "7700900" this gives "44-7700900", and a missing
                // country gives "null-7700900".
                val login = MessageFormat.format("{0}-{1}", str, fragment.binding.etMobile.text.toString())
                val flow = fragment.viewModel.userRepository.loginWithPhone(
                    login,
                    (fragment.parentFragment as ChangeMobileNumberFragment).confirmEmailText!!
                )
                flow.asLiveData(fragment.viewModel.viewModelScope.coroutineContext)
                    .observe(fragment.viewLifecycleOwner, FragmentObserver(fragment, login))
            }
            1 -> {
                fragment.showCountryPicker()
            }
            else -> {
                fragment.showCountryPicker()
            }
        }
    }
}
