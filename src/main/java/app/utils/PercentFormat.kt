/*
 * Rounds chart percentages to whole numbers.
 */
package app.utils

import kotlin.math.roundToInt

/**
 * A share in percent as the portfolio chart draws it: whole numbers, rounded half up.
 */
object PercentFormat {
    /**
     * 12.5 gives 13, -12.5 gives -12, and NaN throws.
     */
    fun format(percent: Double): Int = percent.roundToInt()
}
