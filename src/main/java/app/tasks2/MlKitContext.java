/*
 * Holds the component registrar that serves ML Kit dependencies by class, with the current
 * instance kept in a static AtomicReference. get works only on the instance that reference still
 * points to; an instance that has been replaced or removed fails with IllegalStateException
 * instead of serving objects.
 */
package app.tasks2;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

@KeepForSdk
public class MlKitContext {
    public o7.k_2 componentRegistrar;
    public static final AtomicReference<MlKitContext> instanceRef = new AtomicReference();

    @RecentlyNonNull
    @KeepForSdk
    public Context getApplicationContext() {
        return get(Context.class);
    }

    @RecentlyNonNull
    @KeepForSdk
    public <T> T get(@RecentlyNonNull Class<T> clazz) {
        Preconditions.checkState(instanceRef.get() == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(componentRegistrar);
        return componentRegistrar.a(clazz);
    }

    @RecentlyNonNull
    @KeepForSdk
    public static MlKitContext getInstance() {
        // Throws IllegalStateException when no instance has been stored yet.
        MlKitContext mlKitContext = instanceRef.get();
        Preconditions.checkState(mlKitContext != null, "MlKitContext has not been initialized");
        return mlKitContext;
    }
}
