/*
 * Callback for token expiry that receives an Int count. As a fun interface, it can be a lambda.
 */
package remote

fun interface IndexListener {
    fun onTokenExpired(numberOfApiCall: Int)
}
