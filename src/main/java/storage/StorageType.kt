/*
 * Storage format choice: default, or custom with its own serializer.
 */
package storage

sealed class StorageType {

  object Default : StorageType()

  class Custom(val serializer: Serializer) : StorageType()
}
