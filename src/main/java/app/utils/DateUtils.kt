package app.utils

import org.koin.java.KoinJavaComponent
import setting.SettingRepository
import com.milarex.exchange.data.model.MilarexDate
import com.milarex.exchange.utils.JalaliCalendar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 *    date -> this is always in Gregorian format
 *   =========================================
 *  currentDate(): MilarexDate ==> true if want utc date. !this pass as gregorian format!
 *                1. if the selected language is "fa" then convert this date to jalali and return correct format
 *                2. if the selected language is not "fa" then return gregorian date
 *                3. utc true means always pass this date, pure in gregorian format
 *
 *
 *  toMilarexDate(calendar: Calendar, isUTC: Boolean)  ==> true if want utc date
 *                1. if the selected language is "fa" then convert this date to jalali and return correct format
 *                2. if the selected language is not "fa" then return gregorian date
 *                3. utc true means always pass this date, pure in gregorian format
 *
 *
 *  for other different use cases:
 *  =================================================
 *  1. lastWeekDateString() ==> it will always return gregorian, in yyyy-MM-dd format by default
 *  2. formatHourAgo() ==> always return gregorian
 *  3. formatMonthAgo() ==> always return gregorian
 *  4. yesterdayDate()  ==>  return date in the calendar of the selected language
 *  5. lastMonthDate() ==> set true if want utc date, else return date in the calendar of the selected language
 * */
