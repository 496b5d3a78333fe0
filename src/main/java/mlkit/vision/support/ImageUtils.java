/*
 * Loading the class creates the shared ImageUtils instance kept in the static field.
 */
package mlkit.vision.support;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;

@KeepForSdk
public class ImageUtils {
    public static ImageUtils instance;

    static {
        new GmsLogger("MLKitImageUtils", "");
        instance = new ImageUtils();
    }
}
