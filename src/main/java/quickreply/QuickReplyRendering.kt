/*
 * Immutable snapshot of a quick-reply state and its option click callback, read from a Builder.
 * The internal Builder constructor copies an existing rendering so that it can be altered and
 * rebuilt.
 */
package quickreply

class QuickReplyRendering internal constructor(
    builder: Builder,
) {
    val onOptionClick = builder.onOptionClick

    val state = builder.state

    constructor() : this(Builder())

    class Builder() {
        var state: QuickReplyState = QuickReplyState()
        var onOptionClick: ((QuickReplyOption) -> Unit)? = null

        internal constructor(rendering: QuickReplyRendering = QuickReplyRendering()) : this() {
            onOptionClick = rendering.onOptionClick
            state = rendering.state
        }
    }
}
