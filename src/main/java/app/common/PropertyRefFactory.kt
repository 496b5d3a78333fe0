/*
 * Builds a mutable one-argument property reference from a declaring class, property name,
 * descriptor string and flags, then passes it through Reflection.mutableProperty1 to return a
 * KMutableProperty1.
 */
package app.common

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

object PropertyRefFactory {
    fun create(klass: Class<*>, name: String, desc: String, flags: Int): KMutableProperty1<*, *> {
        return (Reflection.mutableProperty1(
            MutablePropertyReference1Impl(
                klass,
                name,
                desc,
                flags
            )
        ))
    }
}
