package app.conversation

import kotlin.Unit

/**
 * The header UI’s rendering model that holds the state needed to show the UI. A combination of header’s information and
 *  a callback for the header.
 *
 * @property header Header information.
 * @property onAction Callback for the header, or null if none is set.
 */
class HeaderRendering(builder: Builder) {
    val onAction: (() -> Unit)? = builder.onAction
    val header: ConversationHeaderState = builder.header

    /**
     * An empty rendering: default header state and no callback.
     */
    constructor() : this(Builder())

    /**
     * Use this builder to update all or a subset of parameters.
     *
     * @property header Header information.
     * @property onAction Callback for the header, or null if none is set.
     */
    class Builder() {
        var header: ConversationHeaderState = ConversationHeaderState()
        var onAction: (() -> Unit)? = null

        // Seeds the builder from an existing rendering, so callers change only some fields before
        // passing it to HeaderRendering(builder).
        constructor(rendering: HeaderRendering = HeaderRendering()) : this() {
            header = rendering.header
            onAction = rendering.onAction
        }
    }
}
