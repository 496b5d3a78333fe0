/*
 * An Observer that is also its own LifecycleOwner: it starts resumed, passes the first value it
 * receives to the handler, then moves its own lifecycle to destroyed.
 */
package com.milarex.exchange.extentions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer

class OneTimeObserver<T>(private val handler: (T) -> Unit) : Observer<T>, LifecycleOwner {
    override val lifecycle = LifecycleRegistry(this)

    init {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onChanged(t: T) {
        handler(t)
        // When this object was also the owner given to LiveData.observe, reaching DESTROYED makes
        // LiveData remove the observer, so later values are not delivered.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
