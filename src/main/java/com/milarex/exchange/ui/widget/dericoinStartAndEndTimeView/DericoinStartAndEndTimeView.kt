/*
 * Shows a start date and an end date in two text fields and lets the user change either through a
 * date-picker dialog. Nothing is interactive until initDatePicker runs: it stores both dates,
 * fills the fields and attaches the click handlers that open the picker. A picked date is checked
 * against the other stored date. If it passes, the field and the stored date are updated and the
 * caller gets the full pair; if it fails, a toast explains why and nothing changes.
 */
package com.milarex.exchange.ui.widget.dericoinStartAndEndTimeView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import com.milarex.exchange.R
import com.milarex.exchange.data.model.MilarexDate
import com.milarex.exchange.databinding.WidgetDericoinStartEndTimeViewBinding
import com.milarex.exchange.ui.widget.DericoinToast
import com.milarex.exchange.ui.widget.dericoinDatePicker.DericoinDatePicker
import app.utils.DateUtils

class DericoinStartAndEndTimeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attributeSet, defStyle), LifecycleObserver {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    lateinit var binding: WidgetDericoinStartEndTimeViewBinding
    /**
     * Null until initDatePicker stores the caller's dates; afterwards it holds the latest accepted
     * selection.
     */
    private var startDate: MilarexDate? = null
    private var endDate: MilarexDate? = null

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.widget_dericoin_start_end_time_view, this, false)
        addView(view)
        binding = WidgetDericoinStartEndTimeViewBinding.bind(view)
    }

    fun initDatePicker(
        fragmentManager: FragmentManager?,
        startTime: MilarexDate,
        endTime: MilarexDate,
        onDateChange: ((MilarexDate, MilarexDate) -> Unit),
    ) {
        startDate = startTime
        endDate = endTime
        binding.startValueText.setText(startTime.toString())
        binding.endValueText.setText(endTime.toString())
        // Read once here, so the start picker keeps opening at the date this method ran, even if
        // the view lives past midnight.
        val currentDate = DateUtils.currentDate()

        // Returns true when either date is null. Otherwise it rejects an end date that falls on
        // the same day as the start or before it, and shows the matching error.
        fun isDateRangeValid(startDate: MilarexDate?, endDate: MilarexDate?): Boolean {
            if (startDate != null && endDate != null) {

                // Dates that are equal, or that match on year, month and day, go to the else
                // branch and are rejected as the same day.
                if (startDate != endDate && (endDate.year != startDate.year || endDate.month != startDate.month || endDate.day != startDate.day)) {
                    // Compares year, then month, then day. In the same year, start month 5 day 10
                    // and end month 5 day 3 fail the day check, while end month 6 day 1 passes.
                    if (endDate.year < startDate.year) {
                        showErrorMessage(context.getString(R.string.error_start_date_cannot_be_greater_than_the_end))
                        return false
                    }

                    if (endDate.year == startDate.year) {

                        if (endDate.month < startDate.month) {
                            showErrorMessage(context.getString(R.string.error_start_date_cannot_be_greater_than_the_end))
                            return false
                        }

                        if (endDate.month == startDate.month && endDate.day < startDate.day) {
                            showErrorMessage(context.getString(R.string.error_start_date_cannot_be_greater_than_the_end))
                            return false
                        }
                    }
                } else {
                    showErrorMessage(context.getString(R.string.error_start_date_cannot_be_same))
                    return false
                }
            }

            return true
        }

        // Validates against the stored endDate, not endTime, so a start pick is checked against
        // the latest accepted end.
        val onStartDateSelected: (MilarexDate) -> Unit = { date ->
            if (isDateRangeValid(date, endDate)) {
                binding.startValueText.setText(date.toString())
                startDate = date
                // endTime is only a fallback for a null stored end; normally the current end
                // selection is reported.
                onDateChange.invoke(date, endDate ?: endTime)
            }
        }

        val onEndDateSelected: (MilarexDate) -> Unit = { date ->
            if (isDateRangeValid(startDate, date)) {
                endDate = date
                binding.endValueText.setText(date.toString())
                onDateChange.invoke(startDate ?: startTime, date)
            }
        }

        // If fragmentManager is null the tap does nothing. The start picker opens at the captured
        // current date.
        binding.startValueText.setOnClickListener {
            fragmentManager?.handlePickDate(
                currentDate,
                endTime,
                onStartDateSelected,
            )
        }

        binding.endValueText.setOnClickListener {
            // The end picker opens at the initial startTime passed in, not at a start date picked
            // later.
            fragmentManager?.handlePickDate(
                startTime,
                currentDate,
                onEndDateSelected,
            )
        }
    }

    private fun showErrorMessage(error: String) {
        DericoinToast(context).apply {
            setMessage(error, 1)
            show()
        }

    }

    /**
     * Opens the date picker, titled date_select and starting at [initialDate]'s year, month and
     * day. [boundaryDate] is the other end of the range; the range check itself is left to
     * [onDateSelected], which gets the picked date. The picker's class name is its fragment tag.
     */
    private fun FragmentManager.handlePickDate(
        initialDate: MilarexDate,
        boundaryDate: MilarexDate,
        onDateSelected: (MilarexDate) -> Unit,
    ) {
        // viewId and dateListener are null, so the picked date reaches the view only through
        // onDateSelected.
        DericoinDatePicker.newInstance(
            title = context.getString(R.string.date_select),
            viewId = null,
            defaultYear = initialDate.year,
            defaultMonth = initialDate.month,
            defaultDay = initialDate.day,
            dateListener = null,
            onDateSelected = onDateSelected,
        ).show(this, DericoinDatePicker::class.java.name)
    }

    /**
     * As in the other widgets, the view's own bounds are passed on instead of the arguments.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, getLeft(), getTop(), getRight(), getBottom())
    }
}
