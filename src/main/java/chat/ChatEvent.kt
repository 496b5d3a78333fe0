/*
 * Chat events; the one case carries the new unread message count.
 */
package chat

sealed class ChatEvent {
  data class UnreadMessageCountChanged(val currentUnreadCount: Int) : ChatEvent()
}
