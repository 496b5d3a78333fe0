package app.order2

interface OrderApiHelper {

    /**
     * useLocalCache is nullable, so callers may pass null besides true or false.
     */
    suspend fun cancelOrder(orderId: Int? = null, useLocalCache: Boolean? = false)
}
