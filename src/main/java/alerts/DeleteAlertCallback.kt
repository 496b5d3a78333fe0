/*
 * Handles the two buttons of the delete-alert bottom sheet. Confirm starts the repository's delete
 * flow and converts it to LiveData on the view model's scope. It observes the result and reloads
 * the list through loadAlerts on success, or passes the error to showError.
 */
package alerts

import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.data.model.CreateAlert
import com.milarex.exchange.ui.coinDetail.alert.alertList.AlertListFragment
import com.milarex.exchange.ui.widget.dericoinBottomSheetDialog.DericoinBottomSheetDialog
import resource.Resource

/**
 * The delete confirmation's buttons: confirm deletes the alert and reloads the list, cancel
 * leaves it.
 */
class DeleteAlertCallback(
    private val fragment: AlertListFragment,
    private val alert: CreateAlert
) : DericoinBottomSheetDialog.ButtonsListener {
    override fun onConfirm() {
        // An alert with no id cannot be deleted, so confirm returns without doing anything.
        val id = alert.id ?: return
        val viewModel = fragment.viewModel
        // The LiveData is observed with viewLifecycleOwner, so the observation stops when the
        // fragment's view is destroyed.
        viewModel.repository.deleteAlert(id)
            .asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(fragment.viewLifecycleOwner, Observer { result ->
                when (result) {
                    is Resource.Success -> fragment.loadAlerts()
                    is Resource.Error -> fragment.showError(result)
                    is Resource.Loading -> {}
                }
            })
    }

    /**
     * Cancel needs no work here.
     */
    override fun onCancel() {}
}
