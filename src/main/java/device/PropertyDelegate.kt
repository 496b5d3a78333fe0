/*
 * Declares get and set operators so an implementation can back a delegated Kotlin property.
 */
package device

import kotlin.reflect.KProperty

interface PropertyDelegate<T> {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T)
}
