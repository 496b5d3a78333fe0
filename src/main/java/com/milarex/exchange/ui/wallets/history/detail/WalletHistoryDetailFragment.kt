/*
 * Shows the details of one wallet history entry that arrives in the fragment arguments. onCreate
 * reads the serialized entry under the "walletHistory" key into a lateinit field, so it must be
 * set before the view setup or initListeners read it. The view setup picks a withdrawal or deposit
 * title. initListeners streams updates for that entry's id from the repository into
 * walletHistoryObserver for as long as the view lifecycle lasts.
 */
package com.milarex.exchange.ui.wallets.history.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.WalletHistory
import com.milarex.exchange.databinding.FragmentWalletHistoryDetailBinding
import app.wallet.history.WalletDetailViewModel
import app.wallet.history.WalletHistoryObserver
import kotlin.reflect.KClass
import app.ui.hideView

class WalletHistoryDetailFragment :
    BaseViewBindingViewModelFragment<FragmentWalletHistoryDetailBinding, WalletDetailViewModel>() {

    lateinit var walletHistory: WalletHistory

    val walletHistoryObserver = WalletHistoryObserver(this, 0)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletHistoryDetailBinding
        get() = FragmentWalletHistoryDetailBinding::inflate

    override val viewModelClass: KClass<WalletDetailViewModel>
        get() = WalletDetailViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the argument is missing or is not a WalletHistory, because a null
        // result cannot be cast to the non-null type.
        walletHistory = arguments?.getSerializable("walletHistory") as WalletHistory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.walletHistoryDetailToolbar)

        // Only the exact string WITHDRAWAL keeps the status rows, while any other type value hides
        // both status views.
        if (walletHistory.type == "WITHDRAWAL") {
            binding.walletHistoryDetailToolbar.setTitle(getString(R.string.withdraw_details))
        } else {
            binding.walletHistoryDetailTvStatusTitle.hideView()
            binding.walletHistoryDetailTvStatusValue.hideView()
            binding.walletHistoryDetailToolbar.setTitle(getString(R.string.deposit_details))
        }
    }

    override fun initListeners() {
        viewModel.bcClientRepository.observeWalletHistory(walletHistory.id)
            .asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, walletHistoryObserver)
    }

    companion object
}
