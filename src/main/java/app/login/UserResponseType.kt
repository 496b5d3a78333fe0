package app.login

import com.milarex.exchange.data.model.User

/**
 * Same fa.a_2 base as LoginResponseType, parameterized with User.
 */
class UserResponseType : fa.a_2<User>()
