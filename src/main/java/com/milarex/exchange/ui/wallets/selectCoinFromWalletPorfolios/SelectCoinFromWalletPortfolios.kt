/*
 * Bottom-sheet picker that lists portfolios for a deposit or withdraw flow and runs DispatchTask
 * on search text. newInstance puts the transfer type and an optional copy of the list into
 * arguments, and onCreate reads them back. If no list was passed, initListeners asks the view
 * model to load assets. Otherwise it sorts the given list locally and writes it into the LiveData
 * that initViews observes through SelectCoinObserver. The search box waits 400 ms after the last
 * keystroke before posting DispatchTask to the main thread. A blank box resubmits portfolioList to
 * the adapter at once.
 */
package com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicks.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.TransferType
import com.milarex.exchange.databinding.FragmentSelectCoinBinding
import com.milarex.exchange.databinding.ItemPortfolioItemBinding
import app.common.BottomSheetExpander
import app.common.Reporter
import app.ui.addDivider
import app.ui.putEnumName
import java.util.Timer
import java.util.TimerTask
import kotlin.reflect.KClass
import app.wallet.SelectCoinObserver
import app.prefs.DispatchTask

class SelectCoinFromWalletPortfolios :
    BaseViewBindingViewModelBottomSheetFragment<FragmentSelectCoinBinding, SelectCoinFromWalletPortfoliosViewModel>(),
    Reporter {

    /**
     * Filled in onCreate from the "listPortfolios" argument; when it stays empty, initListeners
     * loads assets through the view model instead.
     */
    @JvmField val allPortfolios: ArrayList<Portfolio> = arrayListOf()
    private lateinit var transferType: TransferType
    var onCoinSelected: ((Portfolio) -> Unit)? = null
    @JvmField var portfolioList: List<Portfolio>? = null
    /**
     * Lazy so the adapter is built only after onCreate has set transferType; earlier access would
     * throw on the uninitialised lateinit property.
     */
    private val searchCoinAdapter = lazy {
        SelectCoinFromWalletPortfoliosAdapter(SelectCoinPortfolioClickListener(this), { li, parent, attach ->
            ItemPortfolioItemBinding.inflate(
                li,
                parent,
                attach
            )
        }, this.getTransferType())
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectCoinBinding =
        FragmentSelectCoinBinding::inflate


    override val viewModelClass: KClass<SelectCoinFromWalletPortfoliosViewModel> = SelectCoinFromWalletPortfoliosViewModel::class

    override fun isFullScreen(): Boolean {
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast relies on newInstance having stored an ArrayList of Portfolio under
        // this key.
        if(arguments != null && arguments?.getSerializable("listPortfolios")!=null)
            allPortfolios.addAll(arguments?.getSerializable("listPortfolios") as List<Portfolio>)

        // A missing or unrecognised name makes valueOf throw, so the picker falls back to DEPOSIT.
        transferType = try {
            TransferType.valueOf(arguments?.getString("transferType").orEmpty())
        } catch (e: Exception) {
            TransferType.DEPOSIT
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setOnShowListener(BottomSheetExpander(this))
        return bottomSheetDialog
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selectCoinRvList.adapter = searchCoinAdapter.value
        addDivider(binding.selectCoinRvList, requireContext())
        // Any type other than DEPOSIT, including WITHDRAW, gets the withdraw title.
        if (transferType == TransferType.DEPOSIT)
            binding.tvTitle.text = getString(R.string.deposit)
        else
            binding.tvTitle.text = getString(R.string.withdraw)

    }

    override fun initObservers() {
        // A single timer variable shared by the watcher's callbacks, so each keystroke can cancel
        // the search scheduled by the previous one.
        var timer: Timer? = null
        binding.btnCancel.setOnClickListener(ClickDispatcher(this))
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancelling here drops the pending search, so DispatchTask runs only once the
                // text has stayed unchanged for 400 ms.
                timer?.cancel()
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    // Blank text skips the timer and restores portfolioList immediately.
                    searchCoinAdapter.value.submitList(portfolioList)
                } else {
                    timer = Timer()
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on the Timer's own background thread, so the work is
                            // posted to the main looper before it touches the fragment.
                            Handler(Looper.getMainLooper())
                                .post(Runnable {
                                    DispatchTask(this@SelectCoinFromWalletPortfolios, s).run()
                                })
                        }
                    }, 400L)
                }
            }
        })
    }

    override fun initListeners() {
        // With no list passed in, assets are loaded through viewModel.getAllAssets(); otherwise
        // the given list is sorted here and no load is started.
        if (allPortfolios.isNullOrEmpty() || (allPortfolios.size < 1)) {
            viewModel.getAllAssets().observe(viewLifecycleOwner, SelectCoinObserver(this, 1))
        } else {
            val sortedList:List<Portfolio>
            if(transferType == TransferType.WITHDRAW ) {
                // Withdraw lists are ordered by descending currentPrice, so prices 5, 20 and 10
                // appear as 20, 10, 5.
                sortedList = allPortfolios.sortedWith(BalanceComparator())
            } else {
                sortedList = allPortfolios.sortedWith(  AssetIdComparator())
            }

            // Writing the LiveData value hands the sorted list to the observer that initViews
            // registers on the same LiveData.
            viewModel.getAllAssetsLiveData().value = sortedList
        }
    }

    override fun initViews() {
        viewModel.getAllAssetsLiveData().observe(viewLifecycleOwner, SelectCoinObserver(this, 0))
    }

    class AssetIdComparator: Comparator<Portfolio> {
        override fun compare(a: Portfolio?, b: Portfolio?): Int {
            // compareValues orders null before any value, so orders 3, null and 1 sort as null, 1,
            // 3.
            return compareValues(a?.assetInfo?.order, b?.assetInfo?.order)
        }

    }

    class BalanceComparator : Comparator<Portfolio> {
        override fun compare(a: Portfolio?, b: Portfolio?): Int {
            // Swapping b and a gives descending order and puts null prices last, so 5, null and 20
            // sort as 20, 5, null.
            return compareValues(b?.detail?.currentPrice, a?.detail?.currentPrice)
        }
    }

    companion object {

        /**
         * The list is copied into a new ArrayList so the bundle holds a Serializable type whatever
         * List the caller passes; the callback is kept on the fragment object, not in arguments.
         */
        fun newInstance(
            transferType: TransferType,
            listPortfolios: List<Portfolio>?,
            onCoinSelected: ((Portfolio) -> Unit)
        ): SelectCoinFromWalletPortfolios {

            val args = Bundle()
            args.putEnumName("transferType", transferType)
            if (listPortfolios != null) {
                val portfolioTemp = ArrayList<Portfolio>()
                portfolioTemp.addAll(listPortfolios)
                args.putSerializable("listPortfolios", portfolioTemp)
            }
            val fragment = SelectCoinFromWalletPortfolios()
            fragment.onCoinSelected = onCoinSelected
            fragment.arguments = args
            return fragment
        }
    }

    fun getSearchCoinAdapter(): SelectCoinFromWalletPortfoliosAdapter {
        return searchCoinAdapter.value
    }

    /**
     * Called while the adapter is built, so it must not run before onCreate has assigned
     * transferType.
     */
    fun getTransferType(): TransferType {
        return this.transferType
    }
}
