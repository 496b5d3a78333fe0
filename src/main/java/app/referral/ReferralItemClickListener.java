/*
 * Routes a click on one referral link row to the matching callback of ReferralLinksAdapter,
 * passing along the ReferralInfo the listener was built with. The callbacks are read from the
 * adapter's getters at click time, so the callback in place at the moment of the click is the one
 * that runs. Codes 0 to 3 pass the whole item to the edit, set-default, invite-link and
 * friends-detail callbacks. Code 4 passes only the item's code. Any other code passes the whole
 * item to the copy-link callback.
 */
package app.referral;

import android.view.View;

import com.milarex.exchange.data.model.ReferralInfo;
import com.milarex.exchange.ui.referral.referralLinks.ReferralLinksAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; each button of a row needs its own listener with its own code.
     */
    public final int action;
    public final ReferralLinksAdapter adapter;
    /**
     * Captured once, so the callback receives this item even if the view is later bound to other
     * data, until a new listener is set.
     */
    public final ReferralInfo item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ReferralLinksAdapter referralLinksAdapter = this.adapter;
                ReferralInfo referralInfo = this.item;
                Intrinsics.checkNotNullParameter(referralLinksAdapter, "this$0");
                // Both captured references are checked in every branch before the callback runs,
                // so a null adapter or item throws instead of reaching the callback.
                Intrinsics.checkNotNullParameter(referralInfo, "$item");
                referralLinksAdapter.getOnEditClicked().invoke(referralInfo);
                break;
            case 1:
                ReferralLinksAdapter referralLinksAdapter2 = this.adapter;
                ReferralInfo referralInfo2 = this.item;
                Intrinsics.checkNotNullParameter(referralLinksAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(referralInfo2, "$item");
                referralLinksAdapter2.getOnSetDefaultClickListener().invoke(referralInfo2);
                break;
            case 2:
                ReferralLinksAdapter referralLinksAdapter3 = this.adapter;
                ReferralInfo referralInfo3 = this.item;
                Intrinsics.checkNotNullParameter(referralLinksAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(referralInfo3, "$item");
                referralLinksAdapter3.getOnInviteLinkClicked().invoke(referralInfo3);
                break;
            case 3:
                ReferralLinksAdapter referralLinksAdapter4 = this.adapter;
                ReferralInfo referralInfo4 = this.item;
                Intrinsics.checkNotNullParameter(referralLinksAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(referralInfo4, "$item");
                referralLinksAdapter4.getOnFriendsDetailClicked().invoke(referralInfo4);
                break;
            case 4:
                ReferralLinksAdapter referralLinksAdapter5 = this.adapter;
                ReferralInfo referralInfo5 = this.item;
                Intrinsics.checkNotNullParameter(referralLinksAdapter5, "this$0");
                Intrinsics.checkNotNullParameter(referralInfo5, "$item");
                // Unlike the other branches, only the item's code is passed, so this callback's
                // parameter type differs from the others.
                referralLinksAdapter5.getOnCopyCodeClicked().invoke(referralInfo5.getCode());
                break;
            // Every code above 4, and any negative code, lands here and runs copy-link.
            default:
                ReferralLinksAdapter referralLinksAdapter6 = this.adapter;
                ReferralInfo referralInfo6 = this.item;
                Intrinsics.checkNotNullParameter(referralLinksAdapter6, "this$0");
                Intrinsics.checkNotNullParameter(referralInfo6, "$item");
                referralLinksAdapter6.getOnCopyLinkClicked().invoke(referralInfo6);
                break;
        }
    }

    public ReferralItemClickListener(ReferralLinksAdapter referralLinksAdapter, ReferralInfo referralInfo, int action) {
        this.action = action;
        this.adapter = referralLinksAdapter;
        this.item = referralInfo;
    }
}
