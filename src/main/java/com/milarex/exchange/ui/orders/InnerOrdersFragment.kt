/*
 * Subclasses OrdersFragment with a map of views by id, emptied on request and again after the view
 * is destroyed.
 */
package com.milarex.exchange.ui.orders

import android.view.View

class InnerOrdersFragment : OrdersFragment() {

    companion object Initializer {

    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    // cache of views found by id
    @JvmField
    var viewCache = mutableMapOf<Int, View>()

}
