/*
 * Each run decrements the holder's counter once; checkState throws IllegalStateException if the
 * count drops below zero. Only the run that reaches exactly zero calls c() and then sets the c
 * field to false.
 */
package app.tasks2;

import com.google.android.gms.common.internal.Preconditions;

public final class CounterReleaseTask implements Runnable {
    public final com.google.mlkit.common.sdkinternal.b_2 holder;

    @Override
    public final void run() {
        com.google.mlkit.common.sdkinternal.b_2 holder = this.holder;
        int newCount = holder.b.decrementAndGet();
        Preconditions.checkState(newCount >= 0);
        if (newCount == 0) {
            holder.c();
            holder.c.set(false);
        }

    }

    public CounterReleaseTask(com.google.mlkit.common.sdkinternal.b_2 holder) {
        this.holder = holder;
    }
}
