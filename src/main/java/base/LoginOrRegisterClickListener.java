/*
 * Routes taps from a login-or-register prompt to the screen that hosts it. Both branches act only
 * when the prompt sits directly inside a `SymbolDetailFragment`; otherwise the tap does nothing.
 * Mode 0 asks that host to open login. Any other mode builds a `RegisterFragment` with a callback
 * that only returns `Unit` and puts it in `frameLayout_main` with a slide, using the host's parent
 * fragment manager.
 */
package base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment;
import com.milarex.exchange.ui.login.loginOrRegister.LoginOrRegisterFragment;
import com.milarex.exchange.ui.login.register.RegisterFragment;

import app.ui.ViewHelpersKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOrRegisterClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginOrRegisterFragment owner;

    @Override
    public final void onClick(View view) {
        Object object;
        LoginOrRegisterFragment loginOrRegisterFragment;
        int n = this.mode;
        SymbolDetailFragment symbolDetailFragment = null;
        switch (n) {
            default: {
                loginOrRegisterFragment = this.owner;
                Intrinsics.checkNotNullParameter((Object)loginOrRegisterFragment, "this$0");
                object = loginOrRegisterFragment.getParentFragment();
                // A parent of any other type, or no parent at all, ends up as null here, and the
                // tap is ignored.
                if (object instanceof SymbolDetailFragment) {
                    object = (SymbolDetailFragment)object;
                } else {
                    object = null;
                }
                if (object == null) return;
                // The callback passed in has no side effects, and the second argument is
                // explicitly null.
                RegisterFragment registerFragment = RegisterFragment.Companion.newInstance(() -> Unit.INSTANCE, null);
                // The host's parent manager is used, so the replacement happens at the level that
                // contains the detail screen rather than inside it.
                FragmentManager parentFragmentManager = ((Fragment)object).getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue((Object)parentFragmentManager, "parentFragmentManager");
                ViewHelpersKt.replaceFragmentWithSlide((Fragment)object, registerFragment, com.milarex.exchange.R.id.frameLayout_main, parentFragmentManager, true, true);
                return;
            }
            case 0: 
        }
        loginOrRegisterFragment = this.owner;
        Intrinsics.checkNotNullParameter((Object)loginOrRegisterFragment, "this$0");
        object = loginOrRegisterFragment.getParentFragment();
        // Same host check as the other branch, written as a ternary that falls back to the null
        // `symbolDetailFragment`.
        object = object instanceof SymbolDetailFragment ? (SymbolDetailFragment)object : symbolDetailFragment;
        if (object == null) return;
        ((SymbolDetailFragment)object).navigateToLoginFragment();
    }

    public LoginOrRegisterClickListener(LoginOrRegisterFragment loginOrRegisterFragment, int n) {
        this.mode = n;
        this.owner = loginOrRegisterFragment;
    }
}
