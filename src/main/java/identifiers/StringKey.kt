/*
 * A Koin qualifier keyed by a string: two keys are equal exactly when their strings match, and
 * both hashCode and toString follow that string.
 */
package identifiers

import org.koin.core.qualifier.Qualifier

internal class StringKey(override val value: String): Qualifier {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringKey) return false
        if (value != (other as StringKey).value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
