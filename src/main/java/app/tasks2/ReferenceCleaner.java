/*
 * Drains enqueued CleanupReferences and runs each one's cleanup action at most once.
 */
package app.tasks2;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable {
    public final ReferenceQueue queue;
    public final Set refs;

    @Override
    public final void run() {
        ReferenceQueue queue = this.queue;
        Set refs = this.refs;

        // The loop ends only when refs is empty at the top of a pass. remove blocks until a
        // reference is enqueued, and interrupts are swallowed, so waiting resumes.
        while(!refs.isEmpty()) {
            try {
                CleanupReference cleanupRef = (CleanupReference)queue.remove();
                // A reference already removed from its set is skipped, which keeps its action from
                // running twice.
                if (!cleanupRef.refSet.remove(cleanupRef)) {
                    continue;
                }
                cleanupRef.clear();
                cleanupRef.cleanupAction.run();
            } catch (InterruptedException e) {}
        }

    }

    public ReferenceCleaner(ReferenceQueue queue, Set refs) {
        this.queue = queue;
        this.refs = refs;
    }
}
