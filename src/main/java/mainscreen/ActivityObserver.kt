/*
 * One observer class that serves two LiveData sources, chosen by type, and writes into the
 * activity's state.
 */
package mainscreen

import androidx.lifecycle.Observer
import com.milarex.exchange.data.model.User
import com.milarex.exchange.ui.main.MainActivity
import resource.Resource

/**
 * Keeps MainActivity.currentUser current. Type 0 takes the profile request's Resource<User>, any
 * other type the signed-in user itself (null after logout).
 */
class ActivityObserver(private val activity: MainActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> when (value) {
                is Resource.Success<*> -> (value.data as? User)?.let { activity.currentUser = it }
                is Resource.Error -> activity.showError(value)
                else -> {}
            }
            else -> activity.currentUser = value as User?
        }
    }
}
