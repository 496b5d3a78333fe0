package app.common

import io.JvmClassRefs
import kotlin.jvm.internal.MutablePropertyReference1Impl
import po.PropertyRef

/**
 * Builds a Kotlin mutable one-receiver property reference from owner class, name, JVM signature
 * and flags.
 */
object PropertyRefFactory {
    fun create(klass: Class<*>, name: String, desc: String, flags: Int): PropertyRef<Any> {
        return (JvmClassRefs.wrap(
            MutablePropertyReference1Impl(
                klass,
                name,
                desc,
                flags
            )
        ))
    }
}
