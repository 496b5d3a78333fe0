package app.format

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Plain text of the value with at most defaultScale decimals, rounded down, without trailing
 * zeros.
 */
fun BigDecimal.formatBigDecimal(defaultScale: Int = 2): String =
    setScale(defaultScale, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
