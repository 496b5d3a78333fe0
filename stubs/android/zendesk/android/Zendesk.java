package zendesk.android;

import zendesk.android.messaging.Messaging;

/**
 * Stand-in for the Zendesk SDK entry point (zendesk.android:zendesk-android, not served by any
 * registry here): only the messaging instance the app opens for support chat.
 */
public final class Zendesk {
    public static final Companion Companion = new Companion();

    private static final Zendesk INSTANCE = new Zendesk();

    private final Messaging messaging = context -> { };

    public Messaging getMessaging() {
        return messaging;
    }

    public static final class Companion {
        public Zendesk getInstance() {
            return INSTANCE;
        }
    }
}
