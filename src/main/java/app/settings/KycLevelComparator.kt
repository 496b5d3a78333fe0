/*
 * Orders KYC levels by their level value, lowest first.
 */
package app.settings

import com.milarex.exchange.data.model.KYCLevel

class KycLevelComparator : Comparator<KYCLevel> {
    override fun compare(o1: KYCLevel, o2: KYCLevel): Int {
        return compareValues(o1.level, o2.level)
    }
}
