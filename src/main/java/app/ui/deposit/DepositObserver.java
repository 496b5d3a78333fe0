/*
 * Reacts to Resource values for a DepositFragment: type 0 handles the coin wallet, and any other
 * type handles the selected asset. Loading shows the fragment's loading state and errors hide it.
 * A successful asset fills in the logo, the name and a horizontal list of networks, then starts
 * observing the wallet for the first network. A successful wallet is stored on the fragment and
 * reveals the QR area. When its address is non-empty, the same value is passed on to the
 * fragment's assetWalletObserver.
 */
package app.ui.deposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milarex.exchange.data.model.Asset;
import com.milarex.exchange.data.model.CoinWallet;
import com.milarex.exchange.data.model.Network;
import com.milarex.exchange.databinding.FragmentDepositBinding;
import com.milarex.exchange.ui.deposit.DepositFragment;
import com.milarex.exchange.ui.deposit.DepositNetworkItemInflater;
import com.milarex.exchange.ui.deposit.DepositNetworksAdapter;

import resource.Resource;
import app.ui.ViewHelpersKt;

import java.util.List;

public final class DepositObserver<T> implements Observer<T> {
    public final int type;
    public final DepositFragment fragment;

    public DepositObserver(DepositFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T o) {
        // Each value must be a Resource or the cast throws. A null value matches no branch below
        // and is ignored.
        Resource it = (Resource) o;
        // Type 0 observes the coin wallet, any other type the asset
        switch (type) {
            case 0:
                if (it instanceof Resource.Loading) {
                    fragment.showLoading();
                } else if (it instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) it;
                    // Stored before any check, so even a null wallet replaces the previous one,
                    // and the click listener's copy actions then do nothing.
                    fragment.coinWallet = (CoinWallet) success.data;
                    ConstraintLayout qrLayout = ((FragmentDepositBinding) fragment.getBinding()).depositClQr;
                    ViewHelpersKt.makeVisible(qrLayout);
                    CoinWallet coinWallet = (CoinWallet) success.data;
                    // A null or empty address only hides loading. Only a non-empty address is
                    // forwarded, and in that case loading is not hidden here.
                    if ((coinWallet == null ? null : coinWallet.getAddress()) != null
                            && ((CoinWallet) success.data).getAddress().length() > 0) {
                        fragment.assetWalletObserver
                                .onChanged(it);
                    } else {
                        fragment.hideLoading();
                    }
                } else if (it instanceof Resource.Error) {
                    // On a wallet error the QR area is hidden and the error is shown, so an
                    // address from an earlier success stays out of view.
                    fragment.hideLoading();
                    ConstraintLayout qrLayout = ((FragmentDepositBinding) fragment.getBinding()).depositClQr;
                    ViewHelpersKt.hideView(qrLayout);
                    fragment.showError((Resource.Error) it);
                }
                break;
            default:
                if (it instanceof Resource.Success) {
                    fragment.hideLoading();
                    Resource.Success success = (Resource.Success) it;
                    Asset asset = (Asset) success.data;
                    List<Network> networks;
                    if (asset == null) {
                        networks = null;
                    } else {
                        networks = asset.getNetworkList();
                    }

                    ImageView logo = ((FragmentDepositBinding) fragment.getBinding()).depositImgCurrentCoinLogo;
                    Asset logoAsset = (Asset) success.data;
                    // The logo is loaded at size 64. A null asset passes null for both the image
                    // and the name.
                    ViewHelpersKt.loadSizedImage(logo, logoAsset == null ? null : logoAsset.getAsset(), 64);
                    TextView coinName = ((FragmentDepositBinding) fragment.getBinding()).depositTvCurrentCoinName;
                    Asset nameAsset = (Asset) success.data;
                    coinName.setText(nameAsset == null ? null : nameAsset.getName());
                    // A null network list and an empty one both end with the networks area hidden,
                    // but only a non-empty list gets an adapter. Each new asset Success builds a
                    // fresh adapter.
                    if (networks != null) {
                        ConstraintLayout networksLayout = ((FragmentDepositBinding) fragment.getBinding()).depositClNetworks;
                        ViewHelpersKt.makeVisible(networksLayout);
                        if (!networks.isEmpty()) {
                            DepositNetworksAdapter depositNetworksAdapter = new DepositNetworksAdapter(
                                    DepositNetworkItemInflater.INSTANCE,
                                    new NetworkClickListener(fragment));
                            // Horizontal list of networks
                            ((FragmentDepositBinding) fragment.getBinding()).depositRvNetworks
                                    .setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 0, false));
                            ((FragmentDepositBinding) fragment.getBinding()).depositRvNetworks.setAdapter(depositNetworksAdapter);
                            depositNetworksAdapter.submitList(networks);
                        } else {
                            View networksView = ((FragmentDepositBinding) fragment.getBinding()).depositClNetworks;
                            networksView.setVisibility(View.GONE);
                        }

                        // The first network becomes the default: its description is shown and the
                        // wallet is requested for its network value. An empty list passes null to
                        // both.
                        Network firstNetwork = networks.isEmpty() ? null : networks.get(0);
                        fragment.showNetworkDescription(firstNetwork);
                        fragment.observeCoinWallet(firstNetwork == null ? null : firstNetwork.getNetwork());
                    } else {
                        // Without a network list, the description is cleared and the wallet is
                        // still requested, with null.
                        fragment.showNetworkDescription(null);
                        fragment.observeCoinWallet(null);
                        View networksView = ((FragmentDepositBinding) fragment.getBinding()).depositClNetworks;
                        networksView.setVisibility(View.GONE);
                    }
                } else if (it instanceof Resource.Loading) {
                    fragment.showLoading();
                } else if (it instanceof Resource.Error) {
                    // An asset error only hides loading. Unlike the wallet error, it shows no
                    // message and leaves the views as they are.
                    fragment.hideLoading();
                }
                break;
        }
    }
}
