/*
 * Sorts MPAndroidChart entries by ascending x; entries with equal x values compare as 0.
 */
package convert

import com.github.mikephil.charting.data.Entry

/**
 * Orders chart points by their x value, oldest first.
 */
class ChartPointComparator<T : Entry> : Comparator<T> {
    override fun compare(first: T, second: T): Int = first.x.compareTo(second.x)
}
