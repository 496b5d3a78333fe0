/*
 * Holds the server URL that a Faye client is configured to use.
 */
package app.faye

class FayeClientConfig(val serverUrl : String)
