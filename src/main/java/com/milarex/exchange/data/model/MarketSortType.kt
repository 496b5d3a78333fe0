/*
 * Six market orderings: up and down by change, last price or name.
 */
package com.milarex.exchange.data.model

enum class MarketSortType {
    CHANGE_SORT_UP,
    CHANGE_SORT_DOWN,
    LAST_PRICE_SORT_UP,
    LAST_PRICE_SORT_DOWN,
    NAME_SORT_UP,
    NAME_SORT_DOWN
}
