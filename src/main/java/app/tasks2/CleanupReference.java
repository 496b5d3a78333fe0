/*
 * A phantom reference that carries the set it is registered in and the action to run after its
 * referent has been collected and ReferenceCleaner takes it from the queue.
 */
package app.tasks2;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference<Object> {
    public final Set<CleanupReference> refSet;
    public final Runnable cleanupAction;

    public CleanupReference(Object obj, ReferenceQueue queue, Set refSet, Runnable cleanupAction) {
        super(obj, queue);
        this.refSet = refSet;
        this.cleanupAction = cleanupAction;
    }
}
