// The project's stand-in for the support-chat SDK (zendesk.android), which no registry serves; it keeps what it's given (no network).
package zendesk.android.messaging.model

/** The messaging settings of a channel; the app reads none of them. */
class MessagingSettings
