/*
 * Applies the results of the wallet coin detail screen's LiveData, each wrapped in a Resource, to
 * that screen; type picks the stream. Type 0 fills the history list, type 1 looks up the coin's
 * price and ratio entries, type 2 draws the balance chart and builds the interval selector once,
 * and type 3 opens the virtual deposit status sheet or a new deposit sheet. Every branch ignores
 * Loading, and types 0 to 2 pass an Error to showError. Type 3 reports the error instead and still
 * offers a new deposit; it is created by the deposit button in WalletCoinDetailClickListener.
 */
package app.wallet2;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.milarex.exchange.data.model.Portfolio;
import com.milarex.exchange.data.model.Ratio;
import com.milarex.exchange.data.model.RollingPrice;
import com.milarex.exchange.data.model.VirtualDeposit;
import com.milarex.exchange.databinding.FragmentWalletCoinDetailBinding;
import com.milarex.exchange.ui.deposit.virtual.virtualDeposit.VirtualDepositFragment;
import com.milarex.exchange.ui.deposit.virtual.virtualDepositStatus.VirtualDepositStatusFragment;
import com.milarex.exchange.ui.wallets.walletCoinDetail.WalletChartIntervalsAdapter;
import com.milarex.exchange.ui.wallets.walletCoinDetail.WalletCoinDetailFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.common.Reporter;
import resource.Resource;
import app.ui.ChartStyler;
import app.ui.ViewHelpersKt;

/**
 * Generic only to satisfy Observer; each branch casts the value to Resource, so any other payload
 * throws ClassCastException.
 */
public final class WalletCoinDetailObserver<T> implements Observer<T> {
    // Selects which LiveData of the wallet coin detail screen this observer handles.
    public final int type;
    /**
     * Target screen; the branches read its binding, portfolio, isLoaded flag and fragment
     * managers.
     */
    public final WalletCoinDetailFragment fragment;

