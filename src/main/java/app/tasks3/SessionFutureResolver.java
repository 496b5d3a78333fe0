/*
 * Hands a future's completer to a camera session object so the session can complete it later. Kind
 * 0 stores the completer in the session's q field and labels it a start-streaming future. Any
 * other kind stores it in s and labels it a closing deferrable-surface future.
 */
package app.tasks3;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SessionFutureResolver implements CallbackToFutureAdapter.b_2 {
    public final int kind;
    public final androidx.camera.camera2.internal.i_2 session;

    public SessionFutureResolver(androidx.camera.camera2.internal.i_2 session, int i) {
        this.kind = i;
        this.session = session;
    }

    @Override
    public final Object d(CallbackToFutureAdapter.a_2 completer) {
        switch (this.kind) {
            case 0:
                androidx.camera.camera2.internal.i_2 startingSession = this.session;
                startingSession.q = completer;
                // The returned label includes the session's toString text.
                return "StartStreamingFuture[session=" + startingSession + "]";
            default:
                androidx.camera.camera2.internal.i_2 closingSession = this.session;
                closingSession.s = completer;
                return "ClosingDeferrableSurfaceFuture[session=" + closingSession + "]";
        }
    }
}
