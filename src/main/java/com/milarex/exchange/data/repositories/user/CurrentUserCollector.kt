/*
 * Wraps a User collector and passes each emitted value straight to it, unchanged and in order.
 */
package com.milarex.exchange.data.repositories.user

import com.milarex.exchange.data.model.User
import kotlinx.coroutines.flow.FlowCollector

class CurrentUserCollector(private val downstream: FlowCollector<User>) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        downstream.emit(value)
    }
}
