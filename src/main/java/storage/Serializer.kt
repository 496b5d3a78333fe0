/*
 * Converts typed values to strings and back, given the value's class.
 */
package storage

interface Serializer {
    fun <T> serialize(value: T?, valueClass: Class<T>): String

    fun <T> deserialize(value: String, valueClass: Class<T>): T
}
