/*
 * Holds a payload with its Class; the constructor throws NullPointerException for a null type or
 * payload, and toString prints both.
 */
package app.events;

import java.util.Objects;

public class Event<T> {

    public final Class<T> type;
    public final T payload;

    public Event(Class<T> type, T payload) {
        Objects.requireNonNull(type);
        this.type = type;

        Objects.requireNonNull(payload);
        this.payload = payload;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", this.type, this.payload);
    }
}
