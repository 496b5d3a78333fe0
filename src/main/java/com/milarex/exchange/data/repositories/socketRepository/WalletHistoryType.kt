/*
 * Gson type token used to decode deposit, withdrawal and transfer payloads as WalletHistory.
 */
package com.milarex.exchange.data.repositories.socketRepository

import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.WalletHistory

class WalletHistoryType : TypeToken<WalletHistory>()
