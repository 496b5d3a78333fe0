/*
 * Runs a withdrawal form for one coin, which starts as the asset of the Portfolio passed in the
 * arguments and changes when NavigateToSearchCoinCallback is invoked. Click listeners, observers
 * and callbacks are built with this fragment and reach it through its public members, so asset,
 * network, coin and the update methods must keep their visibility. Each resume re-subscribes to
 * the current coin's asset info, removing the previous subscription first. Typing an amount
 * recomputes the net amount after the selected network's withdraw fee. A withdrawal request goes
 * out only from WithdrawalLoginCallback, once a login response with a session arrives, and its
 * result goes to the shared balanceObserver.
 */
package com.milarex.exchange.ui.withdrawal

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.ClickDispatcher
import app.ui.formatDecimal
import app.ui.hideView
import app.ui.makeVisible
import app.ui.parseDoubleSafe
import app.withdrawal.WithdrawalClickListener
import app.withdrawal.WithdrawalObserver
import app.withdrawal.WithdrawalViewModel
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.Asset
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.Network
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.Ratio
import com.milarex.exchange.databinding.FragmentWithdrawalBinding
import com.milarex.exchange.databinding.ItemWithdrawalNetworkListBinding
import resource.Resource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.reflect.KClass

class WithdrawalFragment : BaseViewBindingViewModelFragment<FragmentWithdrawalBinding, WithdrawalViewModel>() {
    override val viewModelClass: KClass<WithdrawalViewModel>
        get() = WithdrawalViewModel::class

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWithdrawalBinding
        get() = FragmentWithdrawalBinding::inflate

