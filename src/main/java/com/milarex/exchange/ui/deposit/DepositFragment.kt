/*
 * Shows the deposit details for one asset: its name, a wallet address with a QR code, an optional
 * memo and a network description. onCreate must set asset from the arguments before onViewCreated
 * calls observeAssetWallet, because that method reads asset and needs both binding and
 * viewLifecycleOwner. Asset info reaches DepositObserver, and wallet results reach
 * assetWalletObserver. assetWalletObserver stores coinWallet and draws the memo, QR and address
 * text. The copy and share listeners read coinWallet, so they do nothing until a Success arrives
 * and again after an Error. Picking a new asset goes through DepositSearchCoinCallback, which
 * resets asset and calls observeAssetWallet again.
 */
package com.milarex.exchange.ui.deposit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.AnalyticsEvents
import com.milarex.exchange.data.model.CoinWallet
import com.milarex.exchange.data.model.Network
import com.milarex.exchange.databinding.FragmentDepositBinding
import app.ui.deposit.DepositViewModel
import app.ui.deposit.DepositObserver
import app.ui.dpToPx
import app.ui.hideView
import app.ui.makeVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resource.Resource
import app.utils.QrCodeGenerator
import app.utils.ClipboardHelper
import com.milarex.exchange.ui.selectCoin.SelectAssetFragment
import java.util.Locale

class DepositFragment :
    BaseViewBindingViewModelFragment<FragmentDepositBinding, DepositViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDepositBinding
        get() = FragmentDepositBinding::inflate

    /**
     * Makes the deposit-address analytics event fire at most once for each fragment instance,
     * however many times something is copied.
     */
    private var receiveEventSent = false
    /**
     * Set by a Success result and cleared by an Error; while it is null, every copy and share
     * click does nothing.
     */
    @JvmField var coinWallet: CoinWallet? = null

    override val viewModelClass = DepositViewModel::class

    /**
     * Assigned in onCreate and again by DepositSearchCoinCallback; reading it before onCreate
     * throws because it is lateinit.
     */
    lateinit var asset: String

    /**
     * Keeps the current asset-info LiveData so the next call can detach it before a new one is
     * attached.
     */
    private var assetInfoLiveData: LiveData<*>? = null

    fun observeAssetWallet() {
        binding.depositTvCurrentCoinName.text = asset.uppercase(Locale.US)
        // Without this, switching assets would leave the old asset's LiveData attached, and its
        // results would still reach a DepositObserver.
        assetInfoLiveData?.removeObservers(viewLifecycleOwner)
        // The repository flow is turned into LiveData that is collected in the view model's
        // coroutine context, so collection follows the view lifecycle observer attached below.
        val liveData = viewModel.exchangeRepository.getAssetInfo(asset)
            .asLiveData(viewModel.viewModelScope.coroutineContext)
        assetInfoLiveData = liveData
        liveData.observe(viewLifecycleOwner, DepositObserver(this, 1))
    }

    private var coinWalletLiveData: LiveData<*>? = null

    /**
     * Requests the wallet of [network], so a late result for an earlier asset or network no
     * longer reaches assetWalletObserver.
     */
    fun observeCoinWallet(network: String?) {
        // Detaching first keeps at most one wallet LiveData bound to assetWalletObserver at a
        // time.
        coinWalletLiveData?.removeObservers(viewLifecycleOwner)
        coinWalletLiveData = viewModel.observeCoinWallet(asset, network)
            .also { it.observe(viewLifecycleOwner, assetWalletObserver) }
    }

    @JvmField val assetWalletObserver: Observer<Resource<CoinWallet>> = Observer {
        when (it) {
            is Resource.Loading -> showLoading()
            is Resource.Success -> {
                coinWallet = it.data
                // The memo, QR and address updates run in a coroutine because of the suspend delay
                // below.
                lifecycleScope.launch {
                    val coinMemo = it.data.memo
                    // A null memo hides the whole memo group, including its copy icon.
                    if (coinMemo == null) {
                        binding.groupMemo.hideView()
                    } else {
                        binding.groupMemo.makeVisible()
                        binding.tvMemoValue.text = coinMemo
                    }

                    // The loading state stays on screen for 200 ms after the memo is set and
                    // before the QR is drawn.
                    delay(200)
                    hideLoading()

                    // The QR encodes the wallet address as a square bitmap of 200 dp per side,
                    // converted to pixels for this screen.
                    val qrCodeBitmap = QrCodeGenerator.generateQrCode(
                        it.data.address,
                        200.dpToPx(resources),
                        200.dpToPx(resources)
                    )
                    binding.depositImgQr.setImageBitmap(qrCodeBitmap)
                    binding.depositTvCurrentCoinSymbol.text = it.data.address
                }
            }

            is Resource.Error -> {
                // Clearing the wallet here stops copy and share from using an address that
                // belonged to an earlier request.
                coinWallet = null
                hideLoading()
                binding.depositTvCurrentCoinSymbol.text = ""
            }
        }
    }

    fun copyAddress(address: String) {
        if (!receiveEventSent) {
            viewModel.analyticsRepository.logEvent(AnalyticsEvents.RECEIVE_DEPOSIT_ADDRESS)
            receiveEventSent = true
        }
        val clipboard: ClipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The address argument is used both as the clip label and as the clip text.
        val clip = ClipData.newPlainText(address, address)
        // The address argument is used as both the label and the text of the clip.
        clipboard.setPrimaryClip(clip)
        report(getString(R.string.message_address_copied))
    }

    fun showNetworkDescription(network: Network?) {
        // The description is looked up in the current app language; a null network or a null
        // description hides the view.
        if (network?.getDepositDescription(viewModel.settingRepository.getLanguage()) == null) {
            binding.tvDescription.visibility = View.GONE
        } else {
            binding.tvDescription.text =
                network?.getDepositDescription(viewModel.settingRepository.getLanguage())
            binding.tvDescription.makeVisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbarDeposit)
        binding.toolbarDeposit.setTitle(getString(R.string.deposit))
        observeAssetWallet()
    }

    override fun initObservers() {
        // Opens the asset picker; the chosen asset comes back through DepositSearchCoinCallback.
        binding.depositClCurrentCoin.setOnClickListener {
            SelectAssetFragment.newInstance(false, onCoinSelected = DepositSearchCoinCallback(this))
                .show(parentFragmentManager, "")
        }

        binding.depositBtnCopyAddress.setOnClickListener() {
            coinWallet?.let {
                // A null address is copied as an empty string instead of skipping the copy.
                copyAddress(it.address ?: "")
            }
        }

        binding.depositBtnShare.setOnClickListener {
            coinWallet?.let {
                // Shares the address text through ClipboardHelper, with the share string as its
                // title arguments.
                ClipboardHelper.shareText(getString(R.string.share), it.address ?: "", getString(R.string.share), requireContext())
            }
        }

        binding.imgCopyAddress.setOnClickListener {
            coinWallet?.let {
                copyAddress(it.address ?: "")
            }
        }

        binding.imgCopyMemo.setOnClickListener {
            coinWallet?.let {
                // The memo goes through copyAddress, so it also passes the one-time analytics
                // check and shows the address-copied message.
                copyAddress(it.memo ?: "")
            }
        }
    }

    companion object {
        /**
         * Puts asset under the "asset" key that onCreate reads back.
         */
        fun newInstance(asset: String) =
            DepositFragment().apply {
                arguments = Bundle().apply {
                    putString("asset", asset)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "BTC" when there are no arguments or the key is missing.
        asset = arguments?.getString("asset") ?: "BTC"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
