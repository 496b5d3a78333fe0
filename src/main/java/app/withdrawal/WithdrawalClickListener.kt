/*
 * Dispatches withdrawal screen clicks by clickAction: 0 opens the asset picker, 1 validates and
 * submits, 2 opens the address scanner, and any other value fills in the available balance.
 * Submitting passes through stages, and any failure is reported and ends the click. The stages run
 * in order: applyValidation, network selection, memo rules, minimum and balance, and the address
 * regex. Only after all of them does a level check, combined from the profile and login flows,
 * reach a WithdrawalStateObserver. All state is read from the fragment at click time.
 */
package app.withdrawal

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.addFragmentWithSlide
import app.ui.formatDecimal
import app.ui.matchesRegex
import app.ui.parseDoubleSafe
import com.milarex.exchange.R
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.ui.selectCoin.SelectAssetFragment
import com.milarex.exchange.ui.wallets.scanner.ScannerFragment
import com.milarex.exchange.ui.withdrawal.WithdrawalFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import com.milarex.exchange.ui.withdrawal.checkUserLevel

class WithdrawalClickListener(
    private val fragment: WithdrawalFragment,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (clickAction) {
            // navigateToSearchCoin() runs at click time, and its result is handed to the picker as
            // the selection callback.
            0 -> {
                //here we view select coin dialog
                SelectAssetFragment.newInstance(onCoinSelected = fragment.navigateToSearchCoin()).show(
                    fragment.parentFragmentManager, SelectAssetFragment::class.java.name
                )
            }

            1 -> {
                // Returns whether the form may proceed together with an optional message, and the
                // first matching branch decides which error is shown.
                fun applyValidation(): Pair<Boolean, String?> {
                    return when {
                        TextUtils.isEmpty(fragment.binding.withdrawalEtWithdrawalAddress.text) -> {
                            Pair(first = false, second = fragment.getString(R.string.address_cant_be_null))
                        }

                        // An amount that parses to 0.0 is rejected like an empty field.
                        TextUtils.isEmpty(fragment.binding.withdrawalEtAmount.text) || fragment.binding.withdrawalEtAmount.text.toString()
                            .parseDoubleSafe() == 0.0 -> {
                            Pair(
                                first = false,
                                second = fragment.getString(R.string.error_amount_cant_be_null)
                            )
                        }

                        // An asset with no networks passes here, and if fragment.network is also
                        // null the network check further down reports select_network.
                        fragment.asset != null && fragment.asset?.networkList.isNullOrEmpty() -> {
                            Pair(first = true, second = null)
                        }

                        // With both asset and network set, the outcome depends only on
                        // isWithdrawEnable.
                        fragment.asset != null && fragment.network != null -> {

                            if (fragment.network?.isWithdrawEnable == true) {
                                Pair(first = true, second = null)

                            } else {
                                Pair(
                                    first = false,
                                    second = fragment.getString(R.string.error_withdrawal_not_enable)
                                )
                            }

                        }

                        // This is reached only when the asset or network is null, and a null
                        // network has a null withdrawMemo, so it matches only when the asset is
                        // null.
                        fragment.network?.withdrawMemo == "required" && TextUtils.isEmpty(
                            fragment.binding.withdrawalEtWithdrawalMemo.text
                        ) -> {
                            Pair(
                                first = false,
                                second = fragment.getString(R.string.error_memo_cant_be_null)
                            )
                        }

                        else -> {
                            // Any remaining case, such as no asset and no network, fails with this
                            // fixed message.
                            Pair(first = false, second = "Asset Cant be Null")
                        }
                    }
                }

                val error = applyValidation()
                if (error.first) {// clickEvent can continue because the form model is valid

                    // Re-parsed from the field, after validation above has already rejected empty
                    // and zero amounts.
                    val amount: Double = fragment.binding.withdrawalEtAmount.text.toString().parseDoubleSafe()
                    val address: String = fragment.binding.withdrawalEtWithdrawalAddress.text.toString()
                    val network = fragment.network?.network
                    // Both the network object and its network name must be present, otherwise
                    // select_network is reported.
                    val validatedNetwork = fragment.network != null && network != null
                    if (validatedNetwork) {
                        val assetSymbol = fragment.coin
                        // This is null when the network has no addressRegex, and only a true
                        // result counts as valid later, so a missing regex also shows the address
                        // error.
                        val isAddressValid = fragment.network?.addressRegex?.toRegex()?.matches(fragment.binding.withdrawalEtWithdrawalAddress.text.toString())

                        //here we declare memo value
                        val memoField: String? = when {
                            // The memo stays null unless withdrawMemo is "required" or "optional".
                            fragment.network?.withdrawMemo != null &&
                                    (
                                            fragment.network?.withdrawMemo == "required" ||
                                                    fragment.network?.withdrawMemo == "optional"
                                            ) -> {

                                val memoText = fragment.binding.withdrawalEtWithdrawalMemo.text

                                when (fragment.network?.withdrawMemo) {
                                    "required" -> {
                                        // Both conditions must hold, which is only true for empty
                                        // text, so a memo of spaces goes on to the regex check.
                                        when {
                                            //memo can't be empty if have "required" tag
                                            TextUtils.isEmpty(fragment.binding.withdrawalEtWithdrawalMemo.text) && memoText.isNullOrBlank() -> {
                                                fragment.report(fragment.getString(R.string.error_memo_cant_be_null), 1)
                                                return
                                            }

                                            else -> {
                                                // On a regex mismatch the click ends, otherwise the
                                                // entered text becomes memoField.
                                                when (fragment.binding.withdrawalEtWithdrawalMemo.text.toString()
                                                    .matchesRegex(fragment.network?.memoRegex)) {
                                                    //memo regex validation must pass
                                                    false -> {
                                                        fragment.report(fragment.getString(R.string.error_memo_regex_is_not_ok), 1)
                                                        return
                                                    }

                                                    else -> {
                                                        fragment.binding.withdrawalEtWithdrawalMemo.text.toString()
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    "optional" -> {
                                        when {
                                            //memo is only validated when it was entered if have "optional" tag
                                            !TextUtils.isEmpty(fragment.binding.withdrawalEtWithdrawalMemo.text) && !memoText.isNullOrBlank() -> {
                                                // An optional memo is checked only when it is
                                                // non-blank, and an empty or blank one leaves
                                                // memoField null.
                                                when (fragment.binding.withdrawalEtWithdrawalMemo.text.toString()
                                                    .matchesRegex(fragment.network?.memoRegex)) {
                                                    //memo regex validation must pass
                                                    false -> {
                                                        fragment.report(fragment.getString(R.string.error_memo_regex_is_not_ok), 1)
                                                        return
                                                    }

                                                    else -> {
                                                        fragment.binding.withdrawalEtWithdrawalMemo.text.toString()
                                                    }
                                                }
                                            }

                                            else -> {
                                                null
                                            }
                                        }
                                    }

                                    else -> {
                                        null
                                    }
                                }

                            }

                            else -> {
                                null
                            }
                        }
                        // Set to true only when the amount passes both the minimum and the balance
                        // checks, and only the first failure is reported.
                        var minWithdrawValidation = false
                        when {
                            // For example, withdrawMin 10 with amount 5 reports the minimum error,
                            // amount 50 with 30 available reports insufficient balance, and a null
                            // portfolio counts as 0.0 available.
                            fragment.network != null && amount < fragment.network!!.withdrawMin -> {
                                fragment.report(fragment.getString(R.string.error_withdrawal_amount_cant_be_less_than_minimum), 1)
                            }
                            amount > (fragment.portfolio?.availableQuantity ?: 0.0) -> {
                                fragment.report(fragment.getString(R.string.error_insufficient_available_balance), 1)
                            }

                            else -> {
                                minWithdrawValidation = true
                            }
                        }
                        // Memo failures have already returned, so the address regex is the last
                        // check before submitting.
                        if (minWithdrawValidation) {
                            //validation checked
                            if (isAddressValid == true) {
                                //do observe

                                val flow1 = fragment.viewModel.userRepository.fetchUserProfile()
                                val flow2 =
                                    fragment.viewModel.userRepository.fetchLoginFlow(
                                        SectionType.REQUEST_WITHDRAW,
                                        LoginType.IMPORTANT.toString()
                                    )
                                // Emits a level check each time either flow emits, once both have
                                // emitted at least once; a user without a status emits nothing.
                                val combinedFlow = combine(flow2, flow1) { loginFlow, user -> fragment.viewModel.checkUserLevel(user, loginFlow) }.filterNotNull()
                                // Collected in the view model scope context, and each valid click
                                // creates another LiveData and observer tied to the view
                                // lifecycle.
                                val liveData = combinedFlow.asLiveData(fragment.viewModel.viewModelScope.coroutineContext)
                                // The values are captured at click time, so later edits to the
                                // form do not change what this observer receives.
                                liveData.observe(
                                    fragment.viewLifecycleOwner,
                                    WithdrawalStateObserver(fragment, amount, address, memoField, assetSymbol, network)
                                )

                            } else {
                                //addressField regex validation fail

                                fragment.binding.withdrawalTextInputLayoutWithdrawalAddress.error = fragment.getString(R.string.error_address_regex_is_not_ok)
                            }

                        }
                    } else {
                        //no network is selected

                        fragment.report(fragment.getString(R.string.select_network), 1)
                    }

                } else {
                    // Every failing branch of applyValidation supplies a message, so a failed
                    // validation is always reported.
                    if (error.second != null)
                        fragment.report(error.second!!, 1)
                }
            }

            2 -> {
                // navigate to scanner
                fragment.addFragmentWithSlide(ScannerFragment().apply {
                    // An empty Bundle gives the scanner non-null arguments.
                    arguments = Bundle()
                    // navigateToScanner() runs now, and its result becomes the scanner's
                    // onCodeScanned callback.
                    this.onCodeScanned = fragment.navigateToScanner()
                })
            }

            else -> {

                // Does nothing while fragment.ratio is null.
                if (fragment.ratio == null) return
                with(fragment) {
                    // Sets the amount to the available quantity, or 0.0 without a portfolio, after
                    // passing it through formatDecimal(10), parseDoubleSafe and formatDecimal(10)
                    // again.
                    binding.withdrawalEtAmount.setText(
                        (portfolio?.availableQuantity ?: 0.0).formatDecimal(10).parseDoubleSafe()
                            .formatDecimal(10)
                    )
                }

            }
        }
    }
}
