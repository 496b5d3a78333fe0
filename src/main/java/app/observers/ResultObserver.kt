/*
 * Receives LiveData emissions for thirty screen classes and turns each one into changes on that
 * screen's views. Each public constructor fixes an integer kind and keeps the screen as target.
 * onChanged switches on that kind, casts target back to the matching class and, for most kinds,
 * treats the value as a Resource with Loading, Success and Error branches. The longer handlers for
 * the PNL line and bar charts, the pie chart, the terms sheet, wallet activation, the web view and
 * withdrawal addresses sit in private methods that onChanged calls. A few branches start
 * observations of their own with FragmentObserver, tied to the fragment's view lifecycle, so one
 * emission can lead to further observers.
 */
package app.observers

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.R
import com.milarex.exchange.data.model.AssetPNLItem
import com.milarex.exchange.data.model.Challenge
import com.milarex.exchange.data.model.Country
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.LoginFlow
import com.milarex.exchange.data.model.PNLChartData
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.TetherInfoDto
import com.milarex.exchange.data.model.BravaVexRegisterDto
import com.milarex.exchange.data.model.BravaVexUserInfoDto
import com.milarex.exchange.data.model.User
import com.milarex.exchange.data.model.UserPNLData
import com.milarex.exchange.data.model.WalletHistory
import com.milarex.exchange.ui.deposit.virtual.virtualDeposit.VirtualDepositFragment
import com.milarex.exchange.ui.lock.LockActivity
import com.milarex.exchange.ui.login.fogetPassword.ForgetPasswordFragment
import com.milarex.exchange.ui.login.fogetPassword.confirmOtpForForgetPassword.ConfirmOtpForForgetPassword
import com.milarex.exchange.ui.login.fogetPassword.setNewPassword.SetNewPasswordFragment
import com.milarex.exchange.ui.login.register.RegisterFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.notification.AllNotificationFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.enterMobile.EnterMobileFragment
import com.milarex.exchange.ui.profile.accountSetting.editAccountField.EditAccountFieldFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.reset.ResetPasswordFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.steps.ResetPasswordStepsFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.steps.ResetPasswordStepsFragmentAdapter
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.ActiveGoogleAuthenticatorFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.deactiveGoogleAuthenticator.EldaVanFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.deactiveGoogleAuthenticator.status.EldaVanStatusFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.backupKey.BackupGAKeyFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.verifiatoinGA.VerificationGACodeFragment
import com.milarex.exchange.ui.referral.ReferralFragment
import com.milarex.exchange.ui.referral.editReferral.EditReferralBottomSheetDialogFragment
import com.milarex.exchange.ui.referral.friendsOfReferralId.FriendsOfReferralIdFragment
import com.milarex.exchange.ui.referral.referralCommissionsList.ReferralCommissionsListFragment
import com.milarex.exchange.ui.referral.referralFriendsList.ReferralFriendsListFragment
import com.milarex.exchange.ui.wallets.history.WalletHistoryFragment
import com.milarex.exchange.ui.wallets.history.deposits.WalletDepositsHistoryFragment
import com.milarex.exchange.ui.wallets.pnl.PNLDashboardFragment
import com.milarex.exchange.ui.wallets.pnl.chart.PNLChartFragment
import com.milarex.exchange.ui.wallets.pnl.list.PNLListFragment
import com.milarex.exchange.ui.wallets.pnl.pieChart.PieChartFragment
import com.milarex.exchange.ui.wallets.pnl.sharePNLStatus.SharePNLStatusFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConflict.BravaVexConflictFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConvert.BravaVexConvertFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConvertConfirmation.BravaVexConvertConfirmationFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexTerms.BravaVexTermsAndConditionsFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexWalletActivation.BravaVexWalletActivationFragment
import com.milarex.exchange.ui.webviewFragment.WebViewFragment
import com.milarex.exchange.ui.withdrawal.addresses.WithdrawalAddressesFragment
import resource.Resource
import app.asset.pnl.AssetPnlComparator
import app.common.FragmentObserver
import org.jsoup.nodes.Document
import resetpassword.ResetPasswordPageCallback
import resetpassword.ResetPasswordTabListener
import app.utils.EmailMasker
import com.milarex.exchange.ui.webviewFragment.WebViewFragmentClient
import app.ui.AxisValueFormatter
import app.ui.BarEntryLabelFormatter
import app.ui.disableView
import app.ui.dpToPx
import app.ui.enableView
import app.ui.formatDecimal
import app.ui.formatPercentString
import app.ui.hideFragmentKeyboard
import app.ui.makeInvisible
import app.ui.makeVisible
import app.ui.replaceFragmentWithSlide
import app.ui.resetChart
import app.ui.resolveThemeColor
import app.ui.setPercentChangeText
import app.ui.setupLineChartDefaults
import app.ui.showBottomSheet
import java.text.MessageFormat
import kotlin.math.absoluteValue

/**
 * Observer shared by many screens; [kind] picks the handler for the screen held in [target].
 */
