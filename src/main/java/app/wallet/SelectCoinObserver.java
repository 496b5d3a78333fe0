/*
 * Observes a wallet coin picker's data, with the id choosing between two handlers. Id 0 receives
 * the portfolio list and feeds the search adapter, keeping only the first non-null list it sees.
 * Any other id receives a loaded Resource of portfolios and appends them to the fragment's
 * allPortfolios. It then publishes that list through the view model's portfolios LiveData, or
 * shows the error and dismisses the picker.
 */
package app.wallet;

import androidx.lifecycle.Observer;

import com.milarex.exchange.data.model.Portfolio;
import com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios.SelectCoinFromWalletPortfolios;
import com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios.SelectCoinFromWalletPortfoliosViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import resource.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class SelectCoinObserver implements Observer {
    public final int id;
    public final SelectCoinFromWalletPortfolios fragment;

    public SelectCoinObserver(SelectCoinFromWalletPortfolios selectCoinFromWalletPortfolios, int i) {
        this.id = i;
        this.fragment = selectCoinFromWalletPortfolios;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        SelectCoinFromWalletPortfolios selectCoinFromWalletPortfolios = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                SelectCoinFromWalletPortfolios.Companion companion = SelectCoinFromWalletPortfolios.Companion;
                Intrinsics.checkNotNullParameter(selectCoinFromWalletPortfolios, "this$0");
                // portfolioList is filled only while it is null, so later emissions are ignored.
                // For example, a first emission of 5 items and a second of 3 still submit the
                // 5-item list to the adapter.
                if (selectCoinFromWalletPortfolios.portfolioList == null) {
                    selectCoinFromWalletPortfolios.portfolioList = list;
                }
                selectCoinFromWalletPortfolios.getSearchCoinAdapter().submitList(selectCoinFromWalletPortfolios.portfolioList);
                return;
            default:
                Resource resource = (Resource) obj;
                SelectCoinFromWalletPortfolios.Companion companion2 = SelectCoinFromWalletPortfolios.Companion;
                Intrinsics.checkNotNullParameter(selectCoinFromWalletPortfolios, "this$0");
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Success) {
                        ArrayList arrayList = (ArrayList) ((Resource.Success) resource).data;
                        if (arrayList != null) {
                            // Each successful emission appends to allPortfolios rather than
                            // replacing it. Two successes of 4 items each leave 8 entries,
                            // duplicates included.
                            selectCoinFromWalletPortfolios.allPortfolios.addAll(arrayList);
                            SelectCoinFromWalletPortfoliosViewModel viewModel = selectCoinFromWalletPortfolios.getViewModel();
                            ArrayList<Portfolio> arrayList2 = selectCoinFromWalletPortfolios.allPortfolios;
                            Objects.requireNonNull(viewModel);
                            Intrinsics.checkNotNullParameter(arrayList2, "listPorfolios");
                            // setValue receives the fragment's own allPortfolios instance, not a
                            // copy, and LiveData.setValue must run on the main thread.
                            viewModel.portfolios.setValue(arrayList2);
                            return;
                        }
                        return;
                    } else if (resource instanceof Resource.Error) {
                        // An error shows the message and then closes the picker; Loading and other
                        // states do nothing.
                        selectCoinFromWalletPortfolios.showError((Resource.Error) resource);
                        selectCoinFromWalletPortfolios.dismiss();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
