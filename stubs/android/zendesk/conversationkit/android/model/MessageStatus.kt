// The project's stand-in for the support-chat SDK (zendesk.conversationkit), which no registry serves; only the values the app reads.
package zendesk.conversationkit.android.model

/** The delivery state of a chat message. */
enum class MessageStatus {
    PENDING,
    SENT,
    FAILED
}
