/*
 * Abstract starter that takes call parameters, an executor and a listener; both nested types are
 * empty.
 */
package net.renvanix;

import java.util.concurrent.Executor;

public abstract class TransportSource {
    public abstract void start(CallParams params, Executor executor, CallListener listener);

    public abstract static class CallParams {}

    public abstract static class CallListener {}
}