class ResultObserver private constructor(
    private val kind: Int,
    private val target: Any,
) : Observer<Any?>{

    /**
     * Kind numbers run from 0 to 29 in constructor order, and onChanged matches on these exact
     * values. Kind 29 has no case of its own and is reached only through the else branch, so
     * renumbering or adding a constructor means changing the matching case and that fallback as
     * well.
     */
    constructor(fragment: VirtualDepositFragment): this(0, fragment)

    /**
     * Kind 1 is the only activity target; every other kind wraps a fragment.
     */
    constructor(activity: LockActivity): this(1, activity)

    constructor(fragment: ForgetPasswordFragment): this(2, fragment)

    constructor(fragment: SetNewPasswordFragment): this(3, fragment)

    constructor(fragment: RegisterFragment): this(4, fragment)

    constructor(fragment: AllNotificationFragment): this(5, fragment)

    constructor(fragment: EnterMobileFragment): this(6, fragment)

    constructor(fragment: EditAccountFieldFragment): this(7, fragment)

    constructor(fragment: ResetPasswordFragment): this(8, fragment)

    constructor(fragment: ResetPasswordStepsFragment): this(9, fragment)

    constructor(fragment: EldaVanFragment): this(10, fragment)

    constructor(fragment: BackupGAKeyFragment): this(11, fragment)

    constructor(fragment: VerificationGACodeFragment): this(12, fragment)

    constructor(fragment: EditReferralBottomSheetDialogFragment): this(13, fragment)

    constructor(fragment: FriendsOfReferralIdFragment): this(14, fragment)

    constructor(fragment: ReferralCommissionsListFragment): this(15, fragment)

    constructor(fragment: ReferralFriendsListFragment): this(16, fragment)

    constructor(fragment: WalletHistoryFragment): this(17, fragment)

    constructor(fragment: WalletDepositsHistoryFragment): this(18, fragment)

    constructor(fragment: PNLDashboardFragment): this(19, fragment)

    constructor(fragment: PNLChartFragment): this(20, fragment)

    constructor(fragment: PNLListFragment): this(21, fragment)

    constructor(fragment: PieChartFragment): this(22, fragment)

    constructor(fragment: SharePNLStatusFragment): this(23, fragment)

    constructor(fragment: BravaVexConvertFragment): this(24, fragment)

    constructor(fragment: BravaVexConvertConfirmationFragment): this(25, fragment)

    constructor(fragment: BravaVexTermsAndConditionsFragment): this(26, fragment)

    constructor(fragment: BravaVexWalletActivationFragment): this(27, fragment)

    constructor(fragment: WebViewFragment): this(28, fragment)

    /**
     * This kind is never named in onChanged; any kind without an explicit case falls through to
     * onWithdrawalAddressesResult.
     */
    constructor(fragment: WithdrawalAddressesFragment): this(29, fragment)

    /**
     * Handles kind 20. It fills three separate charts from one PNLChartData: balance as a line,
     * daily PNL as bars and drawdown as a red line. The return chart is drawn through drawCharts,
     * and the two buttons that switch the cumulative and daily return series on and off are wired
     * here.
     */
    private fun onPnlChartResult(o: Any?) {
        // The cast matches because only the PNLChartFragment constructor sets kind 20.
        val fragment = target as PNLChartFragment
        with(fragment) {
            when (val result = o) {
                is Resource.Loading -> {
                    // While loading, each chart and both series buttons are hidden and a progress
                    // view is shown in each chart's place. The Success and Error branches undo
                    // this through hideProgressBars.
                    binding.lineChartBalance.makeInvisible()
                    binding.combinedChartReturn.makeInvisible()
                    binding.barChartPNLDay.makeInvisible()
                    binding.lineChartLoss.makeInvisible()


                    binding.progressLineChartBalance.makeVisible()
                    binding.progressLineChartReturn.makeVisible()
                    binding.progressBarChartPNLDay.makeVisible()
                    binding.progressLineChartLoss.makeVisible()

                    binding.milarexChartButtonCumulative.makeInvisible()
                    binding.milarexChartButtonReturn.makeInvisible()
                }

                is Resource.Success<*> -> {
                    // Progress views are hidden before the data is checked, so a Success with null
                    // data leaves the charts hidden and no spinner showing.
                    hideProgressBars()
                    (result.data as PNLChartData?)?.let { data ->
                        chartData= data
                        // Each series is aligned by index with pnlDate, which supplies the entry
                        // label. For example, balance [100, 105] with dates d0, d1 gives Entry(0,
                        // 100, label of d0) and Entry(1, 105, label of d1). pnlDate must be at
                        // least as long as balance, pnlDay and drawDown, or the index lookup
                        // throws.
                        val balanceEntries = data.balance.mapIndexed { index, balance ->
                            Entry(
                                index.toFloat(),
                                balance.toFloat(),
                                formatDateForTimeFrame(data.pnlDate[index])
                            )
                        }
                        // resetChart runs before new entries are applied, so data from an earlier
                        // emission does not stay on the chart.
                        binding.lineChartBalance.apply {
                            resetChart()
                            makeVisible()
                            setupLineChartDefaults(requireContext(), balanceEntries)
                        }
                        // The first draw passes both return series. This matches the button state
                        // set further down, where the return button starts selected and the
                        // cumulative button starts selected whenever returnCumulative is present.
                        drawCharts(data.returnCumulative, data.returnDay, data.pnlDate)
                        // Bar x positions are entry indices, as in the line charts, so the same
                        // pnlDate index labels each bar.
                        val pnlDayEntries = data.pnlDay.mapIndexed { index, value ->
                            BarEntry(index.toFloat(), value.toFloat(), formatDateForTimeFrame(data.pnlDate[index]))
                        }

                        val barChart= binding.barChartPNLDay.apply {
                            resetChart()
                            makeVisible()
                        }
                        val context = requireContext()
                        // The data set has no label because the legend is turned off further down.
                        // Value text over the bars is switched off, and a single primary color is
                        // applied to every bar.
                        val barDataSet = BarDataSet(pnlDayEntries, null)
                        val barColors = intArrayOf(ContextCompat.getColor(context, R.color.colorPrimary))
                        barDataSet.setDrawValues(false)
                        barDataSet.setColors(*barColors)
                        val barData = BarData(barDataSet)
                        barChart.xAxis.setDrawGridLines(true)
                        barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
                        // Any child views left on the chart from an earlier result are removed
                        // before it is set up again.
                        barChart.removeAllViews()
                        barChart.description.isEnabled = false
                        // Axis and label colors come from theme attributes rather than fixed
                        // colors, so the chart follows the active theme.
                        barChart.axisLeft.textColor = context.resolveThemeColor(R.attr.milarex_TextColor)
                        barChart.axisLeft.isEnabled = true
                        barChart.axisRight.isEnabled = false
                        barChart.animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
                        // In the chart library these durations are in milliseconds: 500 for the x
                        // direction and 1000 for the y direction.
                        barChart.animateXY(500, 1000)
                        val font = ResourcesCompat.getFont(context, R.font.font_medium)
                        barChart.xAxis.typeface = font
                        barChart.xAxis.axisLineColor = context.resolveThemeColor(R.attr.milarex_BackgroundCard)
                        barChart.xAxis.textColor = context.resolveThemeColor(R.attr.milarex_TextColor)
                        // Data is set before the axis formatters and label count below are
                        // applied. invalidate at the end redraws with all settings in place.
                        barChart.setData(barData)
                        barChart.xAxis.setDrawLabels(true)
                        barChart.setTouchEnabled(false)
                        barChart.setDragEnabled(true)
                        barChart.setScaleEnabled(false)
                        barChart.setPinchZoom(false)
                        barChart.xAxis.setCenterAxisLabels(true)
                        // The x-axis formatter is built from the same pnlDayEntries, so axis
                        // labels come from the entry labels made from pnlDate, not from the raw
                        // float index.
                        barChart.xAxis.valueFormatter = BarEntryLabelFormatter(pnlDayEntries)
                        barChart.axisLeft.valueFormatter = AxisValueFormatter()
                        barChart.xAxis.disableAxisLineDashedLine()
                        barChart.xAxis.labelRotationAngle = 0f
                        // The rotated label height is written straight into the axis field, using
                        // 24 dp converted to pixels for this chart's resources.
                        barChart.xAxis.mLabelRotatedHeight = 24.dpToPx(barChart.resources)
                        // With force set to true, the chart library draws exactly five evenly
                        // spaced x labels, whatever the number of bars.
                        barChart.xAxis.setLabelCount(5, true)
                        barChart.legend.isEnabled = false
                        barChart.invalidate()


                        // The drawdown series uses the same index and date alignment as balance,
                        // drawn with the theme's red color and a red gradient fill.
                        val lossEntries = data.drawDown.mapIndexed { index, value ->
                            Entry(index.toFloat(), value.toFloat(), formatDateForTimeFrame(data.pnlDate[index]))
                        }

                        binding.lineChartLoss.apply {
                            resetChart()
                            makeVisible()
                            setupLineChartDefaults(
                                requireContext(),
                                lossEntries,
                                requireContext().resolveThemeColor(R.attr.milarex_Red),
                                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gradient_chart_red)
                            )
                        }
                        // Toggle state is rebuilt from chartData, the field assigned just above,
                        // on every successful emission. cumulativeVisible and returnVisible are
                        // fragment fields that both click listeners read and write.
                        chartData?.let { data ->
                            if (data.returnCumulative != null) {
                                binding.milarexChartButtonCumulative.makeVisible()
                                cumulativeVisible = true
                                binding.milarexChartButtonCumulative.select()
                            } else {
                                binding.milarexChartButtonCumulative.makeInvisible()
                                cumulativeVisible = false
                            }
                            // The return series always starts visible and selected.
                            returnVisible = true
                            binding.milarexChartButtonReturn.run {
                                makeVisible()
                                select()
                                // The two buttons never let both series be deselected. Tapping a
                                // selected button clears it only if the other series is visible,
                                // and tapping an unselected one selects it only if the other is
                                // off. For example, with both selected, tapping return clears it
                                // and draws cumulative only; tapping cumulative then does nothing,
                                // because it is the only visible series.
                                setOnClickListener {
                                    if (selected()) {
                                        if (cumulativeVisible) {
                                            unSelect()
                                            returnVisible = false
                                        }
                                    } else {
                                        if (!cumulativeVisible) {
                                            select()
                                            returnVisible = true
                                        }
                                    }
                                    // The chart is redrawn after every tap, even when the tap
                                    // changed nothing. A series that is switched off is passed as
                                    // null.
                                    drawCharts(
                                        if (cumulativeVisible) data.returnCumulative else null,
                                        if (returnVisible) data.returnDay else null,
                                        data.pnlDate
                                    )
                                }
                            }
                            // This mirrors the return button's rule with the roles swapped. Since
                            // its button is hidden when returnCumulative is null, this listener
                            // only runs when cumulative data exists.
                            binding.milarexChartButtonCumulative.run {
                                setOnClickListener {
                                    if (selected()) {
                                        if (returnVisible) {
                                            unSelect()
                                            cumulativeVisible = false
                                        }
                                    } else {
                                        if (!returnVisible) {
                                            select()
                                            cumulativeVisible = true
                                        }
                                    }
                                    drawCharts(
                                        if (cumulativeVisible) data.returnCumulative else null,
                                        if (returnVisible) data.returnDay else null,
                                        data.pnlDate
                                    )
                                }
                            }
                        }
                    }
                }

                is Resource.Error -> {
                    // On error the progress views are cleared, but the charts stay hidden, as set
                    // during loading.
                    hideProgressBars()
                    showError(result)
                }
            }
        }
    }

    /**
     * Handles kind 22. It builds a donut chart of each asset's share of the summed daily return,
     * with the percentage written into the legend label rather than drawn on the slices.
     */
    private fun onPieChartResult(o: Any?) {
        val fragment = target as PieChartFragment
        with(fragment) {
            when (val result = o) {
                is Resource.Loading -> {
                    // The chart is hidden while the spinner shows. showChart reverses this in both
                    // the Success and Error branches.
                    binding.pbLoading.makeVisible()
                    binding.pieChart.makeInvisible()
                }

                is Resource.Success<*> -> {
                    showChart()
                    // The list cast is unchecked. A Success whose data is not a list of
                    // AssetPNLItem fails only when the items are read.
                    val data = result.data as List<AssetPNLItem>?
                    data?.let { list ->
                        val sortedList = list.sortedWith(AssetPnlComparator())
                        // Slice sizes are the raw returnDay values. The percentage shown is each
                        // value divided by this sum, so the percentages add up to roughly 100
                        // apart from rounding.
                        val totalReturnDay = sortedList.sumOf { it.returnDay }
                        val entries = sortedList.map { item ->
                            val percent =
                                (item.returnDay / totalReturnDay * 100).formatDecimal(2).formatPercentString()
                            PieEntry(item.returnDay.toFloat(), "${item.asset} $percent")
                        }
                        // Seven fixed colors. The chart library picks a slice color by index
                        // modulo the list size, so an eighth asset reuses the first color.
                        val colors = arrayListOf(
                            Color.parseColor("#304567"),
                            Color.parseColor("#991cfc"),
                            Color.parseColor("#f0bb0e"),
                            Color.parseColor("#22c75c"),
                            Color.parseColor("#1ca7fc"),
                            Color.parseColor("#909090"),
                            Color.parseColor("#3ca567")
                        )

                        // Slice value text is off; the legend labels carry the asset names and
                        // percentages instead.
                        val dataSet = PieDataSet(entries, null).apply {
                            this.colors = colors
                            setDrawValues(false)
                        }

                        val pieData = PieData(dataSet)
                        binding.pieChart.apply {
                            removeAllViews()
                            // Touch is off, so slices cannot be tapped or rotated. The chart is
                            // only for display.
                            setTouchEnabled(false)
                            description.isEnabled = false
                            animation = AnimationUtils.loadAnimation(fragment.context,R.anim.fade_in)
                            animateXY(500,1000)
                            // The legend is placed outside the pie, on the right, as a vertical
                            // list with the theme's text color and the medium font.
                            legend.apply {
                                verticalAlignment = Legend.LegendVerticalAlignment.CENTER
                                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                                orientation = Legend.LegendOrientation.VERTICAL
                                val font = ResourcesCompat.getFont(requireContext(), R.font.font_medium)
                                textColor = requireContext().resolveThemeColor(R.attr.milarex_TextColor)
                                typeface = font
                                setDrawInside(false)
                            }
                            this.data = pieData
                            legend.isEnabled = true
                            setDrawCenterText(false)
                            isDrawHoleEnabled = true
                            // The hole is filled with a fully transparent color, so the background
                            // behind the chart shows through the donut center.
                            setHoleColor(Color.parseColor("#00000000"))
                            setDrawSlicesUnderHole(false)
                            // In the chart library, the hole radius is a percentage of the pie
                            // radius, so slices form a ring over the outer 45 percent.
                            holeRadius = 55f
                            setDrawMarkers(false)
                            // Entry labels on slices are turned off because each label already
                            // appears in the legend.
                            setDrawEntryLabels(false)
                            description.isEnabled = false
                            invalidate()
                        }
                    }
                }

                is Resource.Error -> {
                    // On error the chart area is shown again without new data, and the error goes
                    // to showError.
                    showChart()
                    showError(result)
                }
            }
        }
    }

    /**
     * Handles kind 26. A successful registration call returns a status, and the next bottom sheet
     * is chosen from it. A Loading emission does nothing.
     */
    private fun onTermsResult(o: Any?) {
        val fragment = target as BravaVexTermsAndConditionsFragment
        with(fragment) {
            when (val result = o) {
                is Resource.Loading -> {
                }

                is Resource.Success<*> -> {
                    // The status VERIFY_OTP_REQUIRED opens the activation sheet. The mobile number
                    // stored on this fragment is passed to it under the key mobileNumber.
                    if ((result.data as BravaVexRegisterDto?)?.status == "VERIFY_OTP_REQUIRED") {
                        val mobileNumber = fragment.mobileNumber
                        val activationFragment = BravaVexWalletActivationFragment().apply {
                            arguments = Bundle().apply {
                                putString("mobileNumber", mobileNumber)
                            }
                        }
                        // The new sheet is shown through the parent fragment manager before this
                        // sheet dismisses itself, while this fragment is still attached.
                        activationFragment.showBottomSheet(parentFragmentManager)
                        dismiss()
                    }
                    // This is a separate check. The status REGISTER_REQUIRED opens the conflict
                    // sheet instead, and any other status, or null data, leaves this sheet open
                    // with no change.
                    if ((result.data as BravaVexRegisterDto?)?.status == "REGISTER_REQUIRED") {
                        val conflictFragment = BravaVexConflictFragment()
                        conflictFragment.showBottomSheet(parentFragmentManager)
                        dismiss()
                    }
                }

                is Resource.Error -> {
                    showError(result)
                }
            }
        }
    }

    /**
     * Handles kind 27. The sheet only closes itself on success; a Loading emission has no visible
     * effect.
     */
    private fun onWalletActivationResult(o: Any?) {
        val fragment = target as BravaVexWalletActivationFragment
        with(fragment) {
            when (val result = o) {
                is Resource.Loading -> {
                }

                is Resource.Success<*> -> {
                    dismiss()
                }

                is Resource.Error -> {
                    showError(result)
                }
            }
        }
    }

    /**
     * Handles kind 28. The value here is a Pair, not a Resource: the first element is a nullable
     * base URL string and the second a jsoup Document. Any other shape makes a cast throw.
     */
    private fun onWebViewResult(o: Any?) {
        val fragment = target as WebViewFragment
        val pair = o as Pair<*,*>
        with(fragment) {
            // The whole parsed document is serialized with outerHtml and loaded as UTF-8 HTML
            // against the base URL, so relative links and resources resolve against that URL. The
            // history URL argument is an empty string.
            binding.contentWebView.loadDataWithBaseURL( pair.first as String?, (pair.second as Document).outerHtml(), "text/html", "utf-8", "")
            // LOAD_CACHE_ELSE_NETWORK makes the WebView use cached resources when available, even
            // if they have expired, and go to the network only otherwise.
            binding.contentWebView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            // The client is given the fragment, so it can act on the screen when page events fire.
            binding.contentWebView.webViewClient = WebViewFragmentClient(fragment)
        }
    }

    /**
     * Handles kind 29 and any other kind without its own case. It gives the list from a Success
     * straight to the adapter's submit.
     */
    private fun onWithdrawalAddressesResult(o: Any?) {
        val fragment = target as WithdrawalAddressesFragment
        with(fragment) {
            when (val result = o) {
                is Resource.Loading -> {
                }

                is Resource.Success<*> -> {
                    withdrawalAddressesAdapter.submit(result.data as List<Nothing>?)
                }

                is Resource.Error -> {
                    showError(result)
                }
            }
        }
    }

    /**
     * The entry point for every emission. The case on kind picks how to read the value. Most kinds
     * expect a Resource subtype; kinds 17 and 23 expect a User, kind 18 a WalletHistory and kind
     * 28 a Pair. Values of any other type fall through every Resource branch without effect.
     */
    override fun onChanged(value: Any?) {
        when(kind) {
            0->{
                    // The cast can only fail if kind and target disagree, and the constructors
                    // keep them paired.
                    val fragment = target as VirtualDepositFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                            }

                            is Resource.Success<*> -> {
                                // Each Success attaches a new FragmentObserver, carrying this
                                // result and the fragment, to the view model's deposit LiveData.
                                // It is bound to viewLifecycleOwner, so it is removed when the
                                // view is destroyed.
                                viewModel.depositLiveData.observe(
                                    viewLifecycleOwner,
                                    FragmentObserver(
                                        result,
                                        fragment
                                    )
                                )
                            }

                            is Resource.Error -> {
                                // An error is reported through reportDefault with its message, and
                                // then the deposit dialog closes.
                                reportDefault(result.message)
                                dismiss()
                            }
                        }
                    }

                }
            1->{
                    val activity = target as LockActivity
                    with(activity) {
                        when (val result = value) {
                            is Resource.Loading -> {
                            }

                            is Resource.Success<*> -> {
                                // Touch ID and password confirmation are both reset before
                                // leaving, so the next launch does not skip those checks based on
                                // stale flags.
                                viewModel.setTouchIdIsEnable(false)
                                viewModel.setPasswordConfirmed(false)
                                val message = getString(R.string.message_logout_success)
                                reportDefault(message)

                                // MainActivity is started with needToLoginAgain set to true, and
                                // finish then removes this lock screen from the task.
                                Intent(activity, MainActivity::class.java).run {
                                    putExtra("needToLoginAgain", true)
                                    startActivity(this)
                                }
                                finish()
                            }

                            is Resource.Error -> {
                                showError(result)
                            }
                        }
                    }

                }
            2->{
                    val fragment = target as ForgetPasswordFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                                // The submit button is hidden while the progress bar shows, so the
                                // request cannot be sent twice. Both later branches restore the
                                // button.
                                binding.forgetPasswordPbLoading.makeVisible()
                                binding.btnSubmit.makeInvisible()
                            }

                            is Resource.Success<*> -> {
                                binding.forgetPasswordPbLoading.visibility = View.GONE
                                binding.btnSubmit.makeVisible()
                                (result.data as ImportantLoginResponse?)?.let { importantLoginResponse ->
                                    val email = binding.etEmail.text.toString()
                                    val args = Bundle().apply {
                                        putString("email", email)
                                        putSerializable(
                                            "importantLoginResponse",
                                            importantLoginResponse
                                        )
                                    }
                                    val otpFragment = ConfirmOtpForForgetPassword()
                                    otpFragment.arguments = args
                                    // The OTP step slides in on the parent fragment manager. A
                                    // Success with null data restores the button but does not
                                    // navigate.
                                    replaceFragmentWithSlide(otpFragment,
                                        fragmentManager = parentFragmentManager)
                                }
                            }

                            is Resource.Error -> {
                                binding.forgetPasswordPbLoading.visibility = View.GONE
                                binding.btnSubmit.makeVisible()
                                showError(result)
                            }
                        }
                    }

                }
            3->{
                    val fragment = target as SetNewPasswordFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                            }

                            is Resource.Success<*> -> {
                                // After the password change, the keyboard is closed and a success
                                // message is shown before the flow is unwound.
                                hideFragmentKeyboard()
                                val message = getString(R.string.message_password_successfully_changed)
                                reportDefault(message)

                                // popBackStack with POP_BACK_STACK_INCLUSIVE removes the
                                // back-stack entry named after ForgetPasswordFragment's class,
                                // along with every entry above it. It depends on that screen
                                // having been added to the back stack under its class name.
                                parentFragmentManager.beginTransaction().apply {
                                    parentFragmentManager.popBackStack(
                                        ForgetPasswordFragment::class.java.name,
                                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                                    )
                                    commit()
                                }
                            }

                            is Resource.Error -> {
                                // Only the error path calls hideSubmitLoading here; the success
                                // path leaves the screen instead.
                                hideSubmitLoading()
                                showError(result)
                            }
                        }
                    }

                }
            4->{
                    val fragment = target as RegisterFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                                // The register button is disabled as well as hidden, so it cannot
                                // fire even if another path shows it again.
                                binding.registerBtnRegister.disableView()
                                binding.registerBtnRegister.makeInvisible()
                                binding.registerPbRegister.makeVisible()
                            }

                            is Resource.Success<*> -> {
                                // Success and Error both restore the button and hide the progress
                                // bar. Navigation to verification happens only when the data is a
                                // non-null Challenge.
                                hideFragmentKeyboard()
                                binding.registerBtnRegister.makeVisible()
                                binding.registerPbRegister.visibility = View.GONE
                                binding.registerBtnRegister.enableView()
                                (result.data as Challenge?)?.let { challenge ->
                                    navigateToVerifyFragment(challenge)
                                }
                            }

                            is Resource.Error -> {
                                binding.registerBtnRegister.makeVisible()
                                binding.registerPbRegister.visibility = View.GONE
                                // On error the button is re-enabled through enableSubmit rather
                                // than enableView directly.
                                enableSubmit()
                                showError(result)
                            }
                        }
                    }

                }
            5->{
                    val fragment = target as AllNotificationFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                                // isLoading is set while a page is in flight and is cleared on
                                // both Success and Error. The retry button is hidden until an
                                // error shows it again.
                                binding.btnRetry.visibility = View.GONE
                                isLoading = true
                                binding.notificationPbLoading.makeVisible()
                            }

                            is Resource.Success<*> -> {
                                isLoading = false
                                binding.notificationSwipeRefreshLayoutRefresh.isRefreshing = false
                                binding.notificationPbLoading.visibility = View.GONE
                                // The incoming page is appended to the fragment's notifications
                                // list, which holds every notification loaded so far.
                                val newNotifications = result.data as List<Nothing>?
                                if ((newNotifications?.size ?: 0) == 0 && notifications.size < 1) {
                                    binding.notificationImgNoData.makeVisible()
                                    binding.notificationTvNoData.makeVisible()
                                } else {
                                    binding.notificationImgNoData.visibility = View.GONE
                                    binding.notificationTvNoData.visibility = View.GONE
                                    newNotifications?.let { newNotifications ->
                                        if (notifications.size < 1) {
                                            notifications.addAll(newNotifications)
                                            adapter.submit(notifications)
                                        } else {
                                            // The insert position is the size before adding. For
                                            // example, 20 existing items and a page of 10 notify
                                            // an insert at 20 with a count of 10.
                                            val lastSize = notifications.size
                                            notifications.addAll(newNotifications)
                                            adapter.notifyItemRangeInserted(
                                                lastSize,
                                                newNotifications.size
                                            )
                                        }
                                    }
                                }
                            }

                            is Resource.Error -> {
                                isLoading = false
                                binding.notificationSwipeRefreshLayoutRefresh.isRefreshing = false
                                binding.notificationPbLoading.visibility = View.GONE
                                binding.btnRetry.makeVisible()
                                showError(result)
                            }
                        }
                    }

                }
            6->{
                    val fragment = target as EnterMobileFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                                showLoading()
                            }

                            is Resource.Success<*> -> {
                                hideLoading()
                                // The country list replaces any earlier list, and a null data
                                // value sets it to null.
                                countries = result.data as List<Country>?
                                val myCountry = countries?.firstOrNull { it.code == "IR" }
                                myCountry?.let { setSelectedCountry(it) }
                            }

                            is Resource.Error -> {
                                hideLoading()
                                showError(result)
                            }
                        }
                    }

                }
            7->{
                    val fragment = target as EditAccountFieldFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                            }

                            is Resource.Success<*> -> {
                                // On success, the keyboard closes, a message shows and the
                                // optional onSuccess callback runs before a back press leaves the
                                // screen. The back press only happens when the host is
                                // MainActivity.
                                hideFragmentKeyboard()
                                reportDefault(getString(R.string.added_successful))
                                onSuccess?.invoke()
                                (activity as? MainActivity)?.onBackPressed()
                            }

                            is Resource.Error -> {
                                showError(result)
                            }
                        }
                    }

                }
            8->{
                    val fragment = target as ResetPasswordFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                                // Loading only hides the keyboard; no progress view is shown here.
                                hideFragmentKeyboard()
                            }

                            is Resource.Success<*> -> {
                                // A successful reset logs the user out through the repository
                                // before moving to the final step.
                                viewModel.userRepository.logout()
                                reportDefault(getString(R.string.message_logout_success))
                                (parentFragment as? ResetPasswordStepsFragment)?.let {
                                    it.fromMainActivity = true
                                    it.binding.viewPagerFragments.setCurrentItem(
                                        2,
                                        true
                                    )
                                }
                            }

                            is Resource.Error -> {
                                showError(result)
                            }
                        }
                    }

                }
            9->{
                    val fragment = target as ResetPasswordStepsFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                            }

                            is Resource.Success<*> -> {
                                // Only the first stage of the login flow is used, and its steps
                                // feed the pager adapter. A null stages list makes the !! below
                                // throw, and an empty one makes get(0) throw.
                                val stages = (result.data as LoginFlow?)?.stages
                                // Swiping is turned off, so pages change only when code sets the
                                // current item, as the reset branch does.
                                binding.viewPagerFragments.isUserInputEnabled = false
                                val steps = stages?.get(0)?.steps
                                // Three fixed titles drive both the number of pager pages passed
                                // to the adapter and the number of tabs built below.
                                val titles = listOf(
                                    getString(R.string.confirm_email),
                                    getString(R.string.new_password),
                                    getString(R.string.done)
                                )
                                binding.viewPagerFragments.adapter =
                                    ResetPasswordStepsFragmentAdapter(
                                        childFragmentManager,
                                        viewLifecycleOwner.lifecycle,
                                        titles,
                                        steps!!
                                    )
                                // A tab with a custom layout is added for each title, and then its
                                // title, radio image and dotted connector images are looked up and
                                // styled by position.
                                repeat(titles.size) { index ->
                                    binding.tabLayout.addTab(
                                        binding.tabLayout.newTab()
                                            .apply {
                                                setCustomView(R.layout.view_tablayout_change_mobile_number)
                                            }
                                    )
                                    val tabView =
                                        binding.tabLayout.getTabAt(index)?.customView
                                    val textView =
                                        tabView?.findViewById<TextView>(R.id.changeMobileTabLayoutTvTitle)
                                    val radioButton =
                                        tabView?.findViewById<ImageView>(R.id.changeMobileTabLayoutRadioButtonChecked)
                                    val dottedStart =
                                        tabView?.findViewById<ImageView>(R.id.imgDottedStart)
                                    val dottedEnd =
                                        tabView?.findViewById<ImageView>(R.id.imgDottedEnd)
                                    textView?.text = titles[index]

                                    // The cases are checked in order. With three titles, index 1
                                    // takes the middle case and index 2 matches titles.size - 1,
                                    // so the else case only applies to middle tabs when there are
                                    // more than three titles.
                                    when (index) {
                                        // The first tab hides its leading dotted line and gets the
                                        // selected style from updateTabSelection.
                                        0 -> {
                                            dottedStart?.makeInvisible()
                                            updateTabSelection(tabView, 0)
                                        }
                                        // Unselected tabs get the theme's unselected text color
                                        // and an outlined circle for the radio image.
                                        1 -> {
                                            dottedStart?.makeVisible()
                                            textView?.setTextColor(
                                                requireContext().resolveThemeColor(
                                                    R.attr.milarex_TabUnSelected
                                                )
                                            )
                                            radioButton?.background = ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.ic_circule_outline_black_19
                                            )
                                        }
                                        // The last tab hides its trailing dotted line, so the
                                        // connector runs only between tabs.
                                        titles.size - 1 -> {
                                            dottedEnd?.makeInvisible()
                                            textView?.setTextColor(
                                                requireContext().resolveThemeColor(
                                                    R.attr.milarex_TabUnSelected
                                                )
                                            )
                                            radioButton?.background = ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.ic_circule_outline_black_19
                                            )
                                        }
                                        else -> {
                                            dottedStart?.makeVisible()
                                            dottedEnd?.makeVisible()
                                            textView?.setTextColor(
                                                requireContext().resolveThemeColor(
                                                    R.attr.milarex_TabUnSelected
                                                )
                                            )
                                            radioButton?.background = ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.ic_circule_outline_black_19
                                            )
                                        }
                                    }
                                }
                                binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                                binding.tabLayout.addOnTabSelectedListener(
                                    ResetPasswordTabListener(
                                        fragment
                                    )
                                )
                                // Page changes are reported to ResetPasswordPageCallback with this
                                // fragment.
                                binding.viewPagerFragments.registerOnPageChangeCallback(
                                    ResetPasswordPageCallback(fragment)
                                )
                                binding.tabLayout.clearOnTabSelectedListeners()
                            }

                            is Resource.Error -> {
                                showError(result)
                            }
                        }
                    }

                }
            10->{
                    val fragment = target as EldaVanFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                                showLoading()
                            }

                            is Resource.Success<*> -> {
                                hideLoading()
                                // onDeactivated runs before the screen is swapped, so the caller
                                // is told even though this fragment is removed straight after.
                                onDeactivated?.invoke()
                                // The status screen gets an empty argument bundle.
                                val bundle = Bundle()
                                val statusFragment = EldaVanStatusFragment()
                                statusFragment.arguments = bundle
                                // The status fragment is added to frameLayout_main, and this
                                // fragment is removed in the same transaction, so the two changes
                                // are committed together.
                                parentFragmentManager
                                    .beginTransaction()
                                    .add(
                                        R.id.frameLayout_main,
                                        statusFragment
                                    )
                                    .remove(fragment)
                                    .commit()
                            }

                            is Resource.Error -> {
                                // On error, the message is shown, the keyboard closes and a back
                                // press leaves the screen when the host is MainActivity.
                                hideLoading()
                                showError(result)
                                hideFragmentKeyboard()
                                (activity as? MainActivity)?.onBackPressed()
                            }
                        }
                    }

                }
            11->{
                    val fragment = target as BackupGAKeyFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                            }

                            is Resource.Success<*> -> {
                                (parentFragment as? ActiveGoogleAuthenticatorFragment)?.title =
                                    result.data as String? ?: ""

                                // The same string, or an empty one when the data is null, is used
                                // both as the parent's title and as the text of the key field.
                                binding.milarexActionableEditText.setText(result.data as String? ?: "")
                                binding.milarexActionableEditText.showEmailCode()
                            }

                            is Resource.Error -> {
                                showError(result)
                            }
                        }
                    }

                }
            12->{
                    val fragment = target as VerificationGACodeFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                                showLoading()
                            }

                            is Resource.Success<*> -> {
                                hideLoading()
                                (parentFragment as? ActiveGoogleAuthenticatorFragment)?.goToNextPage()
                            }

                            is Resource.Error -> {
                                hideLoading()
                                showLoading2()
                                showError(result)
                            }
                        }
                    }

                }
            13->{
                    val fragment = target as EditReferralBottomSheetDialogFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                                // The confirm button is hidden while the edit is sent and shown
                                // again on both Success and Error.
                                binding.btnConfirm.makeInvisible()
                            }

                            is Resource.Success<*> -> {
                                reportDefault(getString(R.string.message_edit_successfully))
                                binding.btnConfirm.makeVisible()
                                // onSubmitCallback is read through the class, not this instance,
                                // so whatever callback is stored there runs, even one set for
                                // another sheet.
                                EditReferralBottomSheetDialogFragment.onSubmitCallback?.invoke()
                                dismiss()
                            }

                            is Resource.Error -> {
                                showError(result)
                                binding.btnConfirm.makeVisible()
                            }
                        }
                    }

                }
            14->{
                    val fragment = target as FriendsOfReferralIdFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                            }

                            is Resource.Success<*> -> {
                                (result.data as List<Nothing>?)?.let { data ->
                                    adapter.submitList(data)
                                }
                            }

                            is Resource.Error -> {
                                showError(result)
                            }
                        }
                    }

                }
            // Both referral list kinds submit the list and then ask the parent ReferralFragment to
            // update its page height, so the pager fits the new content.
            15->{
                    val fragment = target as ReferralCommissionsListFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                            }

                            is Resource.Success<*> -> {
                                (result.data as List<Nothing>?)?.let { data ->
                                    adapter.submitList(data)
                                    (parentFragment as? ReferralFragment)?.updateCurrentPageHeight()
                                }
                            }

                            is Resource.Error -> {
                                showError(result)
                            }
                        }
                    }

                }
            16->{
                    val fragment = target as ReferralFriendsListFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                            }

                            is Resource.Success<*> -> {
                                (result.data as List<Nothing>?)?.let { data ->
                                    adapter.submitList(data)
                                    (parentFragment as? ReferralFragment)?.updateCurrentPageHeight()
                                }
                            }

                            is Resource.Error -> {
                                showError(result)
                            }
                        }
                    }

                }
            17->{
                    val fragment = target as WalletHistoryFragment
                    with(fragment) {
                        // The value is a User, possibly null, not a Resource, and is passed on
                        // unchanged to the FragmentObserver below.
                        val user = value as User?
                        val historyViewModel = viewModel
                        // Each emitted user replaces the observation of the history flow, passing
                        // that user along. Collection runs in the view model's coroutine context
                        // while the LiveData is active, and the observation ends with the
                        // fragment's view lifecycle.
                        walletHistoryLiveData?.removeObservers(viewLifecycleOwner)
                        walletHistoryLiveData = historyViewModel.marketRepository.getWalletHistory()
                            .asLiveData(historyViewModel.viewModelScope.coroutineContext)
                            .also {
                                it.observe(
                                    viewLifecycleOwner,
                                    FragmentObserver(user, fragment)
                                )
                            }
                    }
                }
            18->{
                    val fragment = target as WalletDepositsHistoryFragment
                    with(fragment) {
                        // The value is a single WalletHistory pushed from elsewhere, not a
                        // Resource.
                        val history = value as WalletHistory?
                        if (walletHistories.size > 0) {
                            // A new record goes to the top of an already loaded list and the
                            // adapter is told about position 0. A null value returns from
                            // onChanged at once, before any notify.
                            walletHistories.add(0, history ?: return)
                            walletDepositsHistoryAdapter.notifyItemInserted(0)
                        } else {
                            // When nothing is loaded yet, the full history is fetched through
                            // observeHistory instead of inserting one record.
                            observeHistory()
                        }
                    }
                }
            19->{
                    val fragment = target as PNLDashboardFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                                // While loading, the four PNL values show two dashes as a
                                // placeholder. The balance and drawdown title keep their previous
                                // text.
                                binding.tvTotalPNLBalanceValue.text ="--"
                                binding.tvTotalPNLPercentValue.text = "--"
                                binding.tvPNLTodayBalanceValue.text = "--"
                                binding.tvPNLTodayPercentValue.text = "--"
                            }

                            is Resource.Success<*> -> {
                                (result.data as UserPNLData?)?.let {data->
                                    userPnlData = data
                                    // The balance is shown with two decimals followed by the USDT
                                    // suffix.
                                    binding.tvBalance.text = MessageFormat.format(
                                        "{0} USDT",
                                        data.balance.formatDecimal(2)
                                    )

                                    // The total and daily PNL amounts carry the USDT suffix, and
                                    // the matching return values are shown with two decimals and
                                    // no suffix. Formatting of the change itself is left to
                                    // setPercentChangeText.
                                    binding.tvTotalPNLBalanceValue.setPercentChangeText(
                                        data.pnlTotal,
                                        decimalCount = 2,
                                        postFixText = "USDT"
                                    )
                                    binding.tvTotalPNLPercentValue.setPercentChangeText(
                                        data.returnTotal,
                                        decimalCount = 2
                                    )
                                    binding.tvPNLTodayBalanceValue.setPercentChangeText(
                                        data.pnlDay,
                                        decimalCount = 2,
                                        postFixText = "USDT"
                                    )
                                    binding.tvPNLTodayPercentValue.setPercentChangeText(
                                        data.returnDay,
                                        decimalCount = 2
                                    )

                                    // The localized title is joined into the MessageFormat
                                    // pattern, so any apostrophe or brace in that string is read
                                    // as pattern syntax. The drawdown is shown without its sign;
                                    // for example, -12.34 is formatted from 12.34 and then as a
                                    // percent.
                                    binding.tvMaxDrawdownTitle.text = MessageFormat.format(
                                        getString(
                                            R.string.max_drawdown
                                        ) + " : {0}",
                                        data.drawDown.absoluteValue.formatDecimal(2).formatPercentString()
                                    )
                                }
                            }

                            is Resource.Error -> {
                                showError(result)
                            }
                        }
                    }

                }
            20->{
                    // Kind 20 is handled in onPnlChartResult.
                    onPnlChartResult(value)
                }
            21->{
                    val fragment = target as PNLListFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                                showLoading()
                            }

                            is Resource.Success<*> -> {
                                hideLoading()
                                // isBtnGone actually reads whether the list is visible. The retry
                                // button and the list are only swapped when the list is currently
                                // hidden.
                                val isBtnGone = binding.rvList.isVisible

                                if (!isBtnGone) {
                                    binding.btnRetry.visibility = View.GONE
                                    binding.rvList.makeVisible()
                                }
                                // The list is submitted on every Success, whether or not the
                                // visibility swap ran.
                                pnlListItemAdapter.submit(result.data as List<AssetPNLItem>?)
                            }

                            is Resource.Error -> {
                                hideLoading()
                                val isBtnGone = binding.rvList.isVisible
                                if (!isBtnGone) {
                                    binding.btnRetry.makeVisible()
                                    binding.rvList.visibility = View.GONE
                                }
                                showError(result)
                            }
                        }
                    }

                }
            22->{
                    // Kind 22 is handled in onPieChartResult.
                    onPieChartResult(value)
                }
            23->{
                    val fragment = target as SharePNLStatusFragment
                    with(fragment) {
                        (value as User?)?.let {
                            // The value is a User, not a Resource. Its email is masked through
                            // EmailMasker with the flag set to true before it is shown, and a null
                            // user leaves the text unchanged.
                            binding.accountEmailText.text = EmailMasker.maskEmail(it.email, true)
                        }
                    }

                }
            24->{
                    val fragment = target as BravaVexConvertFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                                // Both amount fields and the convert button are disabled while the
                                // data loads, and the balance shows two dashes.
                                binding.milarexConvertEditTextPay.disableView()
                                binding.milarexConvertEditTextGet.disableView()
                                binding.tvBalanceValue.text = "--"
                                binding.btnConvert.isEnabled = false
                            }

                            is Resource.Success<*> -> {
                                // The amount fields are reset on both Success and Error, so stale
                                // amounts are not kept against new or missing rates.
                                resetAmountFields()
                                // The Triple's order is fixed: tether info first, user info
                                // second, portfolio third. Each part is cast as nullable, and
                                // showUserInfo runs only after all three fields are set.
                                tetherInfo = (result.data as Triple<*, *, *>?)?.first as TetherInfoDto?
                                userInfo = (result.data as Triple<*, *, *>?)?.second as BravaVexUserInfoDto?
                                portfolio = (result.data as Triple<*, *, *>?)?.third as Portfolio?
                                showUserInfo()
                            }

                            is Resource.Error -> {
                                resetAmountFields()
                                showError(result)
                            }
                        }
                    }

                }
            25->{
                    val fragment = target as BravaVexConvertConfirmationFragment
                    with(fragment) {
                        when (val result = value) {
                            is Resource.Loading -> {
                                // The convert button is swapped for a progress bar while the
                                // request runs and restored in both later branches.
                                binding.btnConvert.makeInvisible()
                                binding.pbConvertLoading.makeVisible()
                            }

                            is Resource.Success<*> -> {
                                binding.btnConvert.makeVisible()
                                binding.pbConvertLoading.makeInvisible()
                                reportDefault(getString(R.string.bravavex_convert_successfully))
                                // onSuccess runs before the dialog dismisses, so the caller can
                                // refresh while this fragment is still attached.
                                onSuccess?.invoke()
                                dismiss()
                            }

                            is Resource.Error -> {
                                binding.btnConvert.makeVisible()
                                binding.pbConvertLoading.makeInvisible()
                                showError(result)
                            }
                        }
                    }

                }
            26->{
                    // Kind 26 is handled in onTermsResult.
                    onTermsResult(value)
                }
            27->{
                    // Kind 27 is handled in onWalletActivationResult.
                    onWalletActivationResult(value)
                }
            28->{
                    // Kind 28 is handled in onWebViewResult, which expects a Pair rather than a
                    // Resource.
                    onWebViewResult(value)
                }
            else ->{
                    // Kind 29 and any value with no explicit case end up in
                    // onWithdrawalAddressesResult.
                    onWithdrawalAddressesResult(value)
                }
        }
    }

}
