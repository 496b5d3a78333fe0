package app.userstate

import com.milarex.exchange.data.model.User
import kotlinx.coroutines.flow.MutableStateFlow

open class UserStateHolder {
    /**
     * Created with null, so readers must handle a null User.
     */
    val userFlow: MutableStateFlow<User?> = MutableStateFlow(null)
}
