/*
 * The constructor ignores mlKitContext and only calls zzjw.zzb with "common".
 */
package app.mlkit;

import com.google.android.gms.internal.mlkit_common.zzjw;

import app.tasks2.h_2;

public final class CommonRegistrar {
    public CommonRegistrar(h_2 mlKitContext) {
        zzjw.zzb("common");
    }
}
