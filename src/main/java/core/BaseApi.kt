package core

/**
 * Common parent of the Retrofit service interfaces; it declares no calls of its own.
 */
interface BaseApi
