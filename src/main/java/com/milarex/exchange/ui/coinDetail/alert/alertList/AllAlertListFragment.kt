/*
 * Shows alert groups across all symbols on the shared alert-list screen, with the all-alerts
 * title, the bottom layout and show-all image hidden, and alert creation turned off. A tap passes
 * the alert to the callback set through newInstance or setCallback, then goes back. Once the base
 * class has loaded the list, the total alert count decides whether the add button is disabled or
 * handed to hideAddButton.
 */
package com.milarex.exchange.ui.coinDetail.alert.alertList

import android.os.Bundle
import android.view.View
import app.ui.disableView
import app.ui.hideView
import com.milarex.exchange.R
import com.milarex.exchange.data.model.MilarexAlert

class AllAlertListFragment: AlertListFragment() {

    companion object {
        fun newInstance(onAlertSelected: ((milarexAlert: MilarexAlert?) -> Unit)?) = AllAlertListFragment().apply {
            setCallbacks(onAlertSelected)
        }
    }

    private var onAlertSelected:((MilarexAlert?)->Unit)? = null

    private fun setCallbacks(onAlertSelected: ((MilarexAlert?)->Unit)?) {
        this.onAlertSelected = onAlertSelected
    }

    /** Like setCallbacks, for callers that only want a chosen (non-null) alert. */
    fun setCallback(onAlertSelected: (MilarexAlert) -> Unit) {
        // Null alerts are dropped here, so the wrapped callback only ever runs with a real alert.
        setCallbacks { alert -> alert?.let(onAlertSelected) }
    }

    override fun canCreateAlert(): Boolean = false

    override fun onAlertClicked(milarexAlert: MilarexAlert, position: Int) {
        onAlertSelected?.invoke(milarexAlert)
        // The callback fires before going back, so the caller gets the selection before this
        // fragment leaves.
        requireActivity().onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            titleText.text = getString(R.string.all_alerts)
            bottomLayout.hideView()
            showAllImage.hideView()
        }
    }

    override fun initList(tmpList: ArrayList<MilarexAlert>?) {
        super.initList(tmpList)
        tmpList?.let {
            // The count is summed over every group, not taken from the first. For example, groups
            // of 30 and 20 give 50, which disables the button. A null list skips the sum and goes
            // straight to hideAddButton.
            it.sumOf { it.alertList?.size ?: 0 }.let { size->
                if(size>=50){
                    binding.btnAddAlert.disableView()
                }else{
                    hideAddButton()
                }
            }
        }?:run{
            hideAddButton()
        }
    }

}
