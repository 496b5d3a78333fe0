/*
 * Renaming a constant changes the type value the endpoint receives.
 */
package com.milarex.exchange.data.model

/**
 * Order types the trade screens place; the name is what the order endpoint and the type picker use.
 */
enum class OrderType {
    LIMIT,
    MARKET,
    STOP_LIMIT,
    OCO
}
