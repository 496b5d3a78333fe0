/*
 * Starts a camera trigger later: the resolver hands the future's completer to a TriggerRunnable on
 * the owner's executor, which resolves it. Kind 0 passes mode 0 with tag triggerAePrecapture; any
 * other kind passes 1 with triggerAf.
 */
package app.tasks3;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TriggerResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final TriggerController owner;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                this.owner.executor.execute(new TriggerRunnable(this.owner, completer, 0));
                return "triggerAePrecapture";
            default:
                this.owner.executor.execute(new TriggerRunnable(this.owner, completer, 1));
                return "triggerAf";
        }
    }

    public TriggerResolver(TriggerController triggerController, int i) {
        this.kind = i;
        this.owner = triggerController;
    }
}
