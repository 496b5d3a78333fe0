// The project's stand-in for the support-chat SDK (zendesk.conversationkit), which no registry serves; only the type the app names.
package zendesk.conversationkit.android

/** The conversation engine that a messaging factory is given; the app calls none of its members. */
interface ConversationKit
