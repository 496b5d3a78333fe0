/*
 * Shows a bottom-sheet date picker made of year, month and day NumberPickers. Its year range
 * depends on the language setting: Jalali years for "fa", Gregorian years otherwise. newInstance
 * passes the defaults through the arguments Bundle, and onCreate reads them back. onViewCreated
 * then builds the labels, applies the valid defaults and wires listeners that keep the year, month
 * and day fields in step with the pickers. Each listener calls updateDayPicker to resize the day
 * range. Submit reports the selection to the optional DateSelectedListener and to the
 * onDateSelected lambda as a MilarexDate that includes a Gregorian UTC timestamp.
 */
package com.milarex.exchange.ui.widget.dericoinDatePicker

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.MilarexDate
import com.milarex.exchange.databinding.DericoinDatePickerBinding
import com.milarex.exchange.utils.JalaliCalendar
import datepicker.DatePickerViewModel
import org.koin.java.KoinJavaComponent.inject
import setting.SettingRepository
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.properties.Delegates
import kotlin.reflect.KClass

class DericoinDatePicker(private val onDateSelected: (MilarexDate) -> Unit) :
    BaseViewBindingViewModelBottomSheetFragment<DericoinDatePickerBinding, DatePickerViewModel>() {

    /**
     * Set once in init from the language. Delegates.notNull throws if this is read before it is
     * assigned.
     */
    var MIN_VALIDATED_YEAR: Int by Delegates.notNull()
        private set
    private var MAX_VALIDATED_YEAR: Int by Delegates.notNull()
    private var MAX_VALIDATED_MONTH: Int by Delegates.notNull()
    private var MAX_VALIDATED_DAY: Int by Delegates.notNull()
    private var title: String? = null
    private var dateListener: DateSelectedListener? = null
    private var viewId: Int? = null
    /**
     * -1 means no default. onViewCreated checks these against the valid ranges before it uses
     * them.
     */
    private var defaultYear: Int = -1
    private var defaultMonth: Int = -1
    private var defaultDay: Int = -1
    /**
     * Built in onViewCreated, so reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var years: Array<String>
    private lateinit var days: Array<String>
    /**
     * Hold the current selection as shown year, 1-based month and day. They are assigned in
     * onViewCreated and updated by the listeners.
     */
    private var year: Int by Delegates.notNull()
    private var month: Int by Delegates.notNull()
    private var day: Int by Delegates.notNull()
    /**
     * The Koin lookup is lazy and resolves on first use, which is the init block below.
     */
    private val settingRepository: SettingRepository by inject<SettingRepository>(SettingRepository::class.java)
    var closeAfterButtonsClick: Boolean? = true

    /**
     * Inflates without attaching and adds the view to the parent only when asked, so the view is
     * never attached twice.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DericoinDatePickerBinding =
        { layoutInflater, parent, shouldAttachToParentImmediately ->
            val view = layoutInflater.inflate(R.layout.dericoin_date_picker, parent, false)
            if (shouldAttachToParentImmediately) {
                parent?.addView(view)
            }
            DericoinDatePickerBinding.bind(view)
        }

    companion object {


        /**
         * The Bundle keys written here must match the keys onCreate reads. The two callbacks are
         * kept in fields, not in the Bundle.
         */
        fun newInstance(
            title: String?,
            viewId: Int?,
            defaultYear: Int = -1,
            defaultMonth: Int = -1,
            defaultDay: Int = -1,
            needToCloseAfterButtonsClick: Boolean = true,
            dateListener: DateSelectedListener?,
            onDateSelected: (MilarexDate) -> Unit
        ): DericoinDatePicker {
            val dialogFragment = DericoinDatePicker(onDateSelected = onDateSelected)
            val args = Bundle()
            args.putString("title", title)
            args.putInt("defaultYear", defaultYear)
            args.putInt("defaultMonth", defaultMonth)
            args.putInt("defaultDay", defaultDay)
            args.putBoolean("needToCloseAfterButtonsClick", needToCloseAfterButtonsClick)
            dialogFragment.arguments = args
            dialogFragment.dateListener = dateListener
            return dialogFragment
        }
    }

    /**
     * The range is fixed when the fragment is built. For "fa" the year picker runs 1320 to 1402,
     * because the list goes to MAX_VALIDATED_YEAR + 1.
     */
    init {
        if (settingRepository.getLanguage() == "fa") {
            MIN_VALIDATED_YEAR = ("1320").toInt()
            MAX_VALIDATED_YEAR = ("1401").toInt()
            MAX_VALIDATED_MONTH = "12".toInt()
            MAX_VALIDATED_DAY = "31".toInt()
        } else {
            MIN_VALIDATED_YEAR = ("1980").toInt()
            MAX_VALIDATED_YEAR = ("2022").toInt()
            MAX_VALIDATED_MONTH = "12".toInt()
            MAX_VALIDATED_DAY = "31".toInt()
        }
    }

    override val viewModelClass: KClass<DatePickerViewModel> =
        DatePickerViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `!!` throws when no arguments were set, so the fragment needs to be created through
        // newInstance.
        defaultYear = arguments?.getInt("defaultYear", MIN_VALIDATED_YEAR)!!
        defaultMonth = arguments?.getInt("defaultMonth", 1)!!
        defaultDay = arguments?.getInt("defaultDay", 1)!!
        viewId = arguments?.getInt("viewId", 1)!!
        title = arguments?.getString("title")
        closeAfterButtonsClick = arguments?.getBoolean("needToCloseAfterButtonsClick")
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dericoin_BottomSheetDialog_Theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (title != null) binding.tvDatePickerTitle.text = title
        val months = resources.getStringArray(R.array.months)
        var daysList = ArrayList<String>()
        // The labels run from "1" to "32", so days.size is 32.
        for (i in 1 until 33) daysList.add(i.toString())
        days = daysList.toTypedArray()
        var yearsList = ArrayList<String>()
        // Example with "fa": 1320..1402 gives 83 labels, and maxValue becomes 82.
        for (i in MIN_VALIDATED_YEAR..(MAX_VALIDATED_YEAR + 1)) yearsList.add(i.toString())
        years = yearsList.toTypedArray()
        // Picker values start at 1, so value v shows label v - 1 (the year and day listeners rely
        // on this).
        binding.yearPicker.minValue = 1
        binding.monthPicker.minValue = 1
        binding.numberPickerDay.minValue = 1
        binding.yearPicker.maxValue = years.size - 1
        binding.yearPicker.displayedValues = years
        binding.monthPicker.maxValue = months.size
        binding.monthPicker.displayedValues = months
        binding.monthPicker.gravity = Gravity.CENTER
        binding.numberPickerDay.maxValue = days.size - 1
        binding.numberPickerDay.displayedValues = days
        // Turns the picker position back into a year. Position 1 maps to MIN_VALIDATED_YEAR.
        year = MIN_VALIDATED_YEAR + binding.yearPicker.value - 1
        month = binding.monthPicker.value
        day = binding.numberPickerDay.value
        // With the -1 default this check fails, and year keeps the picker's initial value.
        if (defaultYear in 1..MAX_VALIDATED_YEAR) {
            binding.yearPicker.value = defaultYear - MIN_VALIDATED_YEAR + 1
            year = defaultYear
        }
        if (defaultMonth in 1..MAX_VALIDATED_MONTH) {
            binding.monthPicker.value = defaultMonth
            month = defaultMonth
        }
        // The range starts at 0, so a day of 0 is also accepted. The -1 default skips this block.
        if (defaultDay in 0..MAX_VALIDATED_DAY) {
            this.day = defaultDay
            // maxValue is narrowed for the month before the default day is set, so the day is
            // placed within that month's range.
            updateDayPicker(defaultMonth)
            binding.numberPickerDay.value = defaultDay
        }
        if (context != null) {
            val typeface = context?.let { ResourcesCompat.getFont(it, R.font.font_bold) }
            binding.yearPicker.typeface = typeface
            binding.monthPicker.typeface = typeface
            binding.numberPickerDay.typeface = typeface
        }
        // A year change can change February's length, so the day range is recomputed.
        binding.yearPicker.setOnValueChangedListener { _, _, newVal ->
            year = MIN_VALIDATED_YEAR + newVal - 1
            updateDayPicker(month)
            // Lowering maxValue pulls a larger value down to it. For example, day 31 becomes 28
            // when the month is February 2021, so day is read back from the picker.
            day = binding.numberPickerDay.value
        }
        binding.monthPicker.setOnValueChangedListener { _, _, newVal ->
            month = newVal
            updateDayPicker(month)
            day = binding.numberPickerDay.value
        }
        binding.numberPickerDay.setOnValueChangedListener { _, _, newVal ->
            day = newVal
        }
        binding.btnDatePickerSubmit.setOnClickListener {
            // raw is the month label for the 1-based month, taken from index month - 1.
            dateListener?.onDateSelected(day, month, year, months[month - 1], viewId)
            // The fields stay in the picker's calendar (Jalali for "fa"); utcTime is always the
            // Gregorian date.
            val gregorian = if (settingRepository.getLanguage() == "fa")
                JalaliCalendar.toGregorian(JalaliCalendar.YearMonthDay(year, month, day))
            else JalaliCalendar.YearMonthDay(year, month - 1, day)
            // For non-"fa" input the month was shifted to zero-based, and the format adds 1 back.
            // For example, 2021, 3, 5 gives "2021-03-05T00:00:00Z".
            val utcTime = String.format(
                Locale.US, "%04d-%02d-%02dT00:00:00Z", gregorian.year, gregorian.month + 1, gregorian.day
            )
            onDateSelected(MilarexDate(year, month, day, 0, 0, 0, months[month - 1], utcTime))
            // `== true` treats a null from onCreate the same as false, so the sheet stays open.
            if (closeAfterButtonsClick == true) dismiss()
        }
    }


    /**
     * viewIdTag carries the viewId read in onCreate, so one listener can tell several pickers
     * apart.
     */
    interface DateSelectedListener {
        fun onDateSelected(day: Int, month: Int, year: Int, raw: String, viewIdTag: Int?)
    }

    /**
     * Outside "fa", maxValue is the Gregorian month length. Otherwise months up to 6 get the
     * full day list and later months cap maxValue at 30.
     */
    fun updateDayPicker(month: Int) {
        // Day picker size
        if (settingRepository.getLanguage() != "fa") {
            // GregorianCalendar takes a zero-based month. For example, year 2020 and month 2 give
            // 29.
            binding.numberPickerDay.maxValue =
                GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
        } else if (month <= 6) {
            // days.size - 1 is 31, the last position of the 32-label list.
            if (binding.numberPickerDay.childCount < 30) binding.numberPickerDay.maxValue =
                days.size - 1
        } else {
            binding.numberPickerDay.maxValue = 30
        }
    }

}
