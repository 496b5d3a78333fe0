/*
 * Reacts to four kinds of LiveData for the coin search sheet, chosen by the type passed at
 * construction. Type 0 only surfaces errors, and type 1 forwards a map to the view model's
 * getPopularCoins. Types 2 and 3 turn a map into a list of key-value Pairs for the popular and
 * search adapters.
 */
package app.market2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;

import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment;
import com.milarex.exchange.ui.search.searchCoinInAllMarkets.SearchCoinInAllMarketsFragment;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import resource.Resource;

public final class SearchCoinInAllMarketsObserver implements Observer {
    // Selects which LiveData this observer handles.
    public final int type;
    public final SearchCoinInAllMarketsFragment fragment;

    public SearchCoinInAllMarketsObserver(SearchCoinInAllMarketsFragment searchCoinInAllMarketsFragment, int i) {
        this.type = i;
        this.fragment = searchCoinInAllMarketsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BaseViewBindingViewModelBottomSheetFragment baseViewBindingViewModelBottomSheetFragment = this.fragment;
                Resource resource = (Resource) obj;
                // Loading and Success cause no change here; only an Error reaches the fragment's
                // showError.
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Success) {
                        return;
                    }
                    if (resource instanceof Resource.Error) {
                        baseViewBindingViewModelBottomSheetFragment.showError((Resource.Error) resource);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BaseViewBindingViewModelBottomSheetFragment baseViewBindingViewModelBottomSheetFragment2 = this.fragment;
                HashMap hashMap = (HashMap) obj;
                // The view model is cast to MarketViewModel, so this branch works only when the
                // fragment is backed by that class.
                app.markets.MarketViewModel marketViewModel = (app.markets.MarketViewModel) baseViewBindingViewModelBottomSheetFragment2.getViewModel();
                marketViewModel.getPopularCoins(hashMap);
                return;
            case 2:
                SearchCoinInAllMarketsFragment searchCoinInAllMarketsFragment = this.fragment;
                HashMap hashMap2 = (HashMap) obj;
                ListAdapter popularAdapter = searchCoinInAllMarketsFragment.popularAdapter;
                // MapsKt.toList yields one Pair per entry in the HashMap's iteration order, which
                // is not sorted, so rows appear in no guaranteed order.
                popularAdapter.submitList(MapsKt.toList(hashMap2));
                return;
            default:
                SearchCoinInAllMarketsFragment searchCoinInAllMarketsFragment2 = this.fragment;
                HashMap hashMap3 = (HashMap) obj;
                // Search results replace the whole list in searchAdapter; an empty map clears it.
                List list = MapsKt.toList(hashMap3);
                searchCoinInAllMarketsFragment2.searchAdapter.submitList(list);
                return;
        }
    }
}
