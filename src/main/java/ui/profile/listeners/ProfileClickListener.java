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
import com.milarex.exchange.ui.profile.ProfileFragment$initNotLoggedMode$2$1;
import com.milarex.exchange.ui.profile.ProfileFragmentViewModel;
import com.milarex.exchange.ui.profile.accountSetting.AccountSettingFragment;
import com.milarex.exchange.ui.profile.changeCurrencyMode.ChangeCurrencyModeFragment;
import com.milarex.exchange.ui.profile.security.SecurityFragment;
import com.milarex.exchange.ui.referral.ReferralFragment;
import com.milarex.exchange.ui.widget.dericoinBottomSheetDialog.DericoinBottomSheetDialog;

import uo.c_2;

import zendesk.android.Zendesk;

public final class ProfileClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileFragment profileFragment;

    public ProfileClickListener(ProfileFragment profileFragment, int type) {
        this.type = type;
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
                c_2.e(profileFragment, "");
                profileFragment.openWebPage("/commission", true);
                break;
            }

            case 1: {
                Fragment fragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(fragment, "");
                ReferralFragment receiver = new ReferralFragment();
                FragmentManager manager = fragment.getParentFragmentManager();
                c_2.d(manager, "parentFragmentManager");
                ViewHelpersKt.replaceFragmentWithSlide(fragment, receiver, 0, manager, false, false, 26);
                break;
            }

            case 2: {
                Fragment fragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(fragment, "");
                SecurityFragment receiver = new SecurityFragment();
                FragmentManager manager = fragment.getParentFragmentManager();
                c_2.d(manager, "parentFragmentManager");
                ViewHelpersKt.replaceFragmentWithSlide(fragment, receiver, 0, manager, false, false, 26);
                break;
            }

            case 3: {
                Fragment fragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(fragment, "");
                ChangeCurrencyModeFragment receiver = new ChangeCurrencyModeFragment();
                FragmentManager manager = fragment.getParentFragmentManager();
                c_2.d(manager, "parentFragmentManager");
                ViewHelpersKt.replaceFragmentWithSlide(fragment, receiver, 0, manager, false, false, 26);
                break;
            }

            case 4: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(profileFragment, "");
                if (profileFragment.user != null) {
                    AccountSettingFragment fragment = new AccountSettingFragment();
                    FragmentManager manager = profileFragment.getParentFragmentManager();
                    c_2.d(manager, "parentFragmentManager");
                    ViewHelpersKt.replaceFragmentWithSlide(profileFragment, fragment, 0, manager, false, false, 26);
                }
                break;
            }

            case 5: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(profileFragment, "");
                if (profileFragment.user != null) {
                    NotificationFragment fragment = new NotificationFragment();
                    FragmentManager manager = profileFragment.getParentFragmentManager();
                    c_2.d(manager, "parentFragmentManager");
                    ViewHelpersKt.replaceFragmentWithSlide(profileFragment, fragment, 0, manager, false, false, 26);
                }
                break;
            }

            case 6: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(profileFragment, "");
                profileFragment.openSupportRequest();
                break;
            }

            case 7: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(profileFragment, "");
                // Flip the stored setting, then refresh the profile view
                if (((ProfileFragmentViewModel) profileFragment.getViewModel()).provideRepository.isOptionEnabled()) {
                    ((ProfileFragmentViewModel) profileFragment.getViewModel()).provideRepository.setOptionEnabled(false);
                } else {
                    ((ProfileFragmentViewModel) profileFragment.getViewModel()).provideRepository.setOptionEnabled(true);
                }
                profileFragment.bindUserDetails();
                break;
            }

            case 8: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(profileFragment, "");
                profileFragment.openWebPage("/terms-and-conditions", false);
                break;
            }

            case 9: {
                Fragment fragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(fragment, "");
                ht.a_2 messaging = Zendesk.g.a().a;
                Context context = fragment.requireContext();
                c_2.d(context, "requireContext()");
                messaging.a(context);
                break;
            }

            case 10: {
                Fragment fragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(fragment, "");
                LanguageFragment receiver = new LanguageFragment();
                FragmentManager manager = fragment.getParentFragmentManager();
                c_2.d(manager, "parentFragmentManager");
                ViewHelpersKt.replaceFragmentWithSlide(fragment, receiver, 0, manager, false, false, 26);
                break;
            }

            case 11: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(profileFragment, "");
                profileFragment.toggleTheme();
                break;
            }

            case 12: {
                Fragment fragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(fragment, "");
                FragmentActivity activity = fragment.getLifecycleActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.onBackPressed();
                }
                break;
            }

            case 13: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(profileFragment, "");
                String string = profileFragment.getString(R.string.message_are_you_sure_you_want_to_sign_out);
                c_2.d(string, "getString(R.string.messa…ure_you_want_to_sign_out)");
                SignOutConfirmListener onConfirm = new SignOutConfirmListener(profileFragment);
                new DericoinBottomSheetDialog(string, null, null, null, false, onConfirm, false, null, 222, null).show(profileFragment.getChildFragmentManager(), DericoinBottomSheetDialog.class.getName());
                break;
            }

            case 14: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(profileFragment, "");
                profileFragment.openWebPage("/about-us", true);
                break;
            }

            case 15: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(profileFragment, "");
                profileFragment.openWebPage("/commission", true);
                break;
            }

            case 16: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(profileFragment, "");
                if (profileFragment.user == null) {
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    LoginFragment loginFragment = companion.newInstance(ProfileFragment$initNotLoggedMode$2$1.INSTANCE);
                    FragmentManager manager = profileFragment.getParentFragmentManager();
                    c_2.d(manager, "parentFragmentManager");
                    ViewHelpersKt.replaceFragmentWithSlide(profileFragment, loginFragment, 0, manager, false, false, 18);
                }
                break;
            }

            default: {
                ProfileFragment profileFragment = this.profileFragment;
                int i = ProfileFragment.DEFAULT_INDEX;
                c_2.e(profileFragment, "");
                profileFragment.openSupportRequest();
                break;
            }
        }
    }
}
