/*
 * Shows the price alerts for one symbol and lets the user pick another symbol from a full list,
 * create a new alert, or delete one after confirming in a bottom sheet. The symbol is read from
 * the arguments in onCreate, and the picker callback can replace it later. Each time the symbol is
 * set, loadAlerts merges rolling market prices with that symbol's alerts into one LiveData, which
 * AlertObserver watches. Subclasses decide whether alerts can be created and what tapping an alert
 * does.
 */
package com.milarex.exchange.ui.coinDetail.alert.alertList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import alerts.AlertListFragmentViewModel
import alerts.AlertObserver
import alerts.DeleteAlertCallback
import alerts.getListCombiner
import alerts.getListFlatMapLatest
import app.ui.disableItemAnimations
import app.ui.disableView
import app.ui.makeVisible
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.MilarexAlert
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.FragmentAlertListBinding
import com.milarex.exchange.databinding.ItemAlertListBinding
import com.milarex.exchange.ui.coinDetail.alert.createAlert.CreateAlertFragment
import com.milarex.exchange.ui.widget.dericoinBottomSheetDialog.DericoinBottomSheetDialog
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

abstract class AlertListFragment :
    BaseViewBindingViewModelFragment<FragmentAlertListBinding, AlertListFragmentViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertListBinding = {
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup?,
            b: Boolean ->
        FragmentAlertListBinding.inflate(layoutInflater, viewGroup, b)
    }

    override val viewModelClass: KClass<AlertListFragmentViewModel>
        get() = AlertListFragmentViewModel::class

    /**
     * Null until onCreate reads the "symbolsItem" argument, and it stays null if that argument is
     * missing or of another type; while it is null, the add button does nothing.
     */
    var symbol: SymbolsItem? = null

    // The alerts source currently observed by the list.
    private var alertsLiveData: LiveData<*>? = null
    /**
     * Built on first use, which happens in setup from onViewCreated, when getString and
     * childFragmentManager can be used.
     */
    private val alertListAdapter by lazy {
        AlertListAdapter(
            { alert, _ ->

                DericoinBottomSheetDialog(
                    getString(R.string.message_are_you_sure_you_want_to_delete_alert),
                    confirmText = getString(R.string.delete),
                    buttonListener = DeleteAlertCallback(this, alert)
                ).apply {
                    // The class name serves as the fragment tag; DeleteAlertCallback gets both
                    // this fragment and the alert so it can act when the user confirms.
                    show(this@AlertListFragment.childFragmentManager, DericoinBottomSheetDialog::class.java.name)
                }

            },
            { crateAlert, position ->
                onAlertClicked(crateAlert, position)
            },
            canCreateAlert(),
            { layoutInflater, viewGroup, b ->
                ItemAlertListBinding.inflate(layoutInflater, viewGroup, b)
            }
        )
    }

    abstract fun canCreateAlert(): Boolean

    /**
     * Does nothing by default; subclasses override it to react to a tap on an alert.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun onAlertClicked(alert: MilarexAlert, positions: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        symbol = arguments?.getSerializable("symbolsItem") as? SymbolsItem
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun initObservers() {
        binding.showAllImage.setOnClickListener {
            AllAlertListFragment.newInstance(null).apply {
                // The picked item's symbol replaces the current one, and the list is reloaded for
                // it.
                setCallback { item ->
                    this@AlertListFragment.symbol = item.symbolsItem
                    this@AlertListFragment.loadAlerts()
                }
                show(this@AlertListFragment, true, null, null, false)
            }
        }
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnAddAlert.setOnClickListener {
            // With no symbol the click returns early, and the create screen gets loadAlerts as a
            // callback.
            CreateAlertFragment.newInstance(0, symbol ?: return@setOnClickListener, this@AlertListFragment::loadAlerts).apply {
                show(this@AlertListFragment, true, null, null, false)
            }
        }
    }

    override fun initListeners() {
        loadAlerts()
    }

    private fun setup() {

        binding.list.adapter = alertListAdapter
        binding.list.disableItemAnimations()
    }

    open fun initList(destination: ArrayList<MilarexAlert>?) {


        launch {
            // The list is submitted only after a 200 ms delay, and a null destination submits an
            // empty list so the adapter is cleared; the tips view is shown in both cases.
            delay(200)
            destination?.let {
                alertListAdapter.submitList(it)
            } ?: kotlin.run {
                alertListAdapter.submitList(arrayListOf<MilarexAlert>())
            }
            binding.apply {
                tipsBinding.apply {
                    root.makeVisible()
                }
            }
        }

    }

    // Combines the market data with the symbol's alerts and observes the result.
    fun loadAlerts() {
        val item = symbol
        val createAlerts = viewModel.repository.getCreateAlerts(item?.symbol)
        val markets = viewModel.marketRepository.getRollingPrices("milarex", item?.symbol)
        // Removing the old source's observers first keeps a single stream feeding AlertObserver;
        // otherwise results for an earlier symbol could keep arriving.
        alertsLiveData?.removeObservers(viewLifecycleOwner)
        // flatMapLatest drops the previous inner flow whenever the combined prices and alerts emit
        // again, and asLiveData runs collection in the ViewModel's scope context.
        val liveData = combine(markets, createAlerts, getListCombiner())
            .flatMapLatest(getListFlatMapLatest(item, viewModel))
            .asLiveData(viewModel.viewModelScope.coroutineContext)
        alertsLiveData = liveData
        liveData.observe(viewLifecycleOwner, AlertObserver(this))
    }

    open fun hideAddButton() {
        binding.btnAddAlert.disableView()
    }


}
