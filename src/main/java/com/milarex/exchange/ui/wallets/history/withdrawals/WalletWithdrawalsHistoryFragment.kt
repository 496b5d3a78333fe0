/*
 * Lists a wallet's transaction history in a swipe-to-refresh list with paging state, and opens a
 * detail screen when an entry is tapped. onCreate reads the transaction type from the "type"
 * argument. The view setup attaches the adapter and a scroll listener given this fragment,
 * initListeners fetches the user profile, and loadHistory fetches the current page for walletId.
 * Results go to HistoryObserver instances built with this fragment and separate numbers. On every
 * resume, observeHistory subscribes to a shared history stream held by the parent, and subclasses
 * override it to pick a different stream.
 */
package com.milarex.exchange.ui.wallets.history.withdrawals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.TransactionType
import com.milarex.exchange.data.model.WalletHistory
import com.milarex.exchange.databinding.FragmentWalletDepositsHistoryBinding
import com.milarex.exchange.databinding.ItemWalletHistoryListBinding
import com.milarex.exchange.ui.wallets.history.WalletHistoryFragment
import com.milarex.exchange.ui.wallets.history.WalletTransactionHistoryAdapter
import com.milarex.exchange.ui.wallets.history.detail.WalletHistoryDetailFragment
import listener.ClickListener
import kotlin.reflect.KClass
import market.HistoryObserver
import app.wallet2.WalletViewModel
import app.view.orders.RefreshDelegate
import app.ui.makeVisible
import app.ui.replaceFragmentWithSlide

open class WalletWithdrawalsHistoryFragment : BaseViewBindingViewModelFragment<FragmentWalletDepositsHistoryBinding, WalletViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletDepositsHistoryBinding
        get() = FragmentWalletDepositsHistoryBinding::inflate

    override val viewModelClass: KClass<WalletViewModel>
        get() = WalletViewModel::class

    lateinit var type: TransactionType

    var walletHistories: ArrayList<WalletHistory> = arrayListOf()

    /**
     * Tapping an entry opens a WalletHistoryDetailFragment that carries the tapped entry under the
     * "walletHistory" key, which the detail screen reads back. Nothing happens when the parent is
     * not a WalletHistoryFragment, because the safe cast yields null.
     */
    val walletDepositsHistoryAdapter = WalletTransactionHistoryAdapter(object : ClickListener<WalletHistory> {
        override fun onItemClick(item: WalletHistory, position: Int) {
            val walletHistory = item as WalletHistory

            (parentFragment as? WalletHistoryFragment)?.run {
                // Inside run the receiver is the parent, so parentFragmentManager here is the
                // parent's own manager, not this fragment's.
                replaceFragmentWithSlide(
                    WalletHistoryDetailFragment().apply { arguments = Bundle().apply {
                        putSerializable("walletHistory", walletHistory)
                    } },
                    fragmentManager = parentFragmentManager
                )
            }
        }
    }, ItemWalletHistoryListBinding::inflate)

    val walletHistoryObserver = HistoryObserver(this, 0)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws when the "type" argument is absent, so anyone creating this fragment must always
        // supply a TransactionType.
        type = arguments?.getSerializable("type") as TransactionType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvList.adapter = walletDepositsHistoryAdapter
        binding.rvList.addOnScrollListener(com.milarex.exchange.ui.wallets.history.WalletHistoryScrollListener(this))
    }

    /**
     * The profile result goes to its own HistoryObserver, separate from the paging and
     * parent-stream observers.
     */
    override fun initListeners() {
        viewModel.userRepository.fetchUserProfile()
            .asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, HistoryObserver(this, 1))
    }

    /**
     * loadHistory does nothing while this is null.
     */
    var walletId: Long? = null

    /**
     * Paging starts at 1, and loadHistory requests exactly the page held here, so this must be
     * advanced before the next call.
     */
    var currentPage = 1
    var totalPages: Int = 0
    var totalCount: Int = 0
    var pageSize: Int = 0
    var hasMorePages = true
    var isLoading = false

    var isRefreshing: Boolean = false

    override fun initViews() {
        binding.swipeRefresh.setOnRefreshListener(RefreshDelegate(this))
    }

    /**
     * Each call builds a new LiveData and attaches the same walletHistoryObserver to it. Earlier
     * subscriptions stay attached until the view lifecycle is destroyed.
     */
    fun loadHistory() {
        walletId?.let {
            viewModel.bcClientRepository.fetchWalletHistory(type = type, page = currentPage, walletId = it)
                .asLiveData(viewModel.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, walletHistoryObserver)
        }
    }

    private val withdrawHistoryObserver = HistoryObserver(this, 2)

    /**
     * Open so a subclass can watch a different stream on the parent; without a
     * WalletHistoryFragment parent, nothing is observed.
     */
    open fun observeHistory() {
        (parentFragment as? WalletHistoryFragment)?.withdrawHistory?.observe(viewLifecycleOwner, withdrawHistoryObserver)
    }

    /**
     * Shows the empty-state group when no entries are held; with one or more entries it leaves the
     * group as it is.
     */
    fun showNoData() {
        if (walletHistories.size < 1) binding.groupNoData.makeVisible()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume; the same observer is reused, so it stays registered only
        // once per view.
        observeHistory()
    }

    companion object
}
