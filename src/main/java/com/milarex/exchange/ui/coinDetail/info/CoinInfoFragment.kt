/*
 * Inflates FragmentCoinInfoBinding and pairs it with a CoinInfoViewModel through the base
 * fragment, which reads the two overrides below; it adds no behavior of its own.
 */
package com.milarex.exchange.ui.coinDetail.info

import android.view.LayoutInflater
import android.view.ViewGroup
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentCoinInfoBinding
import info.CoinInfoViewModel
import kotlin.reflect.KClass

class CoinInfoFragment :
    BaseViewBindingViewModelFragment<FragmentCoinInfoBinding, CoinInfoViewModel>() {

    /**
     * Class handed to the base fragment to obtain its view model.
     */
    override val viewModelClass: KClass<CoinInfoViewModel>
        get() = CoinInfoViewModel::class

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCoinInfoBinding =
        FragmentCoinInfoBinding::inflate


    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
