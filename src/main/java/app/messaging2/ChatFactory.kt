/*
 * Builds a ContextInitializer from a Config that bundles Zendesk credentials, a ConversationKit,
 * messaging settings and a suspending callback for chat events.
 */
package app.messaging2

import chat.ChatEvent
import zendesk.conversationkit.android.ConversationKit
import zendesk.android.ZendeskCredentials
import zendesk.android.messaging.model.MessagingSettings

interface ChatFactory {
    fun create(config: Config): ContextInitializer

    class Config(
        val credentials: ZendeskCredentials,
        val conversationKit: ConversationKit,
        val messagingSettings: MessagingSettings,
        val dispatchEvent: suspend (ChatEvent) -> Unit
    )
}
