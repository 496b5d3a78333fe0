/*
 * Stores the object passed at construction, typed over an Executor, in a final public field for
 * other code to read.
 */
package app.tasks2;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Executor;

@KeepForSdk
public class ExecutorHolder {
    public final b9.b_2<? extends Executor> executorProvider;

    public ExecutorHolder(@RecentlyNonNull b9.b_2<? extends Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }
}
