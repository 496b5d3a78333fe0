package zendesk.android.messaging;

import android.content.Context;

/**
 * Stand-in for Zendesk's messaging interface (not served by any registry here): support chat is a
 * service, so showing it does nothing.
 */
public interface Messaging {
    void showMessaging(Context context);
}
