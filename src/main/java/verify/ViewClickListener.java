/*
 * Click handler for BaseVerifyFragment in which the action number picks the behavior: 0 removes
 * the fragment, any other value starts the countdown.
 */
package verify;

import android.view.View;

import com.milarex.exchange.base.BaseSingleFragment;
import com.milarex.exchange.ui.login.verify.BaseVerifyFragment;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int action;
    public final BaseVerifyFragment fragment;

    public ViewClickListener(BaseVerifyFragment baseVerifyFragment, int i) {
        this.action = i;
        this.fragment = baseVerifyFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BaseSingleFragment fragment = this.fragment;
                fragment.removeFragment();
                return;
            }
            default: {
                BaseVerifyFragment fragment = this.fragment;
                // Taps while a countdown is already running do nothing, so only one countdown is
                // started at a time.
                if (!fragment.isCountingDown) {
                    fragment.startCountDown();
                }
                return;
            }
        }
    }
}
