/*
 * Pair of start and end positions that can be updated in place.
 */
package text

class MutableRange(var start: Int, var end: Int) {
    override fun toString(): String = "MutableRange(start=$start, end=$end)"
}
