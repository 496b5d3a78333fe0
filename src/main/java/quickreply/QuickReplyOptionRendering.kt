/*
 * Immutable snapshot of one option's state and its select callback, whose fields are read from a
 * mutable Builder.
 */
package quickreply

class QuickReplyOptionRendering internal constructor(
    builder: Builder,
) {
    val onSelect = builder.onSelect

    val state = builder.state

    constructor() : this(Builder())

    class Builder() {
        var state: QuickReplyOptionState = QuickReplyOptionState()
        var onSelect: ((id: String, text: String) -> Unit)? = null

        // Seeds a Builder from an existing rendering, so it can be changed and then rebuilt.
        internal constructor(rendering: QuickReplyOptionRendering = QuickReplyOptionRendering()) : this() {
            onSelect = rendering.onSelect
            state = rendering.state
        }
    }
}
