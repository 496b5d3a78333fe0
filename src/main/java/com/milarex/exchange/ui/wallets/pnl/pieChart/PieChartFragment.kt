/*
 * Bottom sheet that shows the user's PNL as a pie chart. After the view is created, it subscribes
 * to the PNL list in a view model shared with the host activity and passes each result to a
 * ResultObserver bound to this fragment. showChart swaps the loading indicator for the chart, and
 * cancel clicks go to a ClickDispatcher for the same fragment.
 */
package com.milarex.exchange.ui.wallets.pnl.pieChart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicks.ClickDispatcher
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.databinding.FragmentPnlPieChartBinding
import com.milarex.exchange.ui.wallets.pnl.PNLSharedViewModel
import app.observers.ResultObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.asset.pnl.AssetPnlViewModel
import app.ui.hideView
import app.ui.makeVisible
import kotlin.reflect.KClass

class PieChartFragment : BaseViewBindingViewModelBottomSheetFragment<FragmentPnlPieChartBinding, AssetPnlViewModel>() {

    companion object

    /**
     * Koin scopes this view model to the host activity, so other fragments of that activity see
     * the same PNL list.
     */
    private val pnlSharedViewModel by sharedViewModel<PNLSharedViewModel>()

    override val viewModelClass: KClass<AssetPnlViewModel>
        get() = AssetPnlViewModel::class

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPnlPieChartBinding =
        FragmentPnlPieChartBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so results stop arriving once this view is
        // destroyed.
        pnlSharedViewModel.getUserPNLList().observe(
            viewLifecycleOwner, ResultObserver(
                this@PieChartFragment,
            )
        )
    }

    override fun initObservers() {
        binding.btnCancel.setOnClickListener(ClickDispatcher(this@PieChartFragment))
    }

    fun showChart() {
        binding.pbLoading.hideView()
        binding.pieChart.makeVisible()
    }
}
