/*
 * Renaming a constant breaks matching against the type values the server sends.
 */
package com.milarex.exchange.data.model

/**
 * The kind of a blockchain transaction; its name is the type value the server sends and takes.
 */
enum class TransactionType {
    DEPOSIT,
    WITHDRAWAL,
    TRANSFER
}
