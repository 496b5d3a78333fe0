/*
 * Holds no fields; ChannelListener creates one each time it is constructed.
 */
package analytics.appcenter.internal;

import java.util.concurrent.ConcurrentHashMap;

public class ListenerRegistry {

    public ListenerRegistry() {
        new ConcurrentHashMap<>();
    }
}
