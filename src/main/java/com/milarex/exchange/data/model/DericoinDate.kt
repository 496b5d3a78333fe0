/*
 * Holds a serializable calendar date together with a month name and a UTC time string. The init
 * block copies the constructor arguments into private fields, and equality and hashing use all
 * five values. toString prints only the numeric date.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

class DericoinDate(year: Int, month: Int, day: Int, monthName: String, utcTime: String) :
    Serializable {
    private val day: Int
    private val month: Int
    private val monthName: String
    private val utcTime: String
    private val year: Int
    override fun toString(): String {
        // Month and day are padded to two digits but the year is not, so (2024, 3, 7) prints
        // "2024-03-07".
        return "$year-${if (month < 10) { "0" + month } else { month }}-${if (day < 10) { "0" + day } else { day }}"
    }

    fun getDay(): Int {
        return day
    }

    fun getMonth(): Int {
        return month
    }

    fun getYear(): Int {
        return year
    }

    /**
     * Because monthName and utcTime are also compared, two instances can print the same date and
     * still be unequal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (javaClass != obj?.javaClass) return false
        val date = obj as DericoinDate
        if (year != date.year) return false
        if (month != date.month) return false
        if (day != date.day) return false
        return if (monthName != date.monthName) false else utcTime == date.utcTime
    }

    /**
     * Uses the same five fields as equals, so equal instances always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + day
        result = 31 * result + monthName.hashCode()
        result = 31 * result + utcTime.hashCode()
        return result
    }

    init {
        this.year = year
        this.month = month
        this.day = day
        this.monthName = monthName
        this.utcTime = utcTime
    }
}
