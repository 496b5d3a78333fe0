/*
 * A value object pairing a priority with an optional executor. Equality uses exactly these two
 * fields, and Objects.equal lets two null executors match, so equal options also hash alike.
 */
package options;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public class ExecutorOptions {
    @Nullable
    public final Executor executor;
    public final int priority;

    public ExecutorOptions(int i, Executor executor) {
        this.priority = i;
        this.executor = executor;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExecutorOptions)) {
            return false;
        }
        ExecutorOptions executorOptions = (ExecutorOptions) obj;
        return this.priority == executorOptions.priority && Objects.equal(this.executor, executorOptions.executor);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The priority is boxed so that it and the executor are hashed together by
        // Objects.hashCode.
        return Objects.hashCode(Integer.valueOf(this.priority), this.executor);
    }

    public static class Builder {
        public int count = 0;
    }
}
