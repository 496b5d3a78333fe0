package options;

import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.Preconditions;

import barcode.AppInstanceSource;

public class AppInstanceIdHolder {
    public final AppInstanceSource delegate;

    public AppInstanceIdHolder(AppInstanceSource appInstanceSource) {
        // A null source fails here at construction. The id returned later may still be null.
        this.delegate = Preconditions.checkNotNull(appInstanceSource);
    }

    @RecentlyNullable
    public String getAppInstanceId() {
        return this.delegate.zzn();
    }
}
