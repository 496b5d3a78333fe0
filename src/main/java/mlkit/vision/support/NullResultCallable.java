/*
 * A shared Callable that always returns null; reading MobileVisionBase.f initializes
 * MobileVisionBase first if it has not been initialized yet.
 */
package mlkit.vision.support;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class NullResultCallable implements Callable {
    public static final NullResultCallable instance = new NullResultCallable();

    @Override
    public final Object call() {
        GmsLogger gmsLogger = MobileVisionBase.f;
        return null;
    }
}
