/*
 * Screen that lists saved withdrawal addresses, with a toolbar and a button for adding a new
 * address. onViewCreated sets up the toolbar and attaches the list adapter. initListeners sends
 * the add button's clicks to ButtonClickListener. initObservers turns the repository's
 * wallet-address flow into LiveData and passes each result to ResultObserver. The view binding is
 * created through bindingInflater.
 */
package com.milarex.exchange.ui.withdrawal.addresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentWithdrawalAddressesBinding
import app.observers.ResultObserver
import kotlin.reflect.KClass
import newaddress.ButtonClickListener
import withdrawaladdresses.WithdrawalAddressesViewModel

class WithdrawalAddressesFragment :
    BaseViewBindingViewModelFragment<FragmentWithdrawalAddressesBinding, WithdrawalAddressesViewModel>() {


    companion object {
        const val DEFAULT_VALUE = 0
    }

    //region View References

    val withdrawalAddressesAdapter: WithdrawalAddressesAdapter by lazy {
        WithdrawalAddressesAdapter()
    }

    //endregion View References

    //region Lifecycle methods
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWithdrawalAddressesBinding =
        FragmentWithdrawalAddressesBinding::inflate

    override val viewModelClass: KClass<WithdrawalAddressesViewModel> = WithdrawalAddressesViewModel::class


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.withdrawalAddressesToolbar.apply {
            setupToolbar(this)
            setTitle(getString(R.string.withdrawal_address))
        }
        binding.addressList.adapter = withdrawalAddressesAdapter
    }

    override fun initListeners() {
        binding.addNewAddressButton.setOnClickListener(ButtonClickListener(this))
    }

    override fun initObservers() {
        // asLiveData collects the flow on viewModel.dispatcher only while there is an active
        // observer. Tying the observer to viewLifecycleOwner removes it when the view is
        // destroyed, so a recreated view does not stack a second observer.
        viewModel.repository.getWalletAddresses().asLiveData(viewModel.dispatcher)
            .observe(viewLifecycleOwner, ResultObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //endregion


}
