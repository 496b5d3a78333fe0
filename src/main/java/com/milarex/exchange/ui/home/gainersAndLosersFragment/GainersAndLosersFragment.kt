/*
 * Shows a list of symbol and rolling-price pairs in a GainersAndLosersAdapter and keeps their
 * prices live through the parent HomeFragment. newInstance packs the list and the volume flag into
 * the arguments, and onCreate reads them back. onViewCreated submits the initial list and then
 * subscribes pricesObserver to the LiveData returned by HomeFragment.getRollingPrices. Each
 * emission merges the received prices into the items order and resubmits the list. The parent's
 * hiddenLiveData toggles the subscription: true resubscribes, and false drops the observer and
 * requests prices with false.
 */
package com.milarex.exchange.ui.home.gainersAndLosersFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.databinding.FragmentGainersAndLosersBinding
import com.milarex.exchange.databinding.ItemGainersAndLosersItemBinding
import com.milarex.exchange.ui.home.HomeFragment
import listener.ClickListener
import app.ui.disableItemAnimations
import app.ui.getSerializableList
import app.ui.putListAsSerializable
import viewmodels.GainersAndLosersViewModel
import kotlin.reflect.KClass

class GainersAndLosersFragment :
    BaseViewBindingViewModelFragment<FragmentGainersAndLosersBinding, GainersAndLosersViewModel>() {
    companion object {
        /**
         * The listener is kept only in an instance field, not in the arguments. A fragment
         * recreated from its arguments therefore has a null listener, and taps do nothing.
         */
        fun newInstance(
            list: List<Pair<String, RollingPrice>>? = null,
            showVolume: Boolean? = false,
            listener: ClickListener<Pair<String, RollingPrice>>? = null
        ): GainersAndLosersFragment {
            val bundle = Bundle()
            bundle.putListAsSerializable(KEY_ITEMS, list)
            // A null showVolume is stored as false.
            bundle.putBoolean(KEY_SHOW_VOLUME, showVolume ?: false)
            val fragment = GainersAndLosersFragment()
            if (listener != null) fragment.listener =listener
            fragment.arguments = bundle
            return fragment
        }

        const val KEY_ITEMS = "items"
        const val KEY_SHOW_VOLUME = "showVolume"
    }

    private var listener: ClickListener<Pair<String, RollingPrice>>? = null
    override val viewModelClass: KClass<GainersAndLosersViewModel>
        get() = GainersAndLosersViewModel::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGainersAndLosersBinding =
        FragmentGainersAndLosersBinding::inflate

    private lateinit var items: java.util.ArrayList<Pair<String, RollingPrice>>
    private var liveData: LiveData<HashMap<String, RollingPrice>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing or the lookup yields null, the cast to a non-null ArrayList
        // throws here. The fragment therefore needs arguments that hold a list.
        items = arguments?.let {
            it.getSerializableList<Pair<String, RollingPrice>>(KEY_ITEMS)
        } as java.util.ArrayList<Pair<String, RollingPrice>>
        showVolume =arguments?.getBoolean(KEY_SHOW_VOLUME,false) ?: false
    }
    /**
     * This default of false is overwritten in onCreate from the arguments.
     */
    private var showVolume:Boolean = false

    // Built on first use, after onCreate has read showVolume from the arguments
    private val gainersAdapter by lazy {
        // The wrapper reads the fragment's listener field at click time rather than when the
        // adapter is built.
        GainersAndLosersAdapter(clickListener = ClickListener { item, position ->
            listener?.onItemClick(item,position)
        }, showVolume = showVolume) { li, parent, attach ->
            val v = li.inflate(R.layout.item_gainers_and_losers_item, parent, false)
            // The view is always inflated unattached and is added to the parent by hand only when
            // attach is requested.
            if (attach) parent.addView(v)
            ItemGainersAndLosersItemBinding.bind(v)
        }
    }

    /**
     * Rows follow the order of items. Each ticker frame carries one symbol; the other rows keep
     * their last prices.
     */
    private val pricesObserver = Observer<HashMap<String, RollingPrice>> { prices ->
        val filtered = items.mapNotNull { pair ->
            prices[pair.first]?.let { newValue ->
                pair.first to (pair.second.copySameInstance(newValue))
            } ?: pair
        }
        // The elvis fallback keeps every original pair, so the list always has items.size rows.
        // For example, with items [A, B] and prices holding only B, the result is [A unchanged, B
        // with its RollingPrice from copySameInstance].
        gainersAdapter.submitList(filtered)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When rows show volume, the column header shows the volume label.
        if (showVolume)binding.volume24h.text = getString(R.string.volume)
        binding.gainersAndLosersRvList.adapter = gainersAdapter
        binding.gainersAndLosersRvList.disableItemAnimations()
        // The argument prices are shown before any live update arrives.
        gainersAdapter.submitList(items)
        (parentFragment as? HomeFragment)?.hiddenLiveData?.observe(viewLifecycleOwner, Observer<Boolean> { shouldUpdate ->
            if (shouldUpdate) {
                // The observer is detached from the old LiveData before it is replaced, so only
                // one source drives pricesObserver.
                liveData?.removeObserver(pricesObserver)
                liveData = (parentFragment as? HomeFragment)?.getRollingPrices(items, true)
                liveData?.observe(
                    viewLifecycleOwner, pricesObserver
                )
            } else {
                liveData?.removeObserver(pricesObserver)
                // This new LiveData is kept but not observed. A later true value or
                // observeRollingPrices removes the observer from it before subscribing again.
                liveData = (parentFragment as? HomeFragment)?.getRollingPrices(items, false)
            }
        })
        // The subscription starts right after the view is created, whatever the parent's hidden
        // state.
        observeRollingPrices()
    }

    /**
     * Any caller must invoke this only while the view exists, because viewLifecycleOwner throws
     * when there is no view.
     */
    fun observeRollingPrices() {
        liveData?.removeObserver(pricesObserver)
        liveData = (parentFragment as? HomeFragment)?.getRollingPrices(items, true)
        liveData?.observe(
            viewLifecycleOwner, pricesObserver
        )
    }

}
