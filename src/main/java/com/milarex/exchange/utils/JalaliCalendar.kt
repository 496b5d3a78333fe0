/*
 * Converts between Gregorian and Jalali dates using integer arithmetic, and formats Date values
 * with the result. Formatting goes through toJalali, which reads a default-zone Calendar and
 * passes its zero-based month to fromGregorian. toGregorian does the reverse and is reached only
 * through the companion. Both conversions count days from a fixed point, remove whole year cycles
 * by division and remainder, and then split the remaining day of the year into a month and a day.
 */
package com.milarex.exchange.utils

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Converts Gregorian dates to the Jalali (Solar Hijri) calendar and formats them, for the "fa"
 * language.
 */
class JalaliCalendar {

    /**
     * Holds a date in either calendar. The month is zero-based on the Gregorian side and one-based
     * on the Jalali side.
     */
    class YearMonthDay(val year: Int, val month: Int, val day: Int)

    /**
     * Month and day of the date in the Jalali calendar, as "MM/dd".
     */
    fun formatDate(date: Date): String {
        val jalali = toJalali(date)
        /**
         * Locale.US keeps the digits Latin whatever the default locale is, so month 1, day 9 gives
         * "01/09".
         */
        return String.format(Locale.US, "%02d/%02d", jalali.month, jalali.day)
    }

    /**
     * The date in the Jalali calendar with its time of day, as "yyyy-MM-dd HH:mm".
     */
    fun formatDateTime(date: Date): String {
        val calendar = Calendar.getInstance().apply { time = date }
        val jalali = toJalali(date)
        return String.format(
            Locale.US, "%04d-%02d-%02d %02d:%02d", jalali.year, jalali.month, jalali.day,
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)
        )
    }

    /**
     * fromGregorian returns months 1 to 12, so the array index runs from 0 to 11.
     */
    fun getMonthName(date: Date): String = MONTH_NAMES[toJalali(date).month - 1]

    private fun toJalali(date: Date): YearMonthDay {
        val calendar = Calendar.getInstance().apply { time = date }
        return fromGregorian(
            YearMonthDay(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        )
    }

    companion object {
        private val MONTH_NAMES = arrayOf(
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
        )
        /**
         * Holds the days before each Gregorian month in a common year. For example, March at index
         * 2 starts after 31 + 28 = 59 days.
         */
        private val DAYS_BEFORE_MONTH = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)

        /**
         * The Gregorian month is zero-based, as Calendar.MONTH gives it; the Jalali month returned
         * is one-based. For example 2024, 2 (March), 20 gives 1403, 1, 1.
         */
        fun fromGregorian(gregorian: YearMonthDay): YearMonthDay {
            val gy = gregorian.year
            val gm = gregorian.month + 1
            // The leap-day terms use the next year once February is over. That way a leap year's
            // February 29 is counted only for dates after it.
            val gy2 = if (gm > 2) gy + 1 else gy
            var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 +
                gregorian.day + DAYS_BEFORE_MONTH[gm - 1]
            var jy = -1595 + 33 * (days / 12053)
            days %= 12053
            jy += 4 * (days / 1461)
            days %= 1461
            if (days > 365) {
                jy += (days - 1) / 365
                days = (days - 1) % 365
            }
            // Months 1 to 6 have 31 days and months 7 to 12 have 30. Days 185 gives month 6, day
            // 31, and days 186 gives month 7, day 1.
            return if (days < 186) {
                YearMonthDay(jy, 1 + days / 31, 1 + days % 31)
            } else {
                YearMonthDay(jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30)
            }
        }

        /**
         * The reverse of fromGregorian: the Jalali month is one-based, the Gregorian month returned
         * is zero-based. For example 1403, 1, 1 gives 2024, 2 (March), 20.
         */
        fun toGregorian(jalali: YearMonthDay): YearMonthDay {
            val jy = jalali.year + 1595
            var days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jalali.day +
                if (jalali.month < 7) (jalali.month - 1) * 31 else (jalali.month - 7) * 30 + 186
            var gy = 400 * (days / 146097)
            days %= 146097
            if (days > 36524) {
                days -= 1
                gy += 100 * (days / 36524)
                days %= 36524
                if (days >= 365) days += 1
            }
            gy += 4 * (days / 1461)
            days %= 1461
            if (days > 365) {
                gy += (days - 1) / 365
                days = (days - 1) % 365
            }
            val leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0
            val monthDays = intArrayOf(31, if (leap) 29 else 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
            var gd = days + 1
            var gm = 0
            // Subtracts month lengths until the rest fits in one month. Day 60 of a leap year
            // leaves gm 1 (February) and gd 29, and gm stops at 11, which is December.
            while (gm < 11 && gd > monthDays[gm]) {
                gd -= monthDays[gm]
                gm++
            }
            return YearMonthDay(gy, gm, gd)
        }
    }
}
