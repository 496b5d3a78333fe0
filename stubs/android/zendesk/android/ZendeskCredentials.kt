// The project's stand-in for the support-chat SDK (zendesk.android), which no registry serves; it keeps what it's given (no network).
package zendesk.android

/** The channel key that the support chat is set up with. */
class ZendeskCredentials(val channelKey: String)
