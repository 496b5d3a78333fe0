/*
 * Bottom sheet for picking one Asset: it lists either a caller-supplied list or all assets from
 * the exchange repository, publishing them to the view model's assets, and filters them as the
 * user types. Typing is debounced with a Timer whose SearchDebounceTask posts back to the main
 * thread. Filtered results arrive through viewModel.filteredAssets and are handled by a
 * SelectAssetObserver. A row click passes the Asset to onCoinSelected and dismisses the sheet.
 */
package com.milarex.exchange.ui.selectCoin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.clicks.ClickDispatcher
import listener.ClickListener
import app.common.Reporter
import app.ui.getSerializableList
import app.ui.putListAsSerializable
import assets.AssetListViewModel
import assets.SelectAssetObserver
import resource.Resource
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.Asset
import com.milarex.exchange.databinding.FragmentSelectCoinBinding
import java.util.Timer
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.map

class SelectAssetFragment : BaseViewBindingViewModelBottomSheetFragment<FragmentSelectCoinBinding, AssetListViewModel>(), Reporter {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectCoinBinding = FragmentSelectCoinBinding::inflate

    override val viewModelClass: KClass<AssetListViewModel> = AssetListViewModel::class

    companion object {
        fun newInstance(
            isFull: Boolean = true,
            defaultCoinList: MutableList<Asset>? = null,
            onCoinSelected: (Asset) -> Unit,
        ): SelectAssetFragment {
            // Only isFull and the list go into arguments; the callback is set on the instance, so
            // a copy rebuilt from arguments alone has onCoinSelected null and a click just
            // dismisses.
            return SelectAssetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFull", isFull)
                    putListAsSerializable("defaultCoinList", defaultCoinList)
                }
                this.onCoinSelected = onCoinSelected
            }
        }
    }

    private var isFull: Boolean = true
    private var defaultCoinList: MutableList<Asset>? = null
    var onCoinSelected: ((Asset) -> Unit)? = null

    override fun isFullScreen(): Boolean {
        return isFull
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFull = it.getBoolean("isFull")
            // toMutableList gives a new mutable list, not the instance that was put into the
            // arguments.
            defaultCoinList = it.getSerializableList<Asset>("defaultCoinList")?.toMutableList()
        }
    }

    var filteredCoins: MutableList<Asset>? = null


    val searchAdapter = SearchCoinAdapter(object : ClickListener<Asset> {
        override fun onItemClick(item: Asset, position: Int) {
            onCoinSelected?.invoke(item)
            dismiss()
        }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selectCoinRvList.adapter = searchAdapter
    }

    override fun initObservers() {
        binding.btnCancel.setOnClickListener(ClickDispatcher(this))
        // One Timer per search pause: onTextChanged cancels the pending one, which drops its
        // scheduled task, so only text left unchanged for 400 ms reaches SearchDebounceTask.
        var timer: Timer? = null
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                timer?.cancel()
            }

            override fun afterTextChanged(s: Editable?) {
                // Cleared text skips the debounce and shows filteredCoins at once.
                if (s == null || s.isBlank()) {
                    searchAdapter.submitList(filteredCoins)
                } else {
                    // Debounce the search until typing pauses for 400 ms
                    timer = Timer()
                    val task = SearchDebounceTask(fragment = this@SelectAssetFragment, editable = s)
                    timer?.schedule(task, 400)
                }
            }
        })

    }

    override fun initViews() {

        if (defaultCoinList != null) {
            if (filteredCoins == null) {
                // Keeps an already set filteredCoins; otherwise it shares the default list itself,
                // not a copy.
                filteredCoins = defaultCoinList
            }
            filteredCoins?.let { viewModel.assets.value = it }
            searchAdapter.submitList(filteredCoins)
        } else {
            // Without a default list, Success data is also written to viewModel.assets as it
            // passes; every Resource is re-wrapped and observed on the view lifecycle.
            viewModel.exchangeRepository.allAssetsFlow().map {
                when (it) {
                    is Resource.Error -> Resource.Error(it.message, it.code)
                    is Resource.Loading -> Resource.Loading
                    is Resource.Success -> {
                        it.data?.let { assetList -> viewModel.assets.value = assetList }
                        Resource.Success(it.data)
                    }
                }
            }.asLiveData(viewModel.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, SelectAssetObserver(this, 0))
        }

        // Observed in both branches, with 1 where the repository observer passes 0.
        viewModel.filteredAssets.observe(viewLifecycleOwner, SelectAssetObserver(this, 1))

    }
}
