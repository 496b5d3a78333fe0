/*
 * Converts REST transfer objects into the conversation kit's domain models through top-level
 * extension functions that call one another in a tree: a user response maps each of its
 * conversations, each conversation maps its participants and previewed messages, and each message
 * maps its actions and form fields. String discriminators are matched against enum `value`s, and
 * an unrecognised kind becomes null, a fallback type or a default instead of an error. Missing
 * optional DTO values are replaced by empty strings, zero, false or empty lists. A separate step
 * copies details from a form message into a form response that quotes it inside a conversation.
 */
package app.mapping

import java.util.Date
import util.DateParser
import zendesk.conversationkit.android.internal.rest.model.AppDto
import zendesk.conversationkit.android.internal.rest.model.AppUserDto
import zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto
import zendesk.conversationkit.android.internal.rest.model.ConfigResponseDto
import zendesk.conversationkit.android.internal.rest.model.ConversationDto
import zendesk.conversationkit.android.internal.rest.model.MessageActionDto
import zendesk.conversationkit.android.internal.rest.model.MessageDto
import zendesk.conversationkit.android.internal.rest.model.MessageFieldDto
import zendesk.conversationkit.android.internal.rest.model.ParticipantDto
import zendesk.conversationkit.android.internal.rest.model.RealtimeSettingsDto
import zendesk.conversationkit.android.internal.rest.model.RestRetryPolicyDto
import zendesk.conversationkit.android.internal.rest.model.TypingSettingsDto
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.AuthorType
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.ConversationType
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.FieldOption
import zendesk.conversationkit.android.model.FieldType
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageAction
import zendesk.conversationkit.android.model.MessageActionBuyState
import zendesk.conversationkit.android.model.MessageActionType
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageItem
import zendesk.conversationkit.android.model.MessageItemSize
import zendesk.conversationkit.android.model.MessageStatus
import zendesk.conversationkit.android.model.MessageType
import zendesk.conversationkit.android.model.Participant
import zendesk.conversationkit.android.model.RealtimeSettings
import zendesk.conversationkit.android.model.TypingSettings
import zendesk.conversationkit.android.model.User

@JvmSynthetic
internal fun AppDto.toApp(): AppInfo =
    AppInfo(
        appId = a,
        clientId = b,
        locale = c
    )

/**
 * The first two arguments are positional values read from the nested `a`, so their order must
 * match the RestRetryPolicy constructor.
 */
@JvmSynthetic
internal fun RestRetryPolicyDto.toRestRetryPolicy(): RestRetryPolicy = RestRetryPolicy(
    a.a,
    a.b,
    retryLimit = b,
    backoffFactor = c
)

/**
 * appId and userId do not come from the DTO; toUser passes the app id it received and the id of
 * the user being built.
 */
@JvmSynthetic
internal fun RealtimeSettingsDto.toRealtimeSettings(appId: String, userId: String): RealtimeSettings = RealtimeSettings(
    a,
    b,
    c,
    d,
    e,
    g = appId,
    h = userId
)

@JvmSynthetic
internal fun TypingSettingsDto.toTypingSettings(): TypingSettings = TypingSettings(
    a
)

/**
 * Reads the app, account key and retry policy from objects nested under `a`, reusing toApp and
 * toRestRetryPolicy for the nested parts.
 */
@JvmSynthetic
internal fun ConfigResponseDto.toConfig(): ClientConfig = ClientConfig(
    appInfo = a.a.toApp(),
    accountKey = a.b.a,
    retryPolicy = a.c.toRestRetryPolicy()
)

/**
 * Returns true when both messages share the same local id or the same remote id.
 */
internal fun Message.remoteOrLocalIdsAreEqual(message: Message): Boolean =
    i == message.i || a == message.a