    /**
     * Set by getFee: a fixed ratio of 1.0 for USDT, otherwise the entry keyed by coin plus "USDT",
     * which may be null.
     */
    var ratio: Ratio? = null
    var portfolio: Portfolio? = null
    /**
     * Read here by showReceiveAmount and updateMemoVisibility but not assigned in this class; the
     * JVM field keeps it reachable from outside it.
     */
    @JvmField var asset: Asset? = null
    @JvmField var network: Network? = null
    /**
     * Replaced in onCreate, so "BTC" lasts only until the arguments are read; it keys the
     * asset-info, ratio and portfolio requests.
     */
    @JvmField var coin = "BTC"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and the non-null cast throws if
        // "portfolio" is absent, so the caller must always supply it.
        portfolio = requireArguments().getSerializable("portfolio") as Portfolio
        coin = (portfolio as Portfolio).asset
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        binding.withdrawalEtWithdrawalAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any validation error on the address field is dropped as soon as its text
                // changes, including text set by the QR scanner callback.
                binding.withdrawalTextInputLayoutWithdrawalAddress.error = null
                binding.withdrawalTextInputLayoutWithdrawalAddress.isErrorEnabled = false
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbarWithdrawal)
        // Only "en" and "fa" change the alignment; any other setting keeps the layout default.
        when (viewModel.settingValue) {
            "en" -> {
                binding.withdrawalTvYoWillGetValue.gravity = Gravity.END
            }
            "fa" -> {
                binding.withdrawalTvYoWillGetValue.gravity = Gravity.START
            }
        }
        binding.toolbarWithdrawal.setTitle(getString(R.string.withdraw))



        binding.withdrawalTvCoinMin.text = coin
        binding.withdrawalTvCurrentCoinSymbol.text = coin.uppercase(Locale.US)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; observeBalance removes the old observer first, so resubscribing
        // never stacks observers.
        observeBalance()

    }

    override fun initObservers() {
        binding.withdrawalClCurrentCoin.setOnClickListener(WithdrawalClickListener(this, 0))

        binding.withdrawalEtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Empty or non-positive input shows 0.0 received; a null Editable leaves the
                    // text unchanged.
                    if (!it.isEmpty() && it.toString().parseDoubleSafe() > 0) {
                        showReceiveAmount(it.toString().parseDoubleSafe())

                    } else {
                        showReceiveAmount(0.0)
                    }
                }
            }
        })

        binding.withdrawalEtWithdrawalMemo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.withdrawalBtnQrScanner.setOnClickListener(WithdrawalClickListener(this, 1))
        binding.withdrawalImgScanner.setOnClickListener(WithdrawalClickListener(this, 2))
        binding.withdrawalTvMax.setOnClickListener(WithdrawalClickListener(this, 3))
        binding.withdrawalTvCoinMin.setOnClickListener(ClickDispatcher.fifthClickListener)
    }

    /**
     * One instance shared by every WithdrawalLoginCallback, so all withdrawal results reach the
     * same observer.
     */
    val balanceObserver = WithdrawalObserver(this, 1)

    fun showReceiveAmount(input: Double) {

        binding.apply {

            // The fee comes from the selected network, or 0.0 when none is set. For example, input
            // 0.5 with fee 0.0005 gives 0.4995 formatted to 10 decimals, while an input of 0.0005
            // or less gives 0.0, so a negative amount is never shown.
            val amount = if (input == 0.0) 0.0
            else if (input <= (network?.withdrawFee ?: 0.0)) 0.0
            else {
                input
                    .minus(
                        network?.withdrawFee.let { it ?: 0.0 },
                    )
                    .formatDecimal(10)
            }

            withdrawalTvYoWillGetValue.text =
                "$amount ${asset?.asset}"
        }
    }

    private var balanceLiveData: LiveData<*>? = null

    fun observeBalance() {
        // Detaches the previous coin's source before subscribing to the new one, so updates for an
        // earlier coin stop.
        balanceLiveData?.removeObservers(viewLifecycleOwner)
        balanceLiveData = viewModel
            .exchangeRepository
            .getAssetInfo(coin)
            .asLiveData(viewModel.viewModelScope.coroutineContext)
            .also {
                it.observe(
                    viewLifecycleOwner,
                    WithdrawalObserver(this@WithdrawalFragment, 0)
                )
            }
    }

    /**
     * Starts loading the coin's USDT ratio and portfolio on this screen's scope.
     */
    fun loadFee() {
        launch { getFee() }
    }

    /**
     * Suspends until the combined flows finish; the empty collect is only there to run the combine
     * lambda on each emission.
     */
    private suspend fun getFee() {

        // combine fires only after both flows have emitted, then again on every later emission of
        // either one; the fields and labels change only when both results are Success.
        viewModel.marketRepository.getRatios(
            marketId = "milarex",
            symbol = coin + "USDT"
        ).combine(
            viewModel.portfoliosRepository.getPortfolio(symbol = coin),
        ) { ratiosResult, portfoliosResult ->
            when (ratiosResult) {
                is Resource.Success -> {
                    if (portfoliosResult is Resource.Success) {
                        portfolio = portfoliosResult.data

                        // The formatted string is reused for display and then parsed back for the
                        // USDT value.
                        val availableQuantity = portfolio?.availableQuantity?.formatDecimal(10)
                        binding.withdrawalTvAvailable.setText(
                            getString(R.string.template_available).format(
                                availableQuantity
                            )
                        )
                        binding.withdrawalTvCurrentCoinPrice.text = getString(R.string.template_available).format(
                            availableQuantity
                        )

                        // USDT value is the ratio times the available quantity, falling back to
                        // 0.0 for either; for example, a ratio of 30000 and a quantity of 0.01
                        // give 300 formatted to 7 decimals.
                        binding.withdrawalTvCurrentCoinPriceInUsdt.text =
                            getString(
                                R.string.template_almost_equal_with_dollar_sign, (((ratiosResult.data?.let { ratios ->
                                    ratios.get(
                                        (coin + "USDT")
                                    )
                                })?.ratio ?: 0.0) * (availableQuantity?.parseDoubleSafe() ?: 0.0)).formatDecimal(7)
                            ).format()

                        // For USDT itself the ratio map is not used; a ratio of 1.0 is used
                        // instead of looking up the key "USDTUSDT".
                        ratio = if (coin == "USDT") Ratio(
                            timeStamp = "",
                            ratio = 1.0,
                            symbol = "USDT"
                        )
                        else ratiosResult.data?.let { ratios -> ratios.get((coin + "USDT")) }

                    }
                }
                else -> {}
            }

        }.collect {


        }

    }

    /**
     * Given the asset picked from the coin search, it switches the form to that coin.
     */
    class NavigateToSearchCoinCallback(
        private val fragment: WithdrawalFragment,
    ) : (Asset) -> Unit {
        override fun invoke(asset: Asset) {
            fragment.apply {
                coin = asset.asset
                binding.apply {
                    // Clearing the amount fires the amount watcher with empty text, which resets
                    // the received value to 0.0.
                    withdrawalEtAmount.setText("")
                    withdrawalTvCoinMin.text = coin
                    withdrawalTvCurrentCoinSymbol.text = coin.uppercase(Locale.US)
                }
                // Resubscribes because the asset-info source is keyed by coin.
                observeBalance()
            }
        }
    }

    fun navigateToSearchCoin() = NavigateToSearchCoinCallback(this)

    fun navigateToScanner() = NavigateToScannerCallback(this)

    class NavigateToScannerCallback(
        private val fragment: WithdrawalFragment
    ) : (String) -> Unit {
        // The scanned text replaces the address outright; no parsing or validation happens here.
        override fun invoke(qr: String) {
            fragment.binding.apply {
                withdrawalEtWithdrawalAddress.setText(qr)
            }
        }
    }

    fun updateQrAndLoading() {
        binding.apply {
            // Swaps the loading indicator for the scanner button.
            pbLoading.hideView()
            withdrawalBtnQrScanner.makeVisible()
        }
    }

    fun updateNetworkDescription() {
        binding.apply {
            // The description and the special tip are chosen by the same language setting; each is
            // hidden when the network is null or has no text for that language.
            if (network?.getWithdrawDescription(viewModel.settingValue) == null) tvDescription.hideView()
            else {
                tvDescription.text = network?.getWithdrawDescription(viewModel.settingValue)
                tvDescription.makeVisible()
            }

            if (network?.getSpecialTip(viewModel.settingValue) == null) milarexSpecialTip.hideView()
            else {
                milarexSpecialTip.setTitle(network?.getSpecialTip(viewModel.settingValue) ?: "")
                milarexSpecialTip.makeVisible()
            }

        }
    }

    fun updateMemoVisibility() {
        binding.apply {
            // The memo field appears only when the asset has a non-empty network list, a network
            // is selected, and its withdrawMemo is neither null nor "none".
            if (asset != null && !asset!!.networkList.isNullOrEmpty() && network != null && network?.withdrawMemo != null && network?.withdrawMemo != "none") withdrawalTextInputLayoutWithdrawalMemo.makeVisible()
            else withdrawalTextInputLayoutWithdrawalMemo.hideView()

        }
    }

    /**
     * Invoking it does nothing.
     */
    class GoogleAuthenticatorCallback : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Invoking it does nothing.
     */
    class MobileNumberCallback : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Holds the form values captured when it is built, so later edits to the form do not change
     * the request it sends.
     */
    class WithdrawalLoginCallback(
        private val fragment: WithdrawalFragment,
        private val amount: Double,
        private val address: String,
        private val currentCoin: String,
        private val network: String,
        private val memoAddress: String?
    ) : (ImportantLoginResponse) -> Unit {
        override fun invoke(withdrawalOTPResponse: ImportantLoginResponse) {
            fragment.apply {
                // The network constructor parameter shadows the fragment's field, so it is reached
                // through this@WithdrawalLoginCallback; the non-null assertion on session throws
                // if the login response has none.
                viewModel
                    .withdrawal(
                        amount,
                        address,
                        currentCoin,
                        this@WithdrawalLoginCallback.network,
                        memoAddress,
                        withdrawalOTPResponse.session!!.accessToken
                    )
                    .asLiveData(context = viewModel.viewModelScope.coroutineContext)
                    .observe(
                        viewLifecycleOwner, balanceObserver
                    )
            }
        }
    }

    /**
     * Supplies the inflater for network list rows, matching the shape of bindingInflater.
     */
    object NetworkAdapterFactory : (LayoutInflater, ViewGroup?, Boolean) -> ItemWithdrawalNetworkListBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToRoot: Boolean
        ): ItemWithdrawalNetworkListBinding {
            return ItemWithdrawalNetworkListBinding.inflate(inflater, parent, attachToRoot)
        }
    }

    companion object
}
