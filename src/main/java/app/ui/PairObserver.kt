/*
 * Emits a Pair into a MediatorLiveData from the latest values of two sources. Each observer writes
 * its own value to lastFirst and reads the other source's value from lastSecond. Order 0 puts its
 * value first, and any other order puts it second. Nothing is emitted until both values are
 * non-null.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * Helper class for observing two LiveData sources and combining them into a Pair
 */
class PairObserver<S, T>(
    val lastFirst: Ref.ObjectRef<S?>,
    val lastSecond: Ref.ObjectRef<T?>,
    val mediator: MediatorLiveData<Pair<S, T>>,
    val order: Int
) : Observer<S> {
    
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: S) {
        if (order == 0) {
            lastFirst.element = value
            val currentSecond = lastSecond.element
            if (value != null && currentSecond != null) {
                mediator.value = Pair(value, currentSecond as T)
            }
        } else {
            lastFirst.element = value
            val currentSecond = lastSecond.element
            if (currentSecond != null && value != null) {
                mediator.value = Pair(currentSecond as S, value as T)
            }
        }
    }
}
