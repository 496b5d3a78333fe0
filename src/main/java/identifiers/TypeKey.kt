/*
 * A Koin qualifier keyed by a class's full name, computed once at construction. Equality and
 * hashing compare that name, not the KClass object, so two classes that yield the same name count
 * as one key.
 */
package identifiers

import org.koin.ext.getFullName as fullName
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

internal class TypeKey(val type: KClass<*>): Qualifier {
    private val typeName = type.fullName()
    override val value: String
        get() = typeName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || TypeKey::class != other::class) return false
        if (typeName != (other as TypeKey).typeName) return false
        return true
    }

    override fun hashCode(): Int {
        return typeName.hashCode()
    }

    override fun toString(): String {
        // Unlike value, which gives the bare name, the text form adds a q: prefix and quotes.
        return "q:'$typeName'"
    }
}
