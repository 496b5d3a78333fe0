/*
 * Handles the logout confirmation dialog on the lock screen. Confirming logs out the device of the
 * current session and observes the result with the activity as lifecycle owner.
 */
package app.lock2

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.ui.lock.LockActivity
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import kotlinx.coroutines.flow.map
import app.observers.ResultObserver

class LogoutConfirmationListener(private val activity: LockActivity) :
    MilarexConfirmationDialog.ConfirmationListener {
    override fun onConfirm() {
        // This is null when there is no authorization, session or session id, and then confirming
        // does nothing.
        val flow = activity.viewModel.userRepository.getAuthorization()?.session?.id?.let {
            activity.viewModel.userRepository.logoutDevice(
                it
            )
        }?.map { result -> result }?.asLiveData(activity.viewModel.viewModelScope.coroutineContext)
        if (flow != null) {
            flow.observe(activity, ResultObserver(activity))
        }
    }

    /**
     * Cancelling takes no action here.
     */
    override fun onCancel() {}
}
