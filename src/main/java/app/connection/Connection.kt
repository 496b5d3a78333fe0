/*
 * Declares a connection lifecycle with separate connect and disconnect operations.
 */
package app.connection

interface Connection {

    fun connect()

    fun disconnect()
}
