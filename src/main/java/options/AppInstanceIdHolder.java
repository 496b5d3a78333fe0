/*
 * Wraps a required AppMeasurementSdk and forwards getAppInstanceId to it. The constructor rejects
 * null through Preconditions.checkNotNull, and the returned id may be null.
 */
package options;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public class AppInstanceIdHolder {
    public final AppMeasurementSdk delegate;

    public AppInstanceIdHolder(AppMeasurementSdk appInstanceSource) {
        this.delegate = Preconditions.checkNotNull(appInstanceSource);
    }

    @Nullable
    public String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }
}
