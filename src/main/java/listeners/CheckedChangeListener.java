/*
 * Relays checked-state changes of a compound button, with the constructor used deciding the
 * behaviour. The RegisterFragment constructor sets action 0, which ties the password-form submit
 * state to the toggle. The Function2 constructor sets action 1, which passes the button and its
 * new state to the given callback. Because target is typed Object, the cast in onCheckedChanged
 * relies on action and target having been set together by one of these two constructors.
 */
package listeners;

import android.widget.CompoundButton;

import com.milarex.exchange.ui.login.register.RegisterFragment;
import com.milarex.exchange.ui.widget.dericoinKeyValueView.DericoinKeyValueView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewHelpersKt;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    /**
     * Holds either a RegisterFragment (action 0) or a Function2 (action 1), matching the
     * constructor that was used.
     */
    public final Object target;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.action) {
            case 0:
                RegisterFragment this$0 = (RegisterFragment) this.target;
                RegisterFragment.Companion companion = RegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Checking runs password validation and hides the keyboard; unchecking calls
                // disableSubmit, so submitting is only re-enabled through validation.
                if (isChecked) {
                    this$0.validatePassword();
                    ViewHelpersKt.hideFragmentKeyboard(this$0);
                    return;
                }
                this$0.disableSubmit();
                return;
            default:
                Function2 switchListener = (Function2) this.target;
                Intrinsics.checkNotNullParameter(switchListener, "$switchListener");
                Intrinsics.checkNotNullExpressionValue(buttonView, "buttonView");
                // The state is boxed into a Boolean because Function2 takes object arguments.
                switchListener.invoke(buttonView, Boolean.valueOf(isChecked));
                return;
        }
    }

    public CheckedChangeListener(RegisterFragment registerFragment) {
        this.action = 0;
        this.target = registerFragment;
    }

    public CheckedChangeListener(Function2 switchListener) {
        this.action = 1;
        this.target = switchListener;
    }
}