@JvmSynthetic
internal fun MessageActionDto.toAction(): MessageAction? {
    // Finds the action kind by comparing `b` with each enum value; no match gives null and selects
    // the final branch.
    val actionType = MessageActionType.values().firstOrNull { it.value == b }
    return when (actionType) {
        MessageActionType.REPLY ->
            MessageAction.Reply(
                a,
                i,
                c ?: "",
                f,
                h ?: ""
            )

        MessageActionType.LINK ->
            MessageAction.Link(
                a,
                i,
                c ?: "",
                d ?: "",
                e ?: false
            )

        MessageActionType.LOCATION_REQUEST ->
            MessageAction.LocationRequest(
                a,
                i,
                c ?: ""
            )

        // Only the exact string "paid" yields PAID, so null or any other state string yields
        // OFFERED.
        MessageActionType.BUY ->
            MessageAction.Buy(
                a,
                i,
                c ?: "",
                d ?: "",
                j ?: 0L,
                k ?: "",
                if (l == "paid") MessageActionBuyState.PAID else MessageActionBuyState.OFFERED
            )

        MessageActionType.POSTBACK ->
            MessageAction.Postback(
                a,
                i,
                c ?: "",
                h ?: ""
            )

        MessageActionType.SHARE ->
            MessageAction.Share(
                a,
                i
            )

        MessageActionType.WEBVIEW ->
            MessageAction.WebView(
                a,
                i,
                c ?: "",
                d ?: "",
                g ?: "",
                e ?: false
            )

        // An unknown action kind maps to null; the callers use mapNotNull, so such actions are
        // dropped from texts and carousel items.
        null -> null
    }
}

/**
 * Enriches the fields of a form response [Message] with the matching fields of the original form found in [from].
 * If no form is found in the conversation, the message is returned unchanged.
 */
fun Message.enrichFormResponseFields(from: Conversation): Message {
    // Any content other than a form response is returned as it is.
    if (f !is MessageContent.FormResponse) {
        return this
    }
    // Takes the first conversation message whose id equals the quoted id; if none exists or its
    // content is not a Form, the `?: return this` leaves the message unchanged.
    val form: MessageContent.Form = (
        from.l.find {
            it.a == (f as MessageContent.FormResponse).quotedMessageId
        }?.f as? MessageContent.Form ?: return this
        )

    return copy(
        f = (f as MessageContent.FormResponse).copy(
            c = (f as MessageContent.FormResponse).c.map { field ->
                when (field) {
                    is Field.Email -> {
                        // Fields are matched by `a`, and the first match wins; if the form's field
                        // with that id is a different subtype, the safe cast gives null and the
                        // response field is kept as is.
                        val formMatchingField =
                            form.b.find { it.a == field.a } as? Field.Email
                        if (formMatchingField != null) {
                            field.copy(d = formMatchingField.d)
                        } else {
                            field
                        }
                    }

                    is Field.Select -> {
                        // For example, a response Select field whose `a` equals that of a Select
                        // in the form takes that form field's d, e and f values, while its other
                        // values stay as they were in the response.
                        val formMatchingField =
                            form.b.find { it.a == field.a } as? Field.Select
                        if (formMatchingField != null) {
                            field.copy(
                                d = formMatchingField.d,
                                e = formMatchingField.e,
                                f = formMatchingField.f
                            )
                        } else {
                            field
                        }
                    }

                    is Field.Text -> {
                        val formMatchingField =
                            form.b.find { it.a == field.a } as? Field.Text
                        if (formMatchingField != null) {
                            field.copy(
                                d = formMatchingField.d,
                                e = formMatchingField.e,
                                f = formMatchingField.f
                            )
                        } else {
                            field
                        }
                    }
                }
            }
        )
    )
}

/**
 * Unknown or null field kinds map to null, which toMessage drops through mapNotNull; TEXT falls
 * back to 1 and 128 when h and i are absent.
 */
@JvmSynthetic
internal fun MessageFieldDto.toField(): Field? = when (FieldType.values().firstOrNull { it.value == d }) {
    FieldType.TEXT ->
        Field.Text(
            a,
            b,
            c,
            f ?: "",
            h ?: 1,
            i ?: 128,
            g ?: ""
        )

    FieldType.EMAIL ->
        Field.Email(
            a,
            b,
            c,
            f ?: "",
            j ?: ""
        )

    FieldType.SELECT ->
        Field.Select(
            a,
            b,
            c,
            f ?: "",
            k?.map { FieldOption(it.a, it.b) } ?: emptyList(),
            m ?: 1,
            l?.map { FieldOption(it.a, it.b) } ?: emptyList()
        )

    else -> null
}

/**
 * The localId default is computed from the receiver: `x?.c` when it is present, otherwise the
 * message's own `a`.
 */
