/*
 * Both buttons of the status screen use this listener, and every kind calls removeFragment on the
 * fragment, so the kind value never changes what a click does.
 */
package eldavan;

import android.view.View;

import com.milarex.exchange.base.BaseSingleFragment;
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.deactiveGoogleAuthenticator.status.EldaVanStatusFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EldaVanClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The field has the concrete fragment type, but onClick uses only the base class method
     * removeFragment.
     */
    public final EldaVanStatusFragment fragment;

    public EldaVanClickListener(EldaVanStatusFragment eldaVanStatusFragment, int i) {
        this.kind = i;
        this.fragment = eldaVanStatusFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both buttons close the status screen
        switch (this.kind) {
            case 0:
                BaseSingleFragment baseSingleFragment = this.fragment;
                EldaVanStatusFragment.Companion companion = EldaVanStatusFragment.Companion;
                Intrinsics.checkNotNullParameter(baseSingleFragment, "this$0");
                // removeFragment is inherited from BaseSingleFragment, and the fragment must be
                // non-null, as the check above enforces.
                baseSingleFragment.removeFragment();
                return;
            // Any kind other than 0 runs the same removal as kind 0.
            default:
                BaseSingleFragment baseSingleFragment2 = this.fragment;
                EldaVanStatusFragment.Companion companion2 = EldaVanStatusFragment.Companion;
                Intrinsics.checkNotNullParameter(baseSingleFragment2, "this$0");
                baseSingleFragment2.removeFragment();
                return;
        }
    }
}
