/*
 * Observes two LiveData streams of the withdrawal screen and writes their results into
 * WithdrawalFragment's fields and views. With code 0 it receives the selected Asset. It stores the
 * asset, shows its name and logo, picks the first network with withdrawal enabled and builds the
 * networks list with that row preselected. It then resets the receive amount and asks the view
 * model for portfolios of the fragment's coin and the fragment for the fee. Any other code handles
 * the Boolean outcome of a withdrawal request: the QR scanner button is locked while loading and
 * unlocked when a Success or Error arrives. Errors in both branches go to showError.
 */
package app.withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.common.Reporter;
import resource.Resource;
import app.ui.ViewHelpersKt;
import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;
import com.milarex.exchange.data.model.AnalyticsEvents;
import com.milarex.exchange.data.model.Asset;
import com.milarex.exchange.data.model.Network;
import com.milarex.exchange.databinding.FragmentWithdrawalBinding;
import com.milarex.exchange.ui.withdrawal.WithdrawalFragment;
import com.milarex.exchange.ui.withdrawal.WithdrawalFragmentViewModelGetPortfoliosKt;
import com.milarex.exchange.ui.withdrawal.WithdrawalNetworksAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalObserver implements Observer {
    /**
     * 0 selects the asset handler; every other value selects the withdrawal result handler.
     */
    public final int action;
    public final WithdrawalFragment fragment;

    public WithdrawalObserver(WithdrawalFragment withdrawalFragment, int action) {
        this.action = action;
        this.fragment = withdrawalFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                WithdrawalFragment withdrawalFragment = this.fragment;
                Resource<? extends Asset> resource = (Resource) obj;
                WithdrawalFragment.Companion companion = WithdrawalFragment.Companion;
                Intrinsics.checkNotNullParameter(withdrawalFragment, "this$0");
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        // Stored before the fragment's later calls in this branch run. A Success
                        // with null data stores null, hands null name and logo to the views and
                        // takes the no-network path.
                        withdrawalFragment.asset = (Asset) success.data;
                        ((FragmentWithdrawalBinding) withdrawalFragment.getBinding()).withdrawalTvCurrentCoinName.setText(((Asset) success.data) == null ? null : ((Asset) success.data).getName());
                        ImageView imageView = ((FragmentWithdrawalBinding) withdrawalFragment.getBinding()).withdrawalImgCurrentCoinLogo;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.withdrawalImgCurrentCoinLogo");
                        ViewHelpersKt.loadSizedImage(imageView, ((Asset) success.data) == null ? null : ((Asset) success.data).getAsset(), 64);
                        List<Network> networkList2 = ((Asset) success.data) == null ? null : ((Asset) success.data).getNetworkList();
                        // A null network list hides the networks panel and sets the fee text to a
                        // dash. An empty but non-null list hides the panel without touching the
                        // fee text.
                        if (networkList2 != null) {
                            ConstraintLayout constraintLayout = ((FragmentWithdrawalBinding) withdrawalFragment.getBinding()).withdrawalClNetworks;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.withdrawalClNetworks");
                            ViewHelpersKt.makeVisible(constraintLayout);
                            // Stays null if no network allows withdrawal; the adapter then
                            // preselects position 0.
                            Integer selectedIndex = null;
                            if (!networkList2.isEmpty()) {
                                int index = 0;
                                Iterator it = networkList2.iterator();
                                // select the first network that allows withdrawal
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    // index tracks the list position so the preselected row
                                    // matches the chosen network; for example, networks [disabled,
                                    // enabled, enabled] select index 1.
                                    int nextIndex = index + 1;
                                    Network network = (Network) it.next();
                                    if (network.isWithdrawEnable()) {
                                        withdrawalFragment.network = network;
                                        TextView textView = ((FragmentWithdrawalBinding) withdrawalFragment.getBinding()).withdrawalTvFeeValue;
                                        Network network2 = withdrawalFragment.network;
                                        textView.setText(network2 == null ? null : ViewHelpersKt.formatDecimal(network2.getWithdrawFee(), 10, true, true, 3));
                                        withdrawalFragment.updateMemoVisibility();
                                        withdrawalFragment.updateNetworkDescription();
                                        selectedIndex = Integer.valueOf(index);
                                        break;
                                    }
                                    index = nextIndex;
                                }
                                // Runs whether or not the loop matched, so at this point the fee
                                // text always reflects the fragment's network field.
                                TextView textView2 = ((FragmentWithdrawalBinding) withdrawalFragment.getBinding()).withdrawalTvFeeValue;
                                Network network3 = withdrawalFragment.network;
                                textView2.setText(network3 == null ? null : ViewHelpersKt.formatDecimal(network3.getWithdrawFee(), 10, true, true, 3));
                                withdrawalFragment.updateNetworkDescription();
                                // A fresh adapter is built on every Asset emission, starting at
                                // the matched index or 0, with a NetworkSelectListener bound to
                                // this fragment for later picks.
                                ListAdapter<Network, ?> networksAdapter = new WithdrawalNetworksAdapter(WithdrawalFragment.NetworkAdapterFactory.INSTANCE, selectedIndex == null ? 0 : selectedIndex.intValue(), new NetworkSelectListener(withdrawalFragment));
                                ((FragmentWithdrawalBinding) withdrawalFragment.getBinding()).withdrawalRvNetworks.setAdapter(networksAdapter);
                                RecyclerView recyclerView = ((FragmentWithdrawalBinding) withdrawalFragment.getBinding()).withdrawalRvNetworks;
                                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.withdrawalRvNetworks");
                                ViewHelpersKt.disableItemAnimations(recyclerView);
                                // The list is submitted after the adapter is attached and item
                                // animations are turned off; the initial selection was already set
                                // in the constructor.
                                networksAdapter.submitList(networkList2);
                            } else {
                                View view = ((FragmentWithdrawalBinding) withdrawalFragment.getBinding()).withdrawalClNetworks;
                                Intrinsics.checkNotNullExpressionValue(view, "binding.withdrawalClNetworks");
                                view.setVisibility(View.GONE);
                            }
                        } else {
                            ((FragmentWithdrawalBinding) withdrawalFragment.getBinding()).withdrawalTvFeeValue.setText("--");
                            View view2 = ((FragmentWithdrawalBinding) withdrawalFragment.getBinding()).withdrawalClNetworks;
                            Intrinsics.checkNotNullExpressionValue(view2, "binding.withdrawalClNetworks");
                            view2.setVisibility(View.GONE);
                        }
                        // Every Success, with or without networks, resets the shown receive amount
                        // to zero and refreshes memo visibility.
                        withdrawalFragment.showReceiveAmount(0.0d);
                        withdrawalFragment.updateMemoVisibility();
                        WithdrawalViewModel viewModel = withdrawalFragment.getViewModel();
                        String coin = withdrawalFragment.coin;
                        // Throws NullPointerException if the fragment returns no view model, and
                        // the coin symbol is checked for null before portfolios are requested.
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(coin, "symbol");
                        WithdrawalFragmentViewModelGetPortfoliosKt.loadPortfolios(viewModel, coin);
                        // Fee loading is requested last, after the network choice has been stored
                        // on the fragment.
                        withdrawalFragment.loadFee();
                        break;
                    } else if (resource instanceof Resource.Error) {
                        Resource.Error error = (Resource.Error) resource;
                        Intrinsics.checkNotNullExpressionValue(error, "it");
                        withdrawalFragment.showError(error);
                        break;
                    }
                }
                break;
            default:
                WithdrawalFragment withdrawalFragment2 = this.fragment;
                Resource<? extends Boolean> resource2 = (Resource) obj;
                WithdrawalFragment.Companion companion2 = WithdrawalFragment.Companion;
                Intrinsics.checkNotNullParameter(withdrawalFragment2, "this$0");
                // From Loading until a Success or Error arrives, the QR scanner button stays
                // disabled.
                if (resource2 instanceof Resource.Loading) {
                    MaterialButton materialButton = ((FragmentWithdrawalBinding) withdrawalFragment2.getBinding()).withdrawalBtnQrScanner;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "binding.withdrawalBtnQrScanner");
                    ViewHelpersKt.disableView(materialButton);
                } else if (resource2 instanceof Resource.Success) {
                    // The WITHDRAW_SUCCESS analytics event is logged only on Success, before the
                    // message is shown and the fragment is removed.
                    withdrawalFragment2.getViewModel().getAnalyticsRepository().logEvent(AnalyticsEvents.WITHDRAW_SUCCESS);
                    MaterialButton materialButton2 = ((FragmentWithdrawalBinding) withdrawalFragment2.getBinding()).withdrawalBtnQrScanner;
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.withdrawalBtnQrScanner");
                    ViewHelpersKt.enableView(materialButton2);
                    // The message string is fetched while the fragment is still attached, before
                    // removeFragment runs.
                    String string = withdrawalFragment2.getString(R.string.message_withdrawal_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_withdrawal_success)");
                    withdrawalFragment2.report(string, 0);
                    withdrawalFragment2.removeFragment();
                } else if (resource2 instanceof Resource.Error) {
                    // On Error the button is re-enabled and, unlike on Success, the fragment stays
                    // in place.
                    MaterialButton materialButton3 = ((FragmentWithdrawalBinding) withdrawalFragment2.getBinding()).withdrawalBtnQrScanner;
                    Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.withdrawalBtnQrScanner");
                    ViewHelpersKt.enableView(materialButton3);
                    Resource.Error error2 = (Resource.Error) resource2;
                    Intrinsics.checkNotNullExpressionValue(error2, "it");
                    withdrawalFragment2.showError(error2);
                    break;
                }
                break;
        }
    }
}
