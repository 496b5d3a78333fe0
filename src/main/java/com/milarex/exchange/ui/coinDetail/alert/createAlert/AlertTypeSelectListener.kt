/*
 * Listener that moves the alert type spinner's selection to the chosen item's index.
 */
package com.milarex.exchange.ui.coinDetail.alert.createAlert

class AlertTypeSelectListener(private val fragment: CreateAlertFragment) :
    (String, Int) -> Unit {
    override fun invoke(item: String, index: Int) {
        fragment.binding.alertTypeSpinner.setSelection(index)
    }
}
