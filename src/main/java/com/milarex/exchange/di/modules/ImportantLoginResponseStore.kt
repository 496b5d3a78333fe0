/*
 * Declares a BaseStore specialised to ImportantLoginResponse, adding no members of its own.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.model.ImportantLoginResponse
import store.BaseStore

class ImportantLoginResponseStore : BaseStore<ImportantLoginResponse>()
