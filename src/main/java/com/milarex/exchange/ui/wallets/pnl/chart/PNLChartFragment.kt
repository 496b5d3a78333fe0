/*
 * Shows profit-and-loss charts for a chosen time frame. A bottom-sheet picker stores the selected
 * frame and requests the matching date range from the repository, and each request's flow is
 * observed as LiveData through a ResultObserver. A separate Observer, chartDataObserver, keeps
 * only successful results, hides the loading indicators and wires two toggle buttons that redraw
 * the combined return chart with one or both series. selectedTimeFrame is state shared by these
 * steps: it is set before each fetch so that formatDateForTimeFrame labels the new points for that
 * frame.
 */
package com.milarex.exchange.ui.wallets.pnl.chart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.core.os.bundleOf
import app.observers.ResultObserver
import app.ui.showBottomSheet
import com.milarex.exchange.ui.wallets.pnl.chart.selectTimeFrame.SelectTimeFrameFragment
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.PNLChartData
import com.milarex.exchange.data.model.PNLTimeFrames
import com.milarex.exchange.databinding.FragmentPnlChartBinding
import com.milarex.exchange.utils.JalaliCalendar
import resource.Resource
import app.utils.DateUtils
import app.ui.ChartEntryLabelFormatter
import app.ui.LineEntryLabelFormatter
import app.ui.dpToPx
import app.ui.hideView
import app.ui.makeVisible
import app.ui.ChartStyler
import app.ui.resolveThemeColor
import app.ui.ChartStyler.styleLineDataSet
import viewmodel.PNLChartViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.reflect.KClass