    public WalletCoinDetailObserver(WalletCoinDetailFragment walletCoinDetailFragment, int i) {
        this.type = i;
        this.fragment = walletCoinDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T value) {
        // Copied to a mutable local because type 3 reuses it as a marker of whether a sheet was
        // shown.
        Object obj = value;
        String str;
        String str2;
        switch (this.type) {
            case 0:
                WalletCoinDetailFragment walletCoinDetailFragment = this.fragment;
                Resource resource = (Resource) obj;
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Success) {
                        // A Success carries the whole history list, which replaces the adapter's
                        // contents.
                        walletCoinDetailFragment.getWalletHistoryAdapter().submitList((List) ((Resource.Success) resource).data);
                        return;
                    } else if (resource instanceof Resource.Error) {
                        walletCoinDetailFragment.showError((Resource.Error) resource);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                WalletCoinDetailFragment walletCoinDetailFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                if (!(resource2 instanceof Resource.Loading)) {
                    HashMap hashMap = null;
                    if (resource2 instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource2;
                        // Success data is a Pair: first a map of RollingPrice, second a map of
                        // Ratio, each keyed by trading symbol. The whole Pair or either map may be
                        // null, and each map is read only when present.
                        Pair pair = (Pair) success.data;
                        HashMap hashMap2 = pair == null ? null : (HashMap) pair.getFirst();
                        Pair pair2 = (Pair) success.data;
                        if (pair2 != null) {
                            hashMap = (HashMap) pair2.getSecond();
                        }
                        if (hashMap != null) {
                            Portfolio portfolio = walletCoinDetailFragment2.portfolio;
                            if (portfolio == null) {
                                str2 = null;
                            } else {
                                String asset = portfolio.getAsset();
                                if (asset == null) {
                                    str2 = null;
                                } else {
                                    // The key is the asset in upper case plus USDT, so asset btc
                                    // looks up BTCUSDT. Locale.US keeps the upper-casing
                                    // independent of the device language. With no portfolio or
                                    // asset the key becomes nullUSDT, because string concatenation
                                    // turns null into that text.
                                    Locale locale = Locale.US;
                                    String upperCase = asset.toUpperCase(locale);
                                    str2 = upperCase;
                                }
                            }
                            Ratio ratio = (Ratio) hashMap.get(str2 + "USDT");
                        }
                        if (hashMap2 != null) {
                            Portfolio portfolio2 = walletCoinDetailFragment2.portfolio;
                            if (portfolio2 == null) {
                                str = null;
                            } else {
                                String asset2 = portfolio2.getAsset();
                                if (asset2 == null) {
                                    str = null;
                                } else {
                                    Locale locale2 = Locale.US;
                                    String upperCase2 = asset2.toUpperCase(locale2);
                                    str = upperCase2;
                                }
                            }
                            RollingPrice rollingPrice = (RollingPrice) hashMap2.get(str + "USDT");
                        }
                    } else if (resource2 instanceof Resource.Error) {
                        walletCoinDetailFragment2.showError((Resource.Error) resource2);
                    }
                }
                return;
            case 2:
                WalletCoinDetailFragment walletCoinDetailFragment3 = this.fragment;
                Resource resource3 = (Resource) obj;
                if (!(resource3 instanceof Resource.Loading)) {
                    if (resource3 instanceof Resource.Success) {
                        Resource.Success success2 = (Resource.Success) resource3;
                        // Null data means there is no balance history; that case is handled below
                        // by hiding the chart.
                        if (success2.data != null) {
                            LineChart lineChart = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment3.getBinding()).lineChartBalance;
                            ViewHelpersKt.makeVisible(lineChart);
                            View view = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment3.getBinding()).chartNoData;
                            view.setVisibility(View.GONE);
                            List list = (List) success2.data;
                            LineChart lineChart2 = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment3.getBinding()).lineChartBalance;
                            // Reset comes before setup on every Success, so each update starts
                            // from a reset chart rather than from one configured with the previous
                            // list.
                            ChartStyler.INSTANCE.resetChart(lineChart2);
                            LineChart lineChart3 = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment3.getBinding()).lineChartBalance;
                            Context requireContext = walletCoinDetailFragment3.requireContext();
                            // Draws the list with the lightish_green line colour and the
                            // bg_gradient_chart drawable.
                            ChartStyler.INSTANCE.setupLineChart(lineChart3, requireContext, list, ContextCompat.getColor(walletCoinDetailFragment3.requireContext(), R.color.lightish_green), ContextCompat.getDrawable(walletCoinDetailFragment3.requireContext(), R.drawable.bg_gradient_chart), false);
                            // The interval selector is set up only once.
                            if (!walletCoinDetailFragment3.isLoaded) {
                                ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment3.getBinding()).rvChartIntervals.setLayoutManager(new LinearLayoutManager(walletCoinDetailFragment3.requireContext(), 0, false));
                                // Six fixed range labels for the horizontal list set up above
                                // (orientation 0 in LinearLayoutManager is horizontal, and false
                                // means not reversed); the adapter is built with a
                                // WalletRangeListener for this screen.
                                List<String> listOf = CollectionsKt.listOf("1H", "1D", "1W", "1M", "3M", "1Y");
                                WalletChartIntervalsAdapter walletChartIntervalsAdapter = new WalletChartIntervalsAdapter(new WalletRangeListener(walletCoinDetailFragment3), 2);
                                ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment3.getBinding()).rvChartIntervals.setAdapter(walletChartIntervalsAdapter);
                                walletChartIntervalsAdapter.submitList(listOf);
                                // Set only after the adapter is attached; later Successes keep
                                // this adapter and its selectedIndex instead of replacing them.
                                walletCoinDetailFragment3.isLoaded = true;
                                return;
                            }
                            return;
                        }
                        LineChart lineChart4 = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment3.getBinding()).lineChartBalance;
                        // Made invisible rather than gone, so the chart keeps its space while the
                        // no-data text is shown.
                        ViewHelpersKt.makeInvisible(lineChart4);
                        MaterialTextView materialTextView = ((FragmentWalletCoinDetailBinding) walletCoinDetailFragment3.getBinding()).chartNoData;
                        ViewHelpersKt.makeVisible(materialTextView);
                        return;
                    } else if (resource3 instanceof Resource.Error) {
                        walletCoinDetailFragment3.showError((Resource.Error) resource3);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                WalletCoinDetailFragment walletCoinDetailFragment4 = this.fragment;
                Resource resource4 = (Resource) obj;
                if (!(resource4 instanceof Resource.Loading)) {
                    if (resource4 instanceof Resource.Success) {
                        // A Success with a deposit means one already exists, so its status sheet
                        // is shown; null data means there is none.
                        VirtualDeposit virtualDeposit = (VirtualDeposit) ((Resource.Success) resource4).data;
                        if (virtualDeposit != null) {
                            VirtualDepositStatusFragment virtualDepositStatusFragment = new VirtualDepositStatusFragment(virtualDeposit);
                            FragmentManager childFragmentManager = walletCoinDetailFragment4.getChildFragmentManager();
                            ViewHelpersKt.showBottomSheet(virtualDepositStatusFragment, childFragmentManager);
                            // obj now marks whether a sheet was shown: Unit if so, null if not,
                            // and the null case falls through to the new deposit form.
                            obj = Unit.INSTANCE;
                        } else {
                            obj = null;
                        }
                        if (obj == null) {
                            VirtualDepositFragment virtualDepositFragment = new VirtualDepositFragment();
                            FragmentManager childFragmentManager2 = walletCoinDetailFragment4.getChildFragmentManager();
                            ViewHelpersKt.showBottomSheet(virtualDepositFragment, childFragmentManager2);
                            return;
                        }
                        return;
                    } else if (resource4 instanceof Resource.Error) {
                        Resource.Error error = (Resource.Error) resource4;
                        // A 404 only means there is no virtual deposit yet.
                        if (error.code != 404) {
                            // Any other error is passed to report with its message and 0, and the
                            // flow then opens a new deposit form just as it does for a 404.
                            walletCoinDetailFragment4.report(error.message, 0);
                        }
                        VirtualDepositFragment virtualDepositFragment2 = new VirtualDepositFragment();
                        FragmentManager childFragmentManager3 = walletCoinDetailFragment4.getChildFragmentManager();
                        ViewHelpersKt.showBottomSheet(virtualDepositFragment2, childFragmentManager3);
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