class DateUtils {
    companion object {

        /**
         * The repository is looked up through DependencyLocator on first use, not when the
         * companion object loads.
         */
        private val languageSettings: Lazy<SettingRepository> = KoinJavaComponent.inject(SettingRepository::class.java)
        fun getLanguageSettings(): SettingRepository = languageSettings.value

        /**
         * Returns the current moment. When isUTC is true the language check is skipped and the
         * Gregorian fields are kept.
         */
        fun currentDate(dateFormat:String = "yyyy-MM-dd", isUTC: Boolean = false): MilarexDate {
            val date = Date()
            val calendar = Calendar.getInstance()
            calendar.time = date

            // Locale.US keeps digits and names in ASCII whatever the device locale is.
            val formattedDate = SimpleDateFormat(dateFormat, Locale.US).format(Date())

            if (isUTC) {
                // Calendar.MONTH is zero-based, hence the +1: March is 2, stored as 3.
                return MilarexDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), "", formattedDate)

            } else if (getLanguageSettings().getLanguage() == "fa") {
                val jalali = JalaliCalendar.fromGregorian(JalaliCalendar.YearMonthDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)))
                return MilarexDate(jalali.year, jalali.month, jalali.day,
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), "", formattedDate)
            } else {
                return MilarexDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), "", formattedDate)
            }
        }

        /**
         * Uses the same branching as currentDate, but for a given calendar. inputFormat is applied
         * as an output pattern to calendar.time.
         */
        fun toMilarexDate(calendar: Calendar, inputFormat:String = "yyyy-MM-dd",isUTC: Boolean):MilarexDate{
            val formattedDate = SimpleDateFormat(inputFormat, Locale.US).format(calendar.time)

            if(isUTC){
                return MilarexDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), "", formattedDate)

            } else if(getLanguageSettings().getLanguage() == "fa"){

                val jalali = JalaliCalendar.fromGregorian(JalaliCalendar.YearMonthDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)))

                return MilarexDate(jalali.year, jalali.month, jalali.day,
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), "", formattedDate)

            } else {

                return MilarexDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), "", formattedDate)
            }

        }


        fun yesterdayDate(inputFormat:String):MilarexDate{
            val calendar = Calendar.getInstance()
            // add() carries across month and year boundaries: the first of March becomes the last
            // day of February.
            calendar.add(Calendar.DATE, -1)
            return toMilarexDate(calendar, inputFormat,false)
        }

        /**
         * Any failure returns the input unchanged, so callers always get displayable text. Outside
         * fa, the input is read as UTC and shown as month/day, for example 03/05.
         */
        fun formatDate(currentDate: String, dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",isUTC: Boolean = false): String {
            return try {
                val inputFormatter = SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val outputFormatter = SimpleDateFormat("MM/dd", Locale.US)
                // The fa branch parses in the device time zone with Locale.US and lets
                // JalaliCalendar format the result. A parse failure here returns the input.
                if (getLanguageSettings().getLanguage() == "fa") {
                    val j = JalaliCalendar()
                    val sdf = SimpleDateFormat(dateFormat, Locale.US)
                    try {
                        j.formatDate(sdf.parse(currentDate))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        currentDate
                    }

                } else {
                    val date = inputFormatter.parse(currentDate)
                    outputFormatter.format(date)
                }
            } catch (e: Exception) {
                currentDate
            }
        }

        fun formatDateTime(dateTime: String): String {
            return try {
                var dateTime = dateTime
                var dateTimeString: String
                // Fractional seconds are dropped so the fixed pattern can parse: "T10:15:30.123Z"
                // becomes "T10:15:30Z".
                if(dateTime. contains("."))
                {
                    dateTime=dateTime.substringBefore(".", "Z") + "Z"
                    System.out.print(dateTime + " \n")

                }
                val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                val outputFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                // Input is read as UTC, but outputFormatter uses the device zone, so the shown
                // time is local.
                inputFormatter.timeZone = TimeZone.getTimeZone("UTC")
                val date = inputFormatter.parse(dateTime)
                // For fa, the local string is parsed again and handed to JalaliCalendar. If that
                // parse fails, the Gregorian string is kept.
                if (getLanguageSettings().getLanguage() == "fa") {
                    dateTimeString = outputFormatter.format(date)
                    val j = JalaliCalendar()
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                    try {
                        dateTimeString = j.formatDateTime(sdf.parse(dateTimeString))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                } else {
                    dateTimeString = outputFormatter.format(date)
                }
                dateTimeString
            } catch (ex: Exception) {
                // On failure this returns the exception message, not the input.
                ex.message ?: "error"
            }
        }

        fun lastWeekDateString(dateFormat: String = "yyyy-MM-dd", isUTC: Boolean = false) :String{
            val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.US)
            // Adding -7 to DAY_OF_WEEK moves the date back a full week, crossing month boundaries
            // like any day field.
            val cal = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_WEEK, -7)
            }
            return simpleDateFormat.format(cal.time)
        }
        /**
         * Parses in UTC and returns null, instead of throwing, for a bad pattern or unparsable
         * text.
         */
        fun parseToMillis(date: String, inputFormat:String): Long? {
            return try {
                val dateFormat = SimpleDateFormat(inputFormat, Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                return dateFormat.parse(date).time
            }catch (e:Exception){
                null
            }
        }

        /**
         * One hour before now, in the device zone, formatted with Locale.US.
         */
        fun formatHourAgo(inputFormat: String): String{
            val simpleDateFormat = SimpleDateFormat(inputFormat, Locale.US)
            val cal = Calendar.getInstance().apply {
                add(Calendar.HOUR, -1)
            }
            return simpleDateFormat.format(cal.time)
        }

        fun formatMonthAgo(inputFormat: String, months: Int = 1): String{
            val simpleDateFormat = SimpleDateFormat(inputFormat, Locale.US)
            val cal = Calendar.getInstance().apply {
                // add() clamps the day: one month before the 31st lands on the last day of the
                // previous month.
                add(Calendar.MONTH, -months)
            }
            return simpleDateFormat.format(cal.time)
        }

        fun lastMonthDate(dateFormat: String = "yyyy-MM-dd", isUTC: Boolean = false): MilarexDate{
            val calendar = Calendar.getInstance()
            // add() carries across the year and clamps the day: January minus one month becomes
            // December of the previous year.
            calendar.add(Calendar.MONTH, -1)
            return toMilarexDate(calendar, dateFormat,isUTC)
        }

    }
}
