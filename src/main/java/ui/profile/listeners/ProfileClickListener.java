/*
 * Dispatches clicks on the profile screen to an action chosen by the type fixed at construction,
 * applied to the owning ProfileFragment. Most branches do one of three things: open a web path
 * through openWebPage, push a new fragment into R.id.frameLayout_main via replaceFragmentWithSlide
 * using the profile's parent fragment manager, or call a ProfileFragment method directly. Account
 * settings and notifications open only while profileFragment.user is set, and login opens only
 * while it is null, so one field gates both the logged-in and the logged-out entries. Type 6 and
 * any unlisted type both open a support request.
 */
package ui.profile.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.ViewHelpersKt;

import com.milarex.exchange.R;
import com.milarex.exchange.ui.language.LanguageFragment;
import com.milarex.exchange.ui.login.login.LoginFragment;
import com.milarex.exchange.ui.main.MainActivity;
import com.milarex.exchange.ui.notification.NotificationFragment;
import com.milarex.exchange.ui.profile.ProfileFragment;
import com.milarex.exchange.ui.profile.ProfileFragmentViewModel;
import com.milarex.exchange.ui.profile.accountSetting.AccountSettingFragment;
import com.milarex.exchange.ui.profile.changeCurrencyMode.ChangeCurrencyModeFragment;
import com.milarex.exchange.ui.profile.security.SecurityFragment;
import com.milarex.exchange.ui.referral.ReferralFragment;
import com.milarex.exchange.ui.widget.dericoinBottomSheetDialog.DericoinBottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import zendesk.android.Zendesk;
import zendesk.android.messaging.Messaging;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 16 have their own cases, and anything else behaves like
     * 6.
     */
    public final int type;
    public final ProfileFragment profileFragment;

    public ProfileClickListener(ProfileFragment profileFragment, int type) {
        this.type = type;
        // Every type takes the default arm, so the fragment is stored the same way whatever the
        // type.
        switch (type) {
            default:
                this.profileFragment = profileFragment;
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                // Throws if the listener holds a null fragment; each branch repeats this check
                // before touching the fragment.
                Intrinsics.checkNotNullParameter(profileFragment, "");
                // Same call as type 15: both open the commission page with the second argument
                // true, while the terms page in type 8 passes false.
                profileFragment.openWebPage("/commission", true);
                break;
            }

            case 1: {
                Fragment fragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "");
                ReferralFragment receiver = new ReferralFragment();
                // getParentFragmentManager throws IllegalStateException if the profile is not
                // currently associated with a fragment manager, so this click must arrive while
                // the fragment is added.
                FragmentManager manager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "parentFragmentManager");
                // Replaces the content of R.id.frameLayout_main with the referral screen. Types 1,
                // 2, 3, 4, 5 and 10 pass the same two true flags, while the login branch passes
                // false for the first of them.
                ViewHelpersKt.replaceFragmentWithSlide(fragment, receiver, R.id.frameLayout_main, manager, true, true);
                break;
            }

            case 2: {
                Fragment fragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "");
                SecurityFragment receiver = new SecurityFragment();
                FragmentManager manager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "parentFragmentManager");
                ViewHelpersKt.replaceFragmentWithSlide(fragment, receiver, R.id.frameLayout_main, manager, true, true);
                break;
            }

            case 3: {
                Fragment fragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "");
                ChangeCurrencyModeFragment receiver = new ChangeCurrencyModeFragment();
                FragmentManager manager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "parentFragmentManager");
                ViewHelpersKt.replaceFragmentWithSlide(fragment, receiver, R.id.frameLayout_main, manager, true, true);
                break;
            }

            case 4: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                // A null user makes the click do nothing; the same gate applies to notifications
                // in type 5.
                if (profileFragment.user != null) {
                    AccountSettingFragment fragment = new AccountSettingFragment();
                    FragmentManager manager = profileFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "parentFragmentManager");
                    ViewHelpersKt.replaceFragmentWithSlide(profileFragment, fragment, R.id.frameLayout_main, manager, true, true);
                }
                break;
            }

            case 5: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                if (profileFragment.user != null) {
                    NotificationFragment fragment = new NotificationFragment();
                    FragmentManager manager = profileFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "parentFragmentManager");
                    ViewHelpersKt.replaceFragmentWithSlide(profileFragment, fragment, R.id.frameLayout_main, manager, true, true);
                }
                break;
            }

            case 6: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                profileFragment.openSupportRequest();
                break;
            }

            case 7: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                // Flip the stored setting, then refresh the profile view
                if (((ProfileFragmentViewModel) profileFragment.getViewModel()).getUserRepository().isLoggedIn()) {
                    ((ProfileFragmentViewModel) profileFragment.getViewModel()).getUserRepository().setRemembered(false);
                } else {
                    ((ProfileFragmentViewModel) profileFragment.getViewModel()).getUserRepository().setRemembered(true);
                }
                // The remembered value written above is the opposite of isLoggedIn, not of the
                // previous remembered value: a logged-in user ends with remembered set to false,
                // and a logged-out one with true.
                profileFragment.bindUserDetails();
                break;
            }

            case 8: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                // The terms page opens with false as the second argument, unlike the commission
                // and about pages.
                profileFragment.openWebPage("/terms-and-conditions", false);
                break;
            }

            case 9: {
                Fragment fragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "");
                // Uses the Zendesk singleton's messaging component, fetched through getInstance on
                // each click rather than kept in this listener.
                Messaging messaging = Zendesk.Companion.getInstance().getMessaging();
                // requireContext throws IllegalStateException when the fragment is detached, so
                // the messaging screen opens only from an attached profile.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                messaging.showMessaging(context);
                break;
            }

            case 10: {
                Fragment fragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "");
                LanguageFragment receiver = new LanguageFragment();
                FragmentManager manager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "parentFragmentManager");
                ViewHelpersKt.replaceFragmentWithSlide(fragment, receiver, R.id.frameLayout_main, manager, true, true);
                break;
            }

            case 11: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                profileFragment.toggleTheme();
                break;
            }

            case 12: {
                Fragment fragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "");
                FragmentActivity activity = fragment.getActivity();
                // Only a MainActivity host receives the back press; any other host, or a null
                // activity after detachment, makes the click a no-op.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.onBackPressed();
                }
                break;
            }

            case 13: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                String string = profileFragment.getString(R.string.message_are_you_sure_you_want_to_sign_out);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.messa…ure_you_want_to_sign_out)");
                // The confirm callback is built with the profile fragment and handed to the
                // dialog; this click itself does nothing beyond showing the dialog.
                SignOutConfirmListener onConfirm = new SignOutConfirmListener(profileFragment);
                // Shown on the child fragment manager with the dialog class name as its tag; the
                // null and boolean arguments are positional options of DericoinBottomSheetDialog.
                new DericoinBottomSheetDialog(string, null, null, null, true, onConfirm, false, null).show(profileFragment.getChildFragmentManager(), DericoinBottomSheetDialog.class.getName());
                break;
            }

            case 14: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                profileFragment.openWebPage("/about-us", true);
                break;
            }

            case 15: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                profileFragment.openWebPage("/commission", true);
                break;
            }

            case 16: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                // Login opens only when no user is loaded, the inverse of the account settings and
                // notifications gates.
                if (profileFragment.user == null) {
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    // The lambda passed to newInstance only returns Unit, so this branch attaches
                    // no follow-up work to it.
                    LoginFragment loginFragment = companion.newInstance(() -> Unit.INSTANCE);
                    FragmentManager manager = profileFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "parentFragmentManager");
                    // Differs from the other navigation branches only in passing false as the
                    // fifth argument to replaceFragmentWithSlide.
                    ViewHelpersKt.replaceFragmentWithSlide(profileFragment, loginFragment, R.id.frameLayout_main, manager, false, true);
                }
                break;
            }

            // Any type outside 0 to 16 opens a support request, the same as type 6.
            default: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                profileFragment.openSupportRequest();
                break;
            }
        }
    }
}
