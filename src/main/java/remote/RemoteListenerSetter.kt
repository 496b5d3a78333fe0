/*
 * Lets callers register an IndexListener without depending on RemoteModule itself.
 */
package remote

interface RemoteListenerSetter {
    fun setListener(listener: IndexListener)
}
