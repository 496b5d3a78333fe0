/*
 * Typed key-value store; callers pass the value's class on writes and reads.
 */
package storage

interface KeyValueStorage {
  fun <T> put(key: String, value: T, type: Class<T>)

  fun <T> get(key: String, type: Class<T>): T?

  fun clear()
}
