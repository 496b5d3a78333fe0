/*
 * Listener that moves the frequency spinner's selection to the chosen item's index.
 */
package com.milarex.exchange.ui.coinDetail.alert.createAlert

class FrequencySelectListener(private val fragment: CreateAlertFragment) :
    (String, Int) -> Unit {
    override fun invoke(item: String, index: Int) {
        fragment.binding.frequencySpinner.setSelection(index)
    }
}
