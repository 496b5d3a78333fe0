/*
 * Routes LiveData results from the alert screens into fragment view updates. A single observer
 * class serves three different streams: the kind fixed at construction decides which fragment type
 * the held fragment is cast to and how the untyped payload is cast. In every branch, Success
 * updates views, Error goes to the fragment's showError, and Loading does nothing.
 */
package alerts

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ui.formatDecimal
import app.ui.setPercentChangeText
import com.milarex.exchange.data.model.MilarexAlert
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.ui.coinDetail.alert.alertList.AlertListFragment
import com.milarex.exchange.ui.coinDetail.alert.createAlert.CreateAlertFragment
import resource.Resource

/**
 * LiveData observer for the alert screens; [kind] selects what is handled:
 * 0 = the symbol's rolling price on [CreateAlertFragment], 1 = the answer to creating an alert,
 * 2 = the alert rows of [AlertListFragment].
 */
class AlertObserver(
    private val fragment: Fragment,
    private val kind: Int = 2
) : Observer<Resource<Any?>> {

    /**
     * Precondition: the fragment and the payload type must match kind, or the casts below throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Resource<Any?>) {
        // With the default kind of 2, and for any value other than 0 or 1, control falls to the
        // alert-rows branch.
        when (kind) {
            0 -> { // rolling price
                val createAlertFragment = fragment as CreateAlertFragment
                when (value) {
                    is Resource.Success -> (value.data as RollingPrice?)?.let {
                        // A null rolling price skips both updates, so the previous price text
                        // stays on screen.
                        createAlertFragment.binding.tvLastPrice.text = it.lastPrice.formatDecimal()
                        createAlertFragment.binding.tvPercentChange.setPercentChangeText(it.priceChangePercent)
                    }
                    is Resource.Error -> createAlertFragment.showError(value)
                    is Resource.Loading -> {}
                }
            }
            1 -> { // alert created
                val createAlertFragment = fragment as CreateAlertFragment
                when (value) {
                    is Resource.Success -> {
                        // Back navigation runs before onItemAdded, so the create screen is popped
                        // first and then told about the new alert.
                        createAlertFragment.requireActivity().onBackPressed()
                        createAlertFragment.onItemAdded()
                    }
                    is Resource.Error -> createAlertFragment.showError(value)
                    is Resource.Loading -> {}
                }
            }
            else -> { // alert rows
                // initList receives null when the payload is null; how it handles that is up to
                // the list fragment.
                val alertListFragment = fragment as AlertListFragment
                when (value) {
                    is Resource.Success -> alertListFragment.initList(value.data as ArrayList<MilarexAlert>?)
                    is Resource.Error -> alertListFragment.showError(value)
                    is Resource.Loading -> {}
                }
            }
        }
    }
}