class PNLChartFragment : BaseViewBindingViewModelFragment<FragmentPnlChartBinding, PNLChartViewModel>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPnlChartBinding =
        FragmentPnlChartBinding::inflate

    override val viewModelClass: KClass<PNLChartViewModel>
        get() = PNLChartViewModel::class

    /**
     * Replaced on every successful result; reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chartData: PNLChartData


    /**
     * Starts as one week to match the range that initListeners requests first.
     */
    var selectedTimeFrame = PNLTimeFrames.ONE_WEEK

    /**
     * Turns a server timestamp into a chart label: week and month frames go through
     * DateUtils.formatDate, three months gives a month name, and any other frame returns the input
     * unchanged.
     */
    fun formatDateForTimeFrame(dateString: String): String {
        var formattedDate = dateString

        when (selectedTimeFrame) {
            PNLTimeFrames.ONE_WEEK -> {
                formattedDate = DateUtils.formatDate(dateString, "yyyy-MM-dd'T'HH:mm:ssXXX")
            }
            PNLTimeFrames.ONE_MONTH -> {
                formattedDate = DateUtils.formatDate(dateString, "yyyy-MM-dd'T'HH:mm:ssXXX")
            }
            PNLTimeFrames.THREE_MONTH -> {
                // A timestamp in the server pattern becomes a full US month name such as "March",
                // or the Jalali month name when the app language is "fa".
                formattedDate = try {
                    val serverSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
                    val monthSdf = SimpleDateFormat("MMMM", Locale.US)

                    if (DateUtils.getLanguageSettings().getLanguage() == "fa") {
                        val jalaliCalendar = JalaliCalendar()
                        val jalaliSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)

                        try {
                            jalaliCalendar.getMonthName(jalaliSdf.parse(dateString))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            // In the Jalali branch a parse failure falls back to the raw server
                            // string.
                            dateString
                        }
                    }
                    else {

                        val date = serverSdf.parse(dateString)
                        monthSdf.format(date)
                    }
                } catch (e: Exception) {
                    // formattedDate still holds the input here, so any other failure also yields
                    // the raw timestamp.
                    formattedDate // Handle potential parsing errors gracefully
                }
            }

        }
        return formattedDate
    }

    /**
     * Hides all four loading indicators together once a successful result arrives.
     */
    fun hideProgressBars() {
        binding.progressLineChartBalance.hideView()
        binding.progressLineChartReturn.hideView()
        binding.progressBarChartPNLDay.hideView()
        binding.progressLineChartLoss.hideView()

    }

    override fun initObservers() {

        binding.btnSelectTime.setOnClickListener {
            // The current frame is passed by enum name under "pNLTimeFrames", and the callback
            // stores the new frame before fetching so the labels of the returned points match it.
            SelectTimeFrameFragment().apply { arguments = bundleOf("pNLTimeFrames" to this@PNLChartFragment.selectedTimeFrame.name) }.apply { onTimeFrameSelected = { timeframe->
                this@PNLChartFragment.selectedTimeFrame=timeframe
                when(timeframe){
                    PNLTimeFrames.ONE_WEEK -> {
                        fetchPnlChart(
                            startDate=DateUtils.lastWeekDateString(isUTC = true),
                            endDate = DateUtils.currentDate(isUTC = true).toString()
                        )
                    }
                    PNLTimeFrames.ONE_MONTH -> {
                        fetchPnlChart(
                            startDate = DateUtils.lastMonthDate(isUTC = true).toString(),
                            endDate = DateUtils.currentDate(isUTC = true).toString()
                        )
                    }
                    PNLTimeFrames.THREE_MONTH -> {

                        // Built in the device's default time zone, while the end date is requested
                        // in UTC.
                        val calendar = Calendar.getInstance()

                        // Three months back, counted from tomorrow
                        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1)

                        // Calendar is lenient, so the +1 above rolls past month end: on the 31st
                        // it moves to the 1st of the next month, and going back three months then
                        // lands on the 1st of the month two before the current one.
                        calendar.add(Calendar.MONTH, -3)
                        fetchPnlChart(
                            startDate = DateUtils.toMilarexDate(calendar, "yyyy-MM-dd", true).toString(),
                            endDate = DateUtils.currentDate(isUTC = true).toString()
                        )

                    }
                    else -> {}
                }

            } }.showBottomSheet(childFragmentManager)
        }
    }

    override fun initListeners() {
        // Loads the default one-week range as soon as listeners are set up.
        fetchPnlChart(
            startDate=DateUtils.lastWeekDateString(isUTC = true),
            endDate = DateUtils.currentDate(isUTC = true).toString()
        )
    }

    fun fetchPnlChart(startDate:String, endDate:String){
        // Each call builds new LiveData from the repository flow, collected on the view model's IO
        // context, and adds another observation tied to the view lifecycle.
        viewModel.repository.getPnlChart(startDate,endDate).asLiveData(viewModel.ioContext).observe(
            viewLifecycleOwner,
            ResultObserver(this)
        )
    }

    /**
     * Set crosswise by the toggles: the return button writes isBalanceChartHidden and the
     * cumulative button writes isReturnChartHidden, and each button reads the flag written by the
     * other.
     */
    var isBalanceChartHidden = false
    var isReturnChartHidden = false

    /** Which return series the result observer's toggles keep drawn. */
    var cumulativeVisible = false
    var returnVisible = false

    /**
     * Loading and error resources leave the chart untouched; only a Success with data goes on.
     */
    val chartDataObserver =
        Observer<Resource<PNLChartData>> { resource ->
            val pnlChartData = (resource as? Resource.Success)?.data ?: return@Observer
            chartData = pnlChartData
            hideProgressBars()

            // Combined Return Chart
            binding.milarexChartButtonReturn.setOnClickListener { isHidden: Boolean ->
                if (isHidden) {
                    // Hiding via the return button acts only if the cumulative button's last click
                    // reported not hidden; it then draws the cumulative series alone.
                    if (isReturnChartHidden) {
                        binding.milarexChartButtonReturn.select()
                        drawCharts(pnlChartData.returnCumulative, null, pnlChartData.pnlDate)

                    }
                } else {
                    binding.milarexChartButtonReturn.deselect()
                    drawCharts(
                        pnlChartData.returnCumulative,
                        pnlChartData.returnDay,
                        pnlChartData.pnlDate
                    )
                }
                // For example, a click reporting shown stores true here, which later lets the
                // cumulative button hide.
                isBalanceChartHidden = !isHidden
            }

            // Combined Balance Chart
            binding.milarexChartButtonCumulative.setOnClickListener { isHidden: Boolean ->
                if (isHidden) {
                    // Mirrors the return button: acts only if the return button's last click
                    // reported not hidden, then draws the daily series alone.
                    if (isBalanceChartHidden) {
                        binding.milarexChartButtonCumulative.select()

                        drawCharts(null, pnlChartData.returnDay, pnlChartData.pnlDate)
                    }
                } else {
                    binding.milarexChartButtonCumulative.deselect()
                    drawCharts(
                        pnlChartData.returnCumulative,
                        pnlChartData.returnDay,
                        pnlChartData.pnlDate
                    )
                }
                // Any click that reports shown also redraws both series before this flag is
                // stored.
                isReturnChartHidden = !isHidden
            }


        }

        /**
         * Rebuilds the combined return chart from scratch; a null list leaves that series out, and
         * pnlDate needs at least as many items as each given series or the label lookup throws
         * IndexOutOfBoundsException.
         */
        fun drawCharts(
            returnCumulative: List<Double>?,
            returnDay: List<Double>?,
            pnlDate: List<String>
        ) {
            requireContext().apply initUI@{

                binding.combinedChartReturn.apply {
                    ChartStyler.resetChart(this)
                    makeVisible()

                    // Each point uses its list index as x, its value as y and the formatted date
                    // as its data, so point 3 is labelled from pnlDate[3].
                    val returnCumulativeEntryList =
                        returnCumulative?.mapIndexedTo(arrayListOf<Entry>()) { index, value ->
                            Entry(
                                index.toFloat(),
                                value.toFloat(),
                                formatDateForTimeFrame(pnlDate[index])
                            )
                        }
                    val returnDayEntryList = returnDay?.mapIndexedTo(arrayListOf<Entry>()) { index, value ->
                        Entry(index.toFloat(),
                            value.toFloat(),
                            formatDateForTimeFrame(pnlDate[index]))
                    }

                    binding.combinedChartReturn.apply {
                        // Cumulative returns use the accent colour and daily returns the primary
                        // colour; both are styled the same way otherwise.
                        val returnCumulativeDataSet: LineDataSet? = returnCumulativeEntryList?.let{LineDataSet( returnCumulativeEntryList , null).apply { styleLineDataSet(this@apply, this@initUI, this@initUI.resolveThemeColor(R.attr.colorAccent)) } }
                        val returnDayDataSet: LineDataSet? = returnDayEntryList?.let{LineDataSet( returnDayEntryList , null).apply { styleLineDataSet(this@apply, this@initUI, this@initUI.resolveThemeColor(R.attr.milarex_ColorPrimary)) } }
                        this.data = CombinedData().apply {
                            setData(LineData().apply {
                                returnCumulativeDataSet?.let { returnCumulativeDataSet.let { this.addDataSet(it) } }
                                when {
                                     // A non-null daily entry list means the daily data set was
                                     // built, so it is never added as null.
                                     returnDayEntryList!=null -> {
                                         returnDayEntryList.let { this.addDataSet(returnDayDataSet) }
                                      }
                                }})

                        }
                        xAxis.apply {

                            setDrawAxisLine(false)
                            setDrawLabels(true)
                            enableGridDashedLine(1f, 10f, 1f)
                            textColor= this@initUI.resolveThemeColor(R.attr.milarex_TextColor)

                            gridColor= ContextCompat.getColor(this@initUI,R.color.cool_grey)
                        }
                        axisRight.apply {

                            isEnabled = false
                        }
                        axisLeft.apply {

                            textColor= this@initUI.resolveThemeColor(R.attr.milarex_TextColor)

                        }

                        xAxis.position = XAxis.XAxisPosition.BOTTOM


                        // At most 40 index units are shown at once, so longer ranges scroll
                        // horizontally.
                        setVisibleXRangeMaximum(40f)
                        // The x labels come from the cumulative entries when present, otherwise
                        // from the daily entries; with neither list, no formatter is set here.
                        when {
                            returnCumulativeEntryList != null -> {
                                returnCumulativeEntryList.let { LineEntryLabelFormatter(it) }
                                    .let { xAxis.valueFormatter = it }
                            }
                            returnDayEntryList != null -> {
                                returnDayEntryList.let { ChartEntryLabelFormatter(it) }
                                    .let {
                                        xAxis.valueFormatter = it
                                    }
                            }
                        }
                        legend.apply { isEnabled = false }
                        this.description.isEnabled = false
                        xAxis.setCenterAxisLabels(true)
                        // Pushes the axis labels 24 dp below the axis, converted to pixels for
                        // this screen.
                        xAxis.yOffset = 24.dpToPx(resources).toFloat()
                        // Forcing exactly six labels spreads them evenly across the visible range
                        // instead of at whole index values.
                        xAxis.setLabelCount(6,true)
                        invalidate()
                }

            }
        }
    }
}
