/*
 * Shows the alert list for one symbol, with alert creation allowed and the plain alerts title. The
 * add-button check looks only at the first group's alert count: 10 or more disables the button,
 * and fewer goes to hideAddButton.
 */
package com.milarex.exchange.ui.coinDetail.alert.alertList

import android.os.Bundle
import android.view.View
import app.ui.disableView
import com.milarex.exchange.R
import com.milarex.exchange.data.model.MilarexAlert

class SingleAlertListFragment : AlertListFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = SingleAlertListFragment()
    }
    override fun canCreateAlert(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            titleText.text = getString(R.string.alerts)
        }
    }

    override fun initList(tmpList: ArrayList<MilarexAlert>?) {
        super.initList(tmpList)
        // Expects a non-empty list, because get(0) throws on an empty one, while a null list or
        // null alertList counts as zero.
        if ((tmpList?.get(0)?.alertList?.size ?: 0) >= 10) {
            binding.btnAddAlert.disableView()
        } else {
            hideAddButton()
        }
    }

}
