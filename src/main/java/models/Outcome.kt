/*
 * Result with an error-message case and an empty case, both usable as any Outcome type.
 */
package models

sealed class Outcome<out T : Boolean> {
    data class Error(val exception: String) : Outcome<Nothing>()
    object Empty : Outcome<Nothing>()
}
