/*
 * Runs one call on the vision base's b member with the stored input inside a trace span named
 * detectorTaskWithResource#run, opened before the call and closed after it on both paths.
 */
package mlkit.vision.support;

import com.google.android.gms.internal.mlkit_vision_common.zzhm;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class DetectorTask implements Callable {
    public final MobileVisionBase visionBase;
    public final qa.a_2 input;

    public DetectorTask(MobileVisionBase visionBase, qa.a_2 input) {
        this.visionBase = visionBase;
        this.input = input;
    }

    @Override
    public final Object call() throws MlKitException {
        MobileVisionBase visionBase = this.visionBase;
        qa.a_2 input = this.input;
        Objects.requireNonNull(visionBase);
        zzhm trace = zzhm.zzf("detectorTaskWithResource#run");
        trace.zzb();
        Object result;
        try {
            result = visionBase.b.d(input);
        } catch (Throwable error) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        trace.close();
        return result;
    }
}
