/*
 * Watches two LiveData streams of Resource results for the splash screen, with the action code set
 * in the constructor choosing the handler. Action 0 handles the version result: it leads either to
 * the force-update screen or to loading initial data, which it observes with the activity's
 * exchange overview observer. Any other action handles a data-loading result by writing true or
 * false to the activity's dataLoaded LiveData. In both handlers Loading states are ignored, and an
 * Error shows the message and a retry option, so the flow stops until the user retries.
 */
package splash.observers;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.milarex.exchange.data.model.Version;
import com.milarex.exchange.ui.splash.SplashActivity;
import com.milarex.exchange.ui.updateVersion.ForceUpdateActivity;

import kotlin.jvm.internal.Intrinsics;

import resource.Resource;

public final class SplashObserver implements Observer {
    public final int action;
    public final SplashActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        switch (this.action) {
            case 0:
                SplashActivity this$0 = this.activity;
                // Assumes the observed LiveData emits Resource values; anything else fails this
                // cast with ClassCastException.
                Resource resource = (Resource) it;
                int i = SplashActivity.initialCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Loading is ignored on purpose; only a final Success or Error result moves the
                // splash flow on.
                if (resource instanceof Resource.Loading) {
                    return;
                }
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    // A Success without a Version cannot decide whether an update is forced, so
                    // startup goes straight to the initial data load.
                    if (success.data == null) {
                        SplashViewModel viewModel = (SplashViewModel) this$0.getViewModel();
                        viewModel.loadInitialData().observe(this$0, this$0.getExchangeOverviewObserver());
                        return;
                    }
                    // The Version is kept on the activity so it can be sent to the force-update
                    // screen, and the activity can also read it later.
                    this$0.version = (Version) success.data;
                    if (((Version) success.data).isForceUpdate()) {
                        // A forced update opens ForceUpdateActivity, passing the Version as a
                        // Serializable extra under the key "version", and closes the splash
                        // screen, so initial data is never loaded.
                        Intent intent = new Intent(this$0, ForceUpdateActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("version", this$0.version);
                        intent.putExtras(bundle);
                        this$0.startActivity(intent);
                        this$0.finishWithFade();
                        return;
                    } else if (((Version) success.data).getVersionNo() <= 1001009) {
                        SplashViewModel viewModel2 = (SplashViewModel) this$0.getViewModel();
                        viewModel2.loadInitialData().observe(this$0, this$0.getExchangeOverviewObserver());
                        return;
                    } else {
                        SplashViewModel viewModel3 = (SplashViewModel) this$0.getViewModel();
                        viewModel3.loadInitialData().observe(this$0, this$0.getExchangeOverviewObserver());
                        return;
                    }
                } else if (resource instanceof Resource.Error) {
                    Intrinsics.checkNotNullExpressionValue(resource, "it");
                    this$0.showError((Resource.Error) resource);
                    this$0.showRetry();
                    return;
                } else {
                    return;
                }
            default:
                // Handles the result of the initial data load: dataLoaded becomes true on Success
                // and false on Error, while Loading leaves it unchanged.
                SplashActivity this$02 = this.activity;
                Resource resource2 = (Resource) it;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (resource2 instanceof Resource.Loading) {
                    return;
                }
                if (resource2 instanceof Resource.Success) {
                    this$02.dataLoaded.setValue(Boolean.TRUE);
                    return;
                } else if (resource2 instanceof Resource.Error) {
                    Intrinsics.checkNotNullExpressionValue(resource2, "it");
                    this$02.showError((Resource.Error) resource2);
                    this$02.showRetry();
                    this$02.dataLoaded.setValue(Boolean.FALSE);
                    return;
                } else {
                    return;
                }
        }
    }

    public SplashObserver(SplashActivity splashActivity, int i) {
        this.action = i;
        this.activity = splashActivity;
    }
}
