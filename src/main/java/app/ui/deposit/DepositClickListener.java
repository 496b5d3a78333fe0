/*
 * Handles clicks for several views of a DepositFragment with one class, choosing the behaviour by
 * the action number given at construction. Action 0 opens the asset picker, actions 1 and 3 copy
 * the wallet address, and action 2 shares the shown deposit address text. Any other number copies
 * the wallet memo. The copy actions do nothing while the fragment has no coinWallet or the value
 * to copy is null.
 */
package app.ui.deposit;

import android.content.Context;
import android.view.View;

import com.milarex.exchange.R;
import com.milarex.exchange.data.model.CoinWallet;
import com.milarex.exchange.databinding.FragmentDepositBinding;
import com.milarex.exchange.ui.deposit.DepositFragment;
import com.milarex.exchange.ui.deposit.DepositSearchCoinCallback;
import com.milarex.exchange.ui.selectCoin.SelectAssetFragment;

import app.utils.ClipboardHelper;

public final class DepositClickListener implements View.OnClickListener {
    public final int action;
    public final DepositFragment fragment;

    public DepositClickListener(DepositFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CoinWallet coinWallet;
        // The action chosen at construction decides what a click does
        switch (action) {
            case 0:
                // Shows SelectAssetFragment on the parent fragment manager, tagged with its class
                // name, with a DepositSearchCoinCallback bound to this fragment.
                SelectAssetFragment.Companion.newInstance(false, null,
                        new DepositSearchCoinCallback(fragment))
                        .show(fragment.getParentFragmentManager(), SelectAssetFragment.class.getName());
                break;
            case 1:
                coinWallet = fragment.coinWallet;
                if (coinWallet != null) {
                    String address = coinWallet.getAddress();
                    if (address != null) {
                        fragment.copyAddress(address);
                    }
                }
                break;
            case 2:
                // The share string is used both as the first argument, held in address, and as the
                // chooser title. The shared text comes from the address text view, not from
                // coinWallet.
                String address = fragment.getString(R.string.share);
                String text = ((FragmentDepositBinding) fragment.getBinding()).depositTvDepositAddressValue.getText().toString();
                String chooserTitle = fragment.getString(R.string.share);
                Context context = fragment.requireContext();
                ClipboardHelper.Companion.shareText(address, text, chooserTitle, context);
                break;
            case 3:
                coinWallet = fragment.coinWallet;
                if (coinWallet != null) {
                    address = coinWallet.getAddress();
                    if (address != null) {
                        fragment.copyAddress(address);
                    }
                }
                break;
            // Any action other than 0 to 3 copies the memo through the same copyAddress call used
            // for addresses.
            default:
                coinWallet = fragment.coinWallet;
                if (coinWallet != null) {
                    address = coinWallet.getMemo();
                    if (address != null) {
                        fragment.copyAddress(address);
                    }
                }
                break;
        }
    }

}
