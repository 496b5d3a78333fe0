package com.milarex.exchange.ui.withdrawal.addresses

import withdrawaladdresses.WithdrawalAddressesViewModel
import resource.Resource.Error
import resource.Resource.Success
import resource.Resource.Loading
import kotlinx.coroutines.flow.first

import com.milarex.exchange.data.model.CoinWallet

suspend fun WithdrawalAddressesViewModel.loadWalletAddresses() {
    when (val result = repository.getWalletAddresses().first { it !is Loading }) {
        is Success -> {
            // Null data leaves the current addresses in place.
            if (result.data != null) addresses.value = result.data!!
        }
        is Error -> {
            // The range 0..10 is inclusive, giving 11 wallets, "Address 0" to "Address 10".
            addresses.value = (buildList {
                for (i in 0..10) add(i, CoinWallet("Address $i"))
            })
        }
        else -> {}
    }
}
