package models

/**
 * Immutable pair of a numeric id and its text.
 */
data class Sample(val id: Long, val text: String)
