/*
 * Binds a key and a value class to one key-value storage.
 */
package storage

class StoredValue<T>(val storage: KeyValueStorage, val key: String, val clazz: Class<T>){

}
