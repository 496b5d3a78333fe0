/*
 * Handles the four buttons of the wallet coin detail screen, chosen by type: open the history
 * filter sheet, go back, start a deposit or start a withdrawal. Deposit and withdrawal read the
 * app mode from the view model's setting repository. REAL mode replaces the screen inside
 * frameLayout_main through the parent fragment manager, while VIRTUAL mode works through bottom
 * sheets in the child fragment manager. Both REAL paths need the fragment's portfolio, and
 * withdrawal needs it in either mode.
 */
package app.wallet2;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import com.milarex.exchange.R;
import com.milarex.exchange.data.model.Mode;
import com.milarex.exchange.data.model.Portfolio;
import com.milarex.exchange.ui.deposit.DepositFragment;
import com.milarex.exchange.ui.wallets.walletCoinDetail.WalletCoinDetailFragment;
import com.milarex.exchange.ui.wallets.walletCoinDetail.WalletCoinDetailClickAction;
import com.milarex.exchange.ui.wallets.walletCoinDetail.filter.FilterBottomSheetFragment;
import com.milarex.exchange.ui.withdrawal.WithdrawalFragment;
import com.milarex.exchange.ui.withdrawal.virtual.VirtualWithdrawalFragment;

import app.ui.ViewHelpersKt;

public final class WalletCoinDetailClickListener implements View.OnClickListener {
    // Selects which button of the wallet coin detail screen was clicked.
    public final int type;
    /**
     * Screen this listener acts on; it supplies the view model, the portfolio and the fragment
     * managers.
     */
    public final WalletCoinDetailFragment fragment;

    public WalletCoinDetailClickListener(WalletCoinDetailFragment walletCoinDetailFragment, int i) {
        this.type = i;
        this.fragment = walletCoinDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WalletCoinDetailFragment walletCoinDetailFragment = this.fragment;
                // The chosen filter comes back through this action, which holds the detail
                // fragment.
                WalletCoinDetailClickAction filterAction = new WalletCoinDetailClickAction(walletCoinDetailFragment);
                Bundle bundle = new Bundle();
                FilterBottomSheetFragment filterBottomSheetFragment = new FilterBottomSheetFragment();
                filterBottomSheetFragment.setArguments(bundle);
                filterBottomSheetFragment.setOnFilterSelected(filterAction);
                // Shown in the child manager and tagged with its class name, so the sheet belongs
                // to the detail screen.
                filterBottomSheetFragment.show(walletCoinDetailFragment.getChildFragmentManager(), FilterBottomSheetFragment.class.getName());
                return;
            case 1:
                WalletCoinDetailFragment walletCoinDetailFragment2 = this.fragment;
                // The keyboard is hidden before navigating back so it does not remain open over
                // the previous screen.
                ViewHelpersKt.hideFragmentKeyboard(walletCoinDetailFragment2);
                ComponentActivity lifecycleActivity = walletCoinDetailFragment2.getActivity();
                // getActivity is null once the fragment is detached; the click then does nothing.
                if (lifecycleActivity != null) {
                    lifecycleActivity.onBackPressed();
                    return;
                }
                return;
            case 2:
                WalletCoinDetailFragment walletCoinDetailFragment3 = this.fragment;
                Mode mode = walletCoinDetailFragment3.getViewModel().getSettingRepository().getMode();
                switch (mode) {
                    case VIRTUAL:
                        // Virtual deposits are fetched by observing this LiveData, and type 3 of
                        // WalletCoinDetailObserver then shows the existing deposit's status sheet
                        // or a new deposit form. The observer is bound to the view lifecycle, so
                        // it stops when the view is destroyed.
                        walletCoinDetailFragment3.getViewModel().getVirtualDeposits().observe(walletCoinDetailFragment3.getViewLifecycleOwner(), new WalletCoinDetailObserver(walletCoinDetailFragment3, 3));
                        return;
                    case REAL:
                        Portfolio portfolio = walletCoinDetailFragment3.portfolio;
                        // Without a loaded portfolio there is no asset to deposit, and the click
                        // is ignored.
                        if (portfolio != null) {
                            DepositFragment depositFragment = DepositFragment.Companion.newInstance(portfolio.getAsset());
                            FragmentManager parentFragmentManager = walletCoinDetailFragment3.getParentFragmentManager();
                            // Replaces the detail screen in frameLayout_main through the parent
                            // manager, so the deposit screen takes the detail screen's place
                            // instead of nesting inside it.
                            ViewHelpersKt.replaceFragmentWithSlide(walletCoinDetailFragment3, depositFragment, R.id.frameLayout_main, parentFragmentManager, true, true);
                            return;
                        }
                        return;
                    // Modes other than VIRTUAL and REAL do nothing.
                    default:
                        return;
                }
            default:
                WalletCoinDetailFragment walletCoinDetailFragment4 = this.fragment;
                Portfolio portfolio2 = walletCoinDetailFragment4.portfolio;
                // The portfolio check comes before the mode check, so a missing portfolio blocks
                // the virtual withdrawal too, even though that sheet is not given the portfolio.
                if (portfolio2 != null) {
                    Mode mode2 = walletCoinDetailFragment4.getViewModel().getSettingRepository().getMode();
                    switch (mode2) {
                        case VIRTUAL:
                            VirtualWithdrawalFragment virtualWithdrawalFragment = new VirtualWithdrawalFragment();
                            FragmentManager childFragmentManager = walletCoinDetailFragment4.getChildFragmentManager();
                            ViewHelpersKt.showBottomSheet(virtualWithdrawalFragment, childFragmentManager);
                            return;
                        case REAL:
                            WithdrawalFragment withdrawalFragment = new WithdrawalFragment();
                            Bundle bundle2 = new Bundle();
                            // The portfolio travels as a Serializable argument under the key
                            // "portfolio"; anything reading these arguments must use the same key.
                            bundle2.putSerializable("portfolio", portfolio2);
                            withdrawalFragment.setArguments(bundle2);
                            FragmentManager parentFragmentManager2 = walletCoinDetailFragment4.getParentFragmentManager();
                            ViewHelpersKt.replaceFragmentWithSlide(walletCoinDetailFragment4, withdrawalFragment, R.id.frameLayout_main, parentFragmentManager2, true, true);
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
        }
    }
}
