/*
 * Observer for the account settings screen that switches on kind: 0 handles KYC levels, 1 handles
 * account info, and any other value handles the user profile. The user-profile branch is the entry
 * point. On success it stores the user on the fragment, then subscribes new kind 0 and kind 1
 * observers to the level and account-info LiveData from the fragment's view model, tied to the
 * view lifecycle. The kind 0 branch later reads that stored user's status, so the user must be set
 * first. Every branch writes into the fragment's FragmentAccountSettingBinding, sends errors to
 * showError and ignores Loading.
 */
package app.settings

import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.makeVisible
import app.ui.resolveThemeColor
import app.ui.resolveThemeDrawable
import com.milarex.exchange.R
import com.milarex.exchange.data.model.AccountInfo
import com.milarex.exchange.data.model.KYCLevel
import com.milarex.exchange.data.model.User
import com.milarex.exchange.databinding.FragmentAccountSettingBinding
import com.milarex.exchange.ui.profile.accountSetting.AccountSettingFragment
import resource.Resource
import java.text.MessageFormat

/**
 * kind picks the branch in onChanged, and every value other than 0 and 1 falls to the user-profile
 * branch, so 2 and 99 behave the same.
 */
class SettingsObserver(
    val fragment: AccountSettingFragment,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val fragment = fragment
                // Every branch casts the emission to Resource, so a null or non-Resource value
                // throws here instead of being skipped.
                val result = t as Resource<*>
                val TAG = AccountSettingFragment.REQUEST_CODE
                when (result) {
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // With no user or status, status is 0, and only a level whose value is 0
                        // can then match below.
                        val status = fragment.user?.status ?: 0
                        val data = result.data as List<KYCLevel>?
                        var matchingLevel: KYCLevel? = null
                        // Infix and binds tighter than ==, so the test is (level and status) ==
                        // level. Levels are walked lowest first, and each one whose bits are all
                        // set in status overwrites matchingLevel, so the highest contained level
                        // wins. With status 5 (binary 101) and levels 1, 2 and 4: 1 and 5 is 1, a
                        // match; 2 and 5 is 0, no match; 4 and 5 is 4, a match, so level 4 is
                        // kept. A null list leaves matchingLevel null and nothing is written.
                        data?.sortedWith(KycLevelComparator())?.forEach {
                            if (it.level and status == it.level) {
                                matchingLevel = it
                            }
                        }

                        if (matchingLevel != null) {
                            // The number shown is this digit: a positive withdrawMax gives "2
                            // BTC", and zero, negative or null gives "0 BTC".
                            val digit = if ((matchingLevel?.withdrawMax ?: 0L) > 0) {
                                2
                            } else {
                                0
                            };
                            (fragment.binding as FragmentAccountSettingBinding).viewAccountLevel.tvCurrentWithdrawalUSDT.text =
                                MessageFormat.format(
                                    "{0} BTC",
                                    digit
                                )
                        }
                    }
                    is Resource.Error -> {
                        // Errors from the KYC level request go to the fragment's error display.
                        fragment.showError(result)
                    }
                }
            }
            1 -> {
                val fragment = fragment
                val result = t as Resource<*>
                val TAG = AccountSettingFragment.REQUEST_CODE
                when (result) {
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // A null payload leaves the fragment's accountInfo and the name, identity
                        // code and passport rows unchanged.
                        val data = result.data as AccountInfo?
                        if (data != null) {
                            // The full name is first then last with one space, and MessageFormat
                            // prints a null part as the text null, so Ana with a null last name
                            // shows "Ana null".
                            fragment.accountInfo = data;
                            (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueViewFullName.setValueText(
                                MessageFormat.format(
                                    "{0} {1}",
                                    data.firstName,
                                    data.lastName
                                )
                            )
                            (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueViewIdentityCode.setValueText(data.nationalCode)
                            (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueViewPassportNumber.setValueText(data.passportNo)
                        }
                    }
                    is Resource.Error -> {
                        fragment.showError(result)
                    }
                }
            }
            else -> {
                val fragment = fragment
                val result = t as Resource<*>
                when (result) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        // user is assigned before the two child subscriptions so the kind 0 branch
                        // reads the new status. Each Success emission here subscribes another pair
                        // of kind 0 and kind 1 observers, and those end with the view lifecycle
                        // owner, not with this observer.
                        fragment.user = result.data as User?
                        fragment.viewModel.exchangeRepository.getKYCLevels()
                            .asLiveData(fragment.viewModel.viewModelScope.coroutineContext)
                            .observe(fragment.viewLifecycleOwner, SettingsObserver(fragment, 0))
                        fragment.viewModel.userRepository.fetchAccountInfo()
                            .asLiveData(fragment.viewModel.viewModelScope.coroutineContext)
                            .observe(fragment.viewLifecycleOwner, SettingsObserver(fragment, 1))
                        // When flag 2 is set, the mobile is shown (empty if null) with the
                        // verified background, a checked radio button and the main text color.
                        // Otherwise the radio button is unchecked, with the unverified background
                        // and the secondary text color, and the mobile row is not touched here.
                        if (fragment.user?.hasStatusFlag2 == true) {
                            (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueViewMobile.setValueText(
                                fragment.user?.mobile.orEmpty()
                            )
                            (fragment.binding as FragmentAccountSettingBinding).viewAccountLevel.clCompleteMobile.setBackground(
                                fragment.requireContext().resolveThemeDrawable(
                                    R.attr.milarex_ic_background_mobile_verification_verified
                                )
                            )
                            (fragment.binding as FragmentAccountSettingBinding).viewAccountLevel.radioButtonCompleteMobile.isChecked =
                                true
                            (fragment.binding as FragmentAccountSettingBinding).viewAccountLevel.materialTextView.setTextColor(
                                fragment.requireContext().resolveThemeColor(
                                    R.attr.milarex_TextColor
                                )
                            )
                        } else {
                            (fragment.binding as FragmentAccountSettingBinding).viewAccountLevel.radioButtonCompleteMobile.isChecked =
                                false
                            (fragment.binding as FragmentAccountSettingBinding).viewAccountLevel.clCompleteMobile.setBackground(
                                fragment.requireContext().resolveThemeDrawable(
                                    R.attr.milarex_ic_background_mobile_verification
                                )
                            )
                            (fragment.binding as FragmentAccountSettingBinding).viewAccountLevel.materialTextView.setTextColor(
                                fragment.requireContext().resolveThemeColor(
                                    R.attr.milarex_SecondTextColor
                                )
                            )
                        }
                        // A set flag 16 shows the unbound string and a clear one shows bound.
                        // After this, the email and mobile rows are filled straight from the
                        // result, which overwrites the flag 2 mobile text, possibly with null. Six
                        // rows then get a SettingsClickListener with kinds 1 to 6, and the mobile
                        // completion row is made visible.
                        if (fragment.user?.hasStatusFlag16 == true) {
                            (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueGoogleAuthenticator.setValueText(
                                fragment.getString(
                                    R.string.unbound
                                )
                            )
                        } else {
                            (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueGoogleAuthenticator.setValueText(
                                fragment.getString(
                                    R.string.bound
                                )
                            )
                        }
                        (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueViewEmail.setValueText((result.data as User?)?.email)
                        (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueViewMobile.setValueText((result.data as User?)?.mobile)
                        (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueViewFullName.setOnClickListener(
                            SettingsClickListener(fragment, 1)
                        )
                        (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueViewIdentityCode.setOnClickListener(
                            SettingsClickListener(fragment, 2)
                        )
                        (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueViewPassportNumber.setOnClickListener(
                            SettingsClickListener(fragment, 3)
                        )
                        (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueViewMobile.setOnClickListener(
                            SettingsClickListener(fragment, 4)
                        )
                        (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueResetPassword.setOnClickListener(
                            SettingsClickListener(fragment, 5)
                        )
                        (fragment.binding as FragmentAccountSettingBinding).dericoinKeyValueGoogleAuthenticator.setOnClickListener(
                            SettingsClickListener(fragment, 6)
                        )
                        (fragment.binding as FragmentAccountSettingBinding).viewAccountLevel.clCompleteMobile.makeVisible()
                    }
                    is Resource.Error -> {
                        // On a profile error no child subscriptions are made, so levels and
                        // account info are not loaded.
                        fragment.showError(result)
                    }
                }
            }
        }
    }
}
