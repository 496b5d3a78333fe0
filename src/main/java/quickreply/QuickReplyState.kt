/*
 * A list of quick-reply options plus an optional color, defaulting to none.
 */
package quickreply

data class QuickReplyState(
    val quickReplyOptions: List<QuickReplyOption> = emptyList(),
    val color: Int? = null
)
