package app.userstate

import ar.n_2
import ar.u_2
import com.milarex.exchange.data.model.User

open class UserStateHolder {
    /**
     * Created from u_2.a with null, so readers must handle a null User.
     */
    val userFlow: n_2<User?> = u_2.a(null)
}
