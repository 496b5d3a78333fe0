/*
 * Shared View.OnClickListener whose onClick branches on a fixed index. Each branch reads one
 * static value of a fragment class into a local and returns; index 0 returns at once.
 */
package app.common;

import android.view.View;

import com.milarex.exchange.base.oauth.BaseOauthStepsFragment;
import com.milarex.exchange.ui.login.verify.VerifyFragment;
import com.milarex.exchange.ui.profile.ProfileFragment;
import com.milarex.exchange.ui.withdrawal.WithdrawalFragment;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick and is set once by the constructor.
     */
    public final int index;

    /**
     * Five shared instances, one per branch, with indexes 0 to 4.
     */
    public static final ClickDispatcher firstClickListener = new ClickDispatcher(0);

    public static final ClickDispatcher secondClickListener = new ClickDispatcher(1);

    public static final ClickDispatcher thirdClickListener = new ClickDispatcher(2);

    public static final ClickDispatcher fourthClickListener = new ClickDispatcher(3);

    public static final ClickDispatcher fifthClickListener = new ClickDispatcher(4);


    /**
     * Accepts any int; values outside 0 to 3 all run the default branch.
     */
    public ClickDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Each listener only reads a static of its owning class; the click itself does nothing else.
        switch (this.index) {
            case 0:
                return;
            case 1:
                int marker1 = BaseOauthStepsFragment.STEP_ID;
                return;
            case 2:
                VerifyFragment.Companion companion1 = VerifyFragment.Companion;
                return;
            case 3:
                int marker2 = ProfileFragment.DEFAULT_INDEX;
                return;
            // Reached by index 4 and by any other value outside 0 to 3, negatives included.
            default:
                WithdrawalFragment.Companion factory = WithdrawalFragment.Companion;
                return;
        }
    }
}
