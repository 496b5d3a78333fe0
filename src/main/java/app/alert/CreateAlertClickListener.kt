/*
 * Handles clicks on the create-alert screen, choosing its action from the clickType fixed at
 * construction. BACK sends a back press to the activity. DONE reads the price, operator and
 * frequency from the fragment's binding, asks the view model's invokerRepository to create an
 * alert, and observes the returned flow as LiveData through an AlertObserver. The other codes open
 * a bottom-sheet list that starts at the spinner's current position and has a listener that passes
 * the choice back through the fragment. The fragment's binding, viewModel and, for DONE,
 * symbolsItem must be ready before a click arrives.
 */
package app.alert

import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.showBottomSheet
import com.milarex.exchange.R
import com.milarex.exchange.data.model.AlertFrequencyType
import com.milarex.exchange.data.model.AlertOperatorType
import alerts.AlertObserver
import com.milarex.exchange.ui.coinDetail.alert.createAlert.AlertTypeSelectListener
import com.milarex.exchange.ui.coinDetail.alert.createAlert.CreateAlertFragment
import com.milarex.exchange.ui.coinDetail.alert.createAlert.FrequencySelectListener
import com.milarex.exchange.ui.widget.milarexBottomSheetSpinner.MilarexListBottomSheetDialog

class CreateAlertClickListener(private val fragment: CreateAlertFragment, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            BACK ->
                fragment.requireActivity().onBackPressed()
            DONE -> {
                // The alert is created only when gettext() is non-null. A null text goes through
                // the elvis branch to an error message instead.
                fragment.binding.etPrice.gettext()?.let {
                    val p = fragment.binding.etPrice.getDoubleValue()
                    // Position 0 maps to GT, and every other position maps to LT.
                    val ot = when (fragment.binding.alertTypeSpinner.getSelectedPosition()) {
                        0 -> AlertOperatorType.GT
                        else -> AlertOperatorType.LT
                    }
                    val ft =
                        when (fragment.binding.frequencySpinner.getSelectedPosition()) {
                            0 -> AlertFrequencyType.ONCE
                            else ->
                                AlertFrequencyType.ALWAYS
                        }
                    val viewModel = fragment.viewModel
                    // The flow is collected in the view model scope's context but observed with
                    // the view lifecycle, so the observer is removed when the fragment's view is
                    // destroyed.
                    viewModel.invokerRepository.createAlert(fragment.symbolsItem.symbol, p, ot, ft)
                        .asLiveData(viewModel.viewModelScope.coroutineContext)
                        .observe(
                            fragment.viewLifecycleOwner,
                            AlertObserver(fragment, 1)
                        )
                }
                    ?: fragment.showMessage(fragment.getString(R.string.value_cant_be_null), 1)
            }
            ALERT_TYPE -> {
                MilarexListBottomSheetDialog.newInstance(
                    fragment.getString(R.string.alert_type),
                    fragment.alertTypes,
                    fragment.binding.alertTypeSpinner.getSelectedPosition(),
                    onItemSelectListener = AlertTypeSelectListener(fragment)
                ).showBottomSheet(fragment.childFragmentManager)
            }
            // FREQUENCY, and any other value
            else -> {
                MilarexListBottomSheetDialog.newInstance(
                    fragment.getString(R.string.frequency),
                    fragment.frequencyTypes,
                    fragment.binding.frequencySpinner.getSelectedPosition(),
                    onItemSelectListener = FrequencySelectListener(fragment)
                ).showBottomSheet(fragment.childFragmentManager)
            }
        }
    }

    companion object {
        const val BACK = 1
        const val DONE = 0
        const val ALERT_TYPE = 2
        const val FREQUENCY = 3
    }
}
