/*
 * A shared listener that logs a failed model preload with its exception through
 * MobileVisionBase.f, tagged MobileVisionBase, without rethrowing.
 */
package mlkit.vision.support;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

public final class PreloadFailureListener implements OnFailureListener {
    public static final PreloadFailureListener instance = new PreloadFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        MobileVisionBase.f.e("MobileVisionBase", "Error preloading model resource", exc);
    }
}