@JvmSynthetic
internal fun MessageDto.toMessage(
    date: Date? = null,
    localId: String = x?.c ?: a
): Message {
    // Every converted message is marked SENT, and the date is built by multiplying `f` by 1000
    // before truncating, so an `f` of 2.5 becomes 2500 milliseconds.
    val messageToSend = Message(
        a,
        Author(
            b,
            AuthorType.values().firstOrNull { it.value == c } ?: AuthorType.USER,
            d ?: "",
            e
        ),
        MessageStatus.SENT,
        date,
        Date((f * 1000).toLong()),
        when (MessageType.values().firstOrNull { it.value == g } ?: MessageType.UNSUPPORTED) {
            // Action lists drop entries whose type is unrecognised, and a null list becomes empty.
            MessageType.TEXT -> MessageContent.Text(
                h ?: "",
                r?.mapNotNull { it.toAction() } ?: emptyList()
            )

            MessageType.IMAGE -> MessageContent.Image(
                h ?: "",
                m ?: "",
                null,
                n ?: "",
                o ?: 0L
            )

            MessageType.FORM -> MessageContent.Form(
                v?.mapNotNull { it.toField() } ?: emptyList(),
                u ?: false
            )

            MessageType.FORM_RESPONSE -> MessageContent.FormResponse(
                w ?: "",
                v?.mapNotNull { it.toField() } ?: emptyList()
            )

            MessageType.FILE -> MessageContent.File(
                h ?: "",
                j ?: "",
                m ?: "",
                n ?: "",
                o ?: 0L
            )

            // A carousel item is LARGE only for the exact size string "large"; any other value,
            // including an unknown one, gives COMPACT.
            MessageType.CAROUSEL -> MessageContent.Carousel(
                (s ?: emptyList()).map {
                    MessageItem(
                        it.a,
                        it.b,
                        it.c.mapNotNull { messageAction -> messageAction.toAction() },
                        when (it.d) {
                            "large" -> MessageItemSize.LARGE
                            else -> MessageItemSize.COMPACT
                        },
                        it.e,
                        it.f,
                        it.g
                    )
                }
            )

            else -> when {
                // This branch covers UNSUPPORTED and every other type not listed above, including
                // unknown type strings: a non-blank `i` is shown as text, and a null or blank one
                // becomes Unsupported content.
                i.isNullOrBlank() -> MessageContent.Unsupported()
                else -> MessageContent.Text(i)
            }
        },
        l,
        x?.a ?: "",
        localId,
        k
    )

    return messageToSend
}

/**
 * Each conversation uses the user's own `d.a` as the current user id and its own `k` list as
 * previewed messages, and is not hidden; the safe casts keep the client id or the JWT for the
 * matching authentication type, and the other value stays null.
 */
@JvmSynthetic
internal fun AppUserResponseDto.toUser(
    appId: String,
    authenticationType: AuthenticationType
): User {
    return User(
        d.a,
        d.b,
        d.c,
        d.d,
        d.e,
        d.f,
        d.g,
        b.map { it.toConversation(d.a, e, it.k, false) },
        a.a.toRealtimeSettings(
            appId,
            d.a
        ),
        a.b.toTypingSettings(),
        (authenticationType as? AuthenticationType.ClientIdAuthentication)?.clientId,
        (authenticationType as? AuthenticationType.JwtAuthentication)?.jwt
    )
}

/**
 * Returns a [Conversation] from a [ConversationDto].
 * The participant whose user id equals [currentUserId] becomes the current user of the conversation.
 */
@JvmSynthetic
internal fun ConversationDto.toConversation(
    currentUserId: String,
    appUsers: Map<String, AppUserDto>,
    previewedUnreadMessages: List<MessageDto>? = null,
    isHidden: Boolean = false
): Conversation {
    // Only the exact string "personal" gives PERSONAL, so null or any other value gives GROUP; the
    // current participant is the first one whose `b` equals currentUserId, or null if none
    // matches.
    return Conversation(
        a,
        b,
        c,
        d,
        if (e == "personal") {
            ConversationType.PERSONAL
        } else {
            ConversationType.GROUP
        },
        f,
        g ?: emptyList(),
        DateParser.parse(h),
        i,
        j?.firstOrNull { it.b == currentUserId }?.toParticipant(),
        j?.map {
            it.toParticipant()
        } ?: emptyList(),
        previewedUnreadMessages?.map { it.toMessage() } ?: emptyList(),
        isHidden
    )
}

/**
 * A missing `c` becomes 0, and `d` is parsed by DateParser in the same way as the conversation
 * dates.
 */
@JvmSynthetic
internal fun ParticipantDto.toParticipant(): Participant =
    Participant(
        a,
        b,
        c ?: 0,
        DateParser.parse(d)
    )
