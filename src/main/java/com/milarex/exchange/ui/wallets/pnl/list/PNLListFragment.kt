/*
 * Shows the per-asset profit-and-loss list in a RecyclerView, with divider spacing between rows.
 * The list data comes from getUserPNLList on a PNLSharedViewModel obtained through Koin's
 * sharedViewModel, so it is the same instance that other fragments in the host activity use. The
 * result is handed to a ResultObserver built on this fragment, for as long as the view lifecycle
 * is active.
 */
package com.milarex.exchange.ui.wallets.pnl.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentPnlListBinding
import com.milarex.exchange.databinding.ItemPnlListBinding
import com.milarex.exchange.ui.wallets.pnl.PNLSharedViewModel
import app.observers.ResultObserver
import pnllist.PNLListViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PNLListFragment : BaseViewBindingViewModelFragment<FragmentPnlListBinding, PNLListViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPnlListBinding =
        FragmentPnlListBinding::inflate

    override val viewModelClass: KClass<PNLListViewModel>
        get() = PNLListViewModel::class

    private val sharedViewModel: PNLSharedViewModel by sharedViewModel()

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvList.adapter = pnlListItemAdapter
        binding.rvList.addItemDecoration(itemDecorator)
    }

    /**
     * Built on first use in onViewCreated, when a context is attached; the !! throws if the
     * drawable can't be loaded.
     */
    private val itemDecorator by lazy {
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also {
            it.setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.page_divider_8
                )!!
            )
        }
    }

    /**
     * Lazy, so one adapter lives as long as the fragment and is attached again to each new
     * RecyclerView; the lambda tells it to inflate ItemPnlListBinding rows.
     */
    val pnlListItemAdapter: PNLListItemAdapter by lazy {
        PNLListItemAdapter { li, container, attach ->
            ItemPnlListBinding.inflate(
                li,
                container,
                attach
            )
        }
    }

    override fun initListeners() {
        sharedViewModel.getUserPNLList().observe(viewLifecycleOwner, ResultObserver(this))
    }
}
