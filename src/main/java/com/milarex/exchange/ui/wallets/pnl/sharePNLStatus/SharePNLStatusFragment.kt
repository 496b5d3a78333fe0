/*
 * Bottom sheet that renders a shareable PNL snapshot with a QR code for getting the app. The PNL
 * figures arrive as a fragment argument read in onCreate, which runs before initListeners fills
 * the text views from it. Cancel and share clicks both go to ShareClickListener, told apart by the
 * codes 0 and 1.
 */
package com.milarex.exchange.ui.wallets.pnl.sharePNLStatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.MilarexBuildFalavors
import com.milarex.exchange.data.model.UserPNLData
import com.milarex.exchange.databinding.FragmentSharePnlStatusBinding
import app.common.Reporter
import app.observers.ResultObserver
import share.ShareClickListener
import share.SharePnlViewModel
import share.pnlFlow
import app.ui.dpToPx
import app.ui.formatDecimal
import app.ui.setPercentChangeText
import app.utils.DateUtils
import app.utils.QrCodeGenerator
import java.text.MessageFormat
import kotlin.reflect.KClass

class SharePNLStatusFragment :
    BaseViewBindingViewModelBottomSheetFragment<FragmentSharePnlStatusBinding, SharePnlViewModel>(), Reporter {

    companion object {}

    override val viewModelClass: KClass<SharePnlViewModel>
        get() = SharePnlViewModel::class
    lateinit var userPNLData: UserPNLData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "userPNLData" argument must be set; without it the null result fails the non-null
        // cast and onCreate throws.
        userPNLData = arguments?.getSerializable("userPNLData") as UserPNLData
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSharePnlStatusBinding =
        FragmentSharePnlStatusBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    override fun initObservers() {
        binding.cancelButton.setOnClickListener(ShareClickListener(this@SharePNLStatusFragment, 0))
        binding.shareButton.setOnClickListener(ShareClickListener(this@SharePNLStatusFragment, 1))
    }

    override fun initListeners(){
        // Pick the download URL shown in the QR code
        val qrUrl = when {
            "deema" == MilarexBuildFalavors.CAFE_BAZAAR.toString() -> "https://cafebazaar.ir/app/com.example.trading"
            "deema" == MilarexBuildFalavors.MYKET.toString() -> "https://myket.ir/app/com.example.trading"
            else -> "https://content.example/getapk"
        }
        // Generate QR code
        val size = 200.dpToPx(resources)
        // Both size arguments are 200dp converted to pixels for the current screen density.
        val qrCodeBitmap = QrCodeGenerator.generateQrCode(qrUrl, size, 200.dpToPx(resources))
        binding.qrImage.setImageBitmap(qrCodeBitmap)
        // The flow becomes LiveData running in the view model's context and is observed with the
        // view lifecycle, so results reach this fragment only while its view exists.
        viewModel.repository.pnlFlow().asLiveData(viewModel.context)
            .observe(viewLifecycleOwner, ResultObserver(this))
        binding.dateText.text = DateUtils.currentDate().toString()
        // The balance is formatted to two decimals and then placed before the suffix, so a balance
        // that formats to 1234.50 shows as "1234.50 USDT".
        binding.totalAssetValueText.text = MessageFormat.format(
            "{0} USDT", userPNLData.balance.formatDecimal(2)
        )
        // Four rows follow, each at two decimals: absolute USDT amounts carry the suffix and
        // percentage returns do not, first for the total and then for today.
        binding.tvTotalPnlUSDTValue.setPercentChangeText(
            userPNLData.pnlTotal,
            decimalCount = 2,
            postFixText = "USDT"
        )
        binding.tvTotalPnlPercentValue.setPercentChangeText(
            userPNLData.returnTotal,
            decimalCount = 2
        )
        binding.tvTotalPnlTodayUSDTValue.setPercentChangeText(
            userPNLData.pnlDay,
            decimalCount = 2,
            postFixText = "USDT"
        )
        binding.tvTotalPnlTodayPercentValue.setPercentChangeText(
            userPNLData.returnDay,
            decimalCount = 2
        )
        // Drawdown is shown as a magnitude, so -8.5 is displayed as 8.5 before formatting.
        binding.maxDrawdownValueText.text = kotlin.math.abs(userPNLData.drawDown).formatDecimal(2)
    }

}
