package app.login

import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.User

/**
 * Same TypeToken base as LoginResponseType, parameterized with User.
 */
class UserResponseType : TypeToken<User>()
