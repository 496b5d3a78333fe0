/*
 * Declares no methods; code can only test for or refer to the type.
 */
package app.tasks2;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface MlKitMarker {
}
