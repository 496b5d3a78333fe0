package kyc

import core.BaseApi

/**
 * Bound in the network module; the app makes no KYC call through it yet.
 */
interface KycApi : BaseApi
