package device

import java.util.concurrent.TimeUnit

/**
 * Long value time amount with related unit type
 *
 * @param amount to represent time amount
 * @param timeUnit to describe [amount] time unit
 */
open class TimeInterval constructor(
    val amount: Long,
    val timeUnit: TimeUnit,
) {

    /**
     * Creates an interval from an int amount.
     */
    constructor(amount: Int, timeUnit: TimeUnit) : this(amount.toLong(), timeUnit)

    /**
     * Returns time interval amount in milliseconds
     */
    fun millis(): Long = timeUnit.toMillis(amount)

    /**
     * Equality compares truncated milliseconds, so 1 SECONDS equals 1000 MILLISECONDS, and 1 and
     * 999 MICROSECONDS are both 0.
     */
    override fun equals(other: Any?): Boolean =
        other is TimeInterval && millis() == other.millis()

    /**
     * Hashes the millisecond value as Long.hashCode does, consistent with equals.
     */
    override fun hashCode(): Int = millis().xor(millis().ushr(32)).toInt()

    override fun toString(): String = millis().toString()
}
