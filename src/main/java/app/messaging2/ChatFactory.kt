package app.messaging2

import chat.ChatEvent
import conversationkit.ConversationKit
import credentials.Credentials
import messaging.MessagingSettings

/**
 * Builds a ContextInitializer from a Config that bundles credentials, ConversationKit, settings
 * and an event callback.
 */
interface ChatFactory {
    fun create(config: Config): ContextInitializer

    class Config(
        val credentials: Credentials,
        val conversationKit: ConversationKit,
        val messagingSettings: MessagingSettings,
        val dispatchEvent: suspend (ChatEvent) -> Unit
    )
}
