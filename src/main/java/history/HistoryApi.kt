package history

import core.BaseApi

/**
 * Bound in the network module; the app makes no history call through it yet.
 */
interface HistoryApi : BaseApi
