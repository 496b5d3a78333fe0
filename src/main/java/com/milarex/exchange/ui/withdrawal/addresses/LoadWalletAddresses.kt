package com.milarex.exchange.ui.withdrawal.addresses

import withdrawaladdresses.WithdrawalAddressesViewModel
import resource.Resource.Error
import resource.Resource.Success
import resource.Resource.Loading
import kotlinx.coroutines.flow.first

suspend fun WithdrawalAddressesViewModel.loadWalletAddresses() {
    when (val result = repository.getWalletAddresses().first { it !is Loading }) {
        is Success -> {
            // Null data leaves the current addresses in place.
            if (result.data != null) addresses.value = result.data!!
        }
        is Error -> {
            // An error leaves the current addresses in place too, with no made-up ones.
        }
        else -> {}
    }
}
