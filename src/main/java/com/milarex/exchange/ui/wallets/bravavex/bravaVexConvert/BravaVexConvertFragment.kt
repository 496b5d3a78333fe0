/*
 * A bottom sheet converting between IRT and USDT at the price in tetherInfo. On view creation it
 * sets up the assets for convertType, then merges tether info, user info and the USDT portfolio
 * into one Resource passed to ResultObserver. The two amount fields mirror each other: typing in
 * one rewrites the other with price and direction. tetherInfo, userInfo, portfolio and convertType
 * are shared state read by the listeners and by payWholeBalance. They should be set before the
 * view exists, since configureAssets reads convertType only once.
 */
package com.milarex.exchange.ui.wallets.bravavex.bravaVexConvert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.TetherInfoDto
import com.milarex.exchange.data.model.BravaVexConvertType
import com.milarex.exchange.data.model.BravaVexUserInfoDto
import com.milarex.exchange.databinding.FragmentBravavexConvertBinding
import kotlinx.coroutines.flow.combine
import app.observers.ResultObserver
import resource.Resource
import tetherlandconvert.BravaVexConvertClickListener
import tetherlandconvert.BravaVexConvertFragmentViewModel
import app.ui.enableView
import app.ui.formatDecimal

class BravaVexConvertFragment :
    BaseViewBindingViewModelBottomSheetFragment<FragmentBravavexConvertBinding, BravaVexConvertFragmentViewModel>() {
    companion object {}

    override val viewModelClass = BravaVexConvertFragmentViewModel::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBravavexConvertBinding =
        FragmentBravavexConvertBinding::inflate

    private val viewCache = mutableMapOf<Int, View>()

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Run by BravaVexConvertFragmentDismissCallback just before it dismisses; the title's cancel
     * button dismisses without it.
     */
    var onDismissListener: (() -> Unit)? = null
    var tetherInfo: TetherInfoDto? = null
    var userInfo: BravaVexUserInfoDto? = null
    var portfolio: Portfolio? = null

    /**
     * Read only in configureAssets at view creation and in the listeners, so changing it later
     * doesn't swap the assets or decimal limits.
     */
    var convertType: BravaVexConvertType = BravaVexConvertType.BUY

    /**
     * Set by the panel's "Convert all": once the balances are in, the whole balance of the side
     * being sold is put in the Pay field.
     */
    var convertAll = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureAssets()

        // combine emits only after each of the three flows has emitted once, and recomputes on
        // every later emission. The LiveData is tied to viewLifecycleOwner, so results stop
        // arriving once the view is destroyed.
        viewModel.let {
            // Success only when all three succeed; otherwise the first error of the three, else loading
            combine(
                it.bravaVexRepository.getTetherInfo(),
                it.bravaVexRepository.getBravaVexUserInfo(),
                it.portfolioRepository.getPortfolio("USDT")
            ) { c, c1, c4 ->
                if (c is Resource.Success && c1 is Resource.Success && c4 is Resource.Success) {
                    return@combine Resource.Success(Triple(c.data, c1.data, c4.data))
                } else if (c is Resource.Error) {
                    return@combine Resource.Error(c.message,c.code)
                } else if (c1 is Resource.Error) {
                    return@combine Resource.Error(c1.message,c1.code)
                } else if (c4 is Resource.Error) {
                    return@combine Resource.Error(c4.message,c4.code)
                } else {
                    return@combine Resource.Loading
                }
            }.asLiveData(it.dispatcher).observe(viewLifecycleOwner, ResultObserver(this))
        }
    }

    override fun setOnClickListeners() {
        binding.milarexBottomSheetTitle.setOnCancelButtonClicked {
            // Dismisses without invoking onDismissListener.
            dismiss()
        }

        binding.imgChangeFields.setOnClickListener(BravaVexConvertClickListener(this, 0))
        binding.btnConvert.setOnClickListener(BravaVexConvertClickListener(this, 1))


        // Example for BUY at price 50000: typing 1000000 in Pay gives 1000000 / 50000 = 20, shown
        // as 20 with two decimals in Get. For SELL, Pay is USDT and is multiplied by the price
        // instead. Get becomes "0" when the amount is null or when tetherInfo is still null,
        // because the inner let then yields null and the elvis applies.
        binding.milarexConvertEditTextPay.setTextChangeListener { t, hasChanged ->
            if(hasChanged){
                t?.let {
                    tetherInfo?.let {
                        if(convertType == BravaVexConvertType.BUY) {
                            val c = t / it.price
                            binding.milarexConvertEditTextGet.setText(c.formatDecimal(2, needSeparator = false))
                        }else{
                            val c = t * it.price
                            binding.milarexConvertEditTextGet.setText(c.formatDecimal(1, needSeparator = false))
                        }
                    }
                }?:binding.milarexConvertEditTextGet.setText("0")
            }
        }

        // The inverse of the Pay listener: for BUY, 20 USDT in Get at 50000 gives 1000000 IRT in
        // Pay with one decimal. For SELL it divides by the price and shows two decimals.
        binding.milarexConvertEditTextGet.setTextChangeListener { t, hasChanged ->
            if(hasChanged){
                t?.let {
                    tetherInfo?.let {
                        if(convertType == BravaVexConvertType.BUY) {
                            val c = t * it.price
                            binding.milarexConvertEditTextPay.setText(c.formatDecimal(1, needSeparator = false))
                        }else{
                            val c = t / it.price
                            binding.milarexConvertEditTextPay.setText(c.formatDecimal(2, needSeparator = false))
                        }
                    }
                }?:binding.milarexConvertEditTextPay.setText("0")
            }
        }
    }

    /**
     * Enables both amount fields and the button again but leaves their text as it is.
     */
    fun resetAmountFields(){
        binding.milarexConvertEditTextPay.enableView()
        binding.milarexConvertEditTextGet.enableView()
        binding.btnConvert.isEnabled = true
    }

    fun showUserInfo(){
        userInfo?.let {
            // One decimal, the same precision as the IRT field.
            binding.tvBalanceValue.text = it.balance.formatDecimal(1)
            binding.tvBalanceQueteAsset.text = getString(R.string.bravavex_irt_text)
        }
        // Runs even when userInfo is null; payWholeBalance then returns early for BUY.
        if (convertAll) payWholeBalance()
    }

    /**
     * Pays the whole balance of the side being sold: the toman balance for BUY, the USDT portfolio
     * otherwise. The Pay field takes focus first, as when typed, so the Get field follows.
     */
    fun payWholeBalance() {
        val buy = convertType == BravaVexConvertType.BUY
        // Returns without changing anything while the needed balance hasn't arrived; for SELL this
        // depends on portfolio, not userInfo.
        val balance = (if (buy) userInfo?.balance else portfolio?.availableQuantity) ?: return
        binding.milarexConvertEditTextPay.binding.input.requestFocus()
        binding.milarexConvertEditTextPay.setText(balance.formatDecimal(if (buy) 1 else 2, needSeparator = false))
    }

    /**
     * The decimal limits match the digits used by formatDecimal in the listeners: 1 for IRT and 2
     * for USDT, whichever field holds it.
     */
    fun configureAssets(){
        if(convertType == BravaVexConvertType.BUY){
            binding.milarexConvertEditTextPay.setAsset("IRT")
            binding.milarexConvertEditTextGet.setAsset("USDT")
            binding.milarexConvertEditTextPay.setDecimalLimitation(1)
            binding.milarexConvertEditTextGet.setDecimalLimitation(2)
        }else{
            binding.milarexConvertEditTextPay.setAsset("USDT")
            binding.milarexConvertEditTextGet.setAsset("IRT")
            binding.milarexConvertEditTextGet.setDecimalLimitation(1)
            binding.milarexConvertEditTextPay.setDecimalLimitation(2)
        }
    }
}
