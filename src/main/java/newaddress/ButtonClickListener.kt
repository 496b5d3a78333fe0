/*
 * One click listener shared by two fragments, which dispatches on the fragment's runtime type. For
 * any other fragment, a click does nothing.
 */
package newaddress

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.hideFragmentKeyboard
import app.ui.showBottomSheet
import com.milarex.exchange.ui.withdrawal.addNewAddress.AddNewWithdrawalAddressFragment
import com.milarex.exchange.ui.withdrawal.addresses.WithdrawalAddressesFragment

/**
 * The button of the saved-addresses screens: on the list it opens the add-address sheet, on the
 * sheet the create button closes it.
 */
class ButtonClickListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The sheet goes on the list fragment's parent manager, the same manager that holds the
        // list itself.
        when (fragment) {
            is WithdrawalAddressesFragment ->
                AddNewWithdrawalAddressFragment().showBottomSheet(fragment.parentFragmentManager)

            is AddNewWithdrawalAddressFragment -> {
                // The keyboard is hidden first, while the sheet is still showing.
                fragment.hideFragmentKeyboard()
                fragment.dismiss()
            }
        }
    }
}
