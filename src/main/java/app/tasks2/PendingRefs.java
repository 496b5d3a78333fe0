/*
 * Pairs a reference queue with a synchronized set of CleanupReference objects, the two inputs that
 * ReferenceCleaner drains.
 */
package app.tasks2;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PendingRefs {
    public final ReferenceQueue<Object> refQueue = new ReferenceQueue();
    public final Set<CleanupReference> refSet = Collections.synchronizedSet(new HashSet());
}
