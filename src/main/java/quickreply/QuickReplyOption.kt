/*
 * Immutable pair of an option id and its display text.
 */
package quickreply

data class QuickReplyOption(
    val id: String,
    val text: String
)
