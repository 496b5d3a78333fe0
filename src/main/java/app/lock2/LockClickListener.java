/*
 * Click handler for the lock screen's buttons, where an integer code fixed at construction picks
 * the reaction. One branch shows a confirmation dialog whose confirm step is delegated to a
 * LogoutConfirmationListener bound to the same activity. The other branches call the activity's
 * showBiometricPrompt. Apart from the two final fields set once in the constructor, the listener
 * keeps no state.
 */
package app.lock2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.milarex.exchange.R;
import com.milarex.exchange.ui.lock.LockActivity;
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LockClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so each button needs its own instance; only 0 and 1 are
     * named in the switch.
     */
    public final int action;
    public final LockActivity activity;

    public LockClickListener(LockActivity lockActivity, int action) {
        this.action = action;
        this.activity = lockActivity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 asks for confirmation before switching to password entry. Every other value
        // shows the biometric prompt, including codes beyond 1.
        switch (this.action) {
            case 0:
                LockActivity lockActivity = this.activity;
                int state = LockActivity.initialState;
                // Throws before any resource lookup if the captured activity is null, so a
                // listener built with null fails on the first click.
                Intrinsics.checkNotNullParameter(lockActivity, "this$0");
                String string = lockActivity.getString(R.string.enter_with_password);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enter_with_password)");
                String string2 = lockActivity.getString(R.string.message_are_you_sure_you_want_to_log_in_with_password);
                LogoutConfirmationListener logoutConfirmationListener = new LogoutConfirmationListener(lockActivity);
                // Built from the two resource strings and the confirmation listener; the null and
                // boolean arguments are positional, so reordering them changes which dialog option
                // each value sets.
                MilarexConfirmationDialog milarexConfirmationDialog = new MilarexConfirmationDialog(string, string2, null, null, null, null, null, null, null, null, null, true, logoutConfirmationListener, false, null, true);
                String name = MilarexConfirmationDialog.class.getName();
                FragmentManager supportFragmentManager = lockActivity.getSupportFragmentManager();
                // The dialog's class name is its tag in the activity's support fragment manager,
                // so code looking the dialog up by that tag will find it.
                milarexConfirmationDialog.show(supportFragmentManager, name);
                return;
            // Same steps as the default branch, so codes 1 and higher behave alike.
            case 1:
                LockActivity lockActivity2 = this.activity;
                int state2 = LockActivity.initialState;
                Intrinsics.checkNotNullParameter(lockActivity2, "this$0");
                lockActivity2.showBiometricPrompt();
                return;
            default:
                LockActivity lockActivity3 = this.activity;
                int state3 = LockActivity.initialState;
                Intrinsics.checkNotNullParameter(lockActivity3, "this$0");
                lockActivity3.showBiometricPrompt();
                return;
        }
    }
}
