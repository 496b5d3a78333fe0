/*
 * An option's id, text and optional color, defaulting to empty strings and null.
 */
package quickreply

data class QuickReplyOptionState(
    val id: String = "",
    val text: String = "",
    val color: Int? = null
)
