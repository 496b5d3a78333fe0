package newaddress

import app.common.ScopedViewModel
import wallet.WalletRepository

/**
 * View model of the add-address sheet; repository holds the saved withdrawal addresses.
 */
class AddNewWithdrawalAddressViewModel(val repository: WalletRepository) : ScopedViewModel()
