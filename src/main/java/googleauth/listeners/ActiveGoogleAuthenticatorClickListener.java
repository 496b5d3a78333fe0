/*
 * Routes clicks from the Google Authenticator setup screen to its fragment: the action code fixed
 * at construction picks which branch of onClick runs each time. Codes 0 and 2 lead back (leaving
 * the screen, or going one page back in the view pager), while code 1 and any other value call
 * goToNextPage. Page changes move the pager and the step indicator together, so the two stay in
 * step.
 */
package googleauth.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.ActiveGoogleAuthenticatorFragment;

import app.common.Reporter;

public final class ActiveGoogleAuthenticatorClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 goes back, 1 goes to the next page, 2 goes to the previous pager page,
     * and every other value is treated like 1.
     */
    public final int action;
    public final ActiveGoogleAuthenticatorFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ActiveGoogleAuthenticatorFragment this$0 = this.fragment;
                ActiveGoogleAuthenticatorFragment.Companion companion = ActiveGoogleAuthenticatorFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.goBack();
                return;
            case 1:
                ActiveGoogleAuthenticatorFragment this$02 = this.fragment;
                ActiveGoogleAuthenticatorFragment.Companion companion2 = ActiveGoogleAuthenticatorFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.goToNextPage();
                return;
            case 2:
                ActiveGoogleAuthenticatorFragment fragment = this.fragment;
                ActiveGoogleAuthenticatorFragment.Companion companion3 = ActiveGoogleAuthenticatorFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // On the first page there is no earlier page to return to, so the fragment is told
                // via report("first", 0) and nothing moves.
                if (fragment.getBinding().viewPagerFragments.getCurrentItem() == 0) {
                    fragment.report("first", 0);
                    return;
                }
                // Example: with page 2 showing, previous is 1; the step indicator steps back once
                // and the pager animates (smooth scroll true) to page 1.
                int previous = fragment.getBinding().viewPagerFragments.getCurrentItem() - 1;
                fragment.getBinding().milarexStepsView.previousStep();
                fragment.getBinding().viewPagerFragments.setCurrentItem(previous, true);
                return;
            default:
                ActiveGoogleAuthenticatorFragment this$03 = this.fragment;
                ActiveGoogleAuthenticatorFragment.Companion companion4 = ActiveGoogleAuthenticatorFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.goToNextPage();
                return;
        }
    }

    public ActiveGoogleAuthenticatorClickListener(ActiveGoogleAuthenticatorFragment activeGoogleAuthenticatorFragment, int i) {
        this.action = i;
        this.fragment = activeGoogleAuthenticatorFragment;
    }
}
